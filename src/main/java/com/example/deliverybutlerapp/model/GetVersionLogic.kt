/*
 * Asks the version-upgrade path whether a newer app build exists by sending os and the current
 * build's version code, then parses the reply into BaseBean<VersionControlBean>. networkParams
 * builds the query map, stores it in the map field and returns it. onSuccess parses the reply and
 * marks code 4, and any failure marks code 5 with a message.
 */
package com.example.deliverybutlerapp.model

import android.util.Log
import com.blankj.utilcode.util.GsonUtils
import com.example.deliverybutlerapp.BuildConfig
import com.example.deliverybutlerapp.base.BaseBean
import com.example.deliverybutlerapp.bean.VersionControlBean
import com.google.gson.reflect.TypeToken
import com.valmelio.commonlibrary.network.BaseNetworkLogic
import com.valmelio.logicroutermodule.annotation.Logic

@Logic("获取最新apk版本")
class GetVersionLogic : BaseNetworkLogic() {
    override fun host(): String {
        return "https://api.delivery-backend.example:18088/"
    }
    /**
     * Holds the most recently built parameter map, and only networkParams writes it.
     */
    private var map: MutableMap<Any, Any>? = null

    override fun requestType(): Int {
        return 0
    }

    override fun networkParams(): Map<Any, Any> {
        // A new LinkedHashMap is built on each call, so the two keys keep their insertion order.
        // os is fixed at "0", and versionSeq is VERSION_CODE as text, so a version code of 12 is
        // sent as "12".
        return LinkedHashMap<Any, Any>().let {
            map = it
            map!!["os"] = "0"
            map!!["versionSeq"] = BuildConfig.VERSION_CODE.toString()
            map!!
        }
    }

    override fun path(): String {
        return "system/mobile/version/appVersionUpgrade"
    }

    override fun onFailure(throwable: Throwable?) {
        super.onFailure(throwable)
        val msg = throwable?.message ?: ""
        // A null throwable or null message becomes an empty string.
        markResult(5, msg)
    }

    override fun onSuccess(obj: String?) {
        try {
            Log.e("isis", "返回结果 ${obj!!}")
            // A null body and parse exceptions report result 5 with the message instead of propagating.
            val bean = GsonUtils.fromJson<BaseBean<VersionControlBean>>(obj, object : TypeToken<BaseBean<VersionControlBean>>() {}.type)
            markResult(4, bean)
        } catch (e: Exception) {
            val msg = "JSON convert error~${e.message}"
            markResult(5, msg)
        }

    }

}
