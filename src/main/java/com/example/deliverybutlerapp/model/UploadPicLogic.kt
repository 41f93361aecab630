/*
 * Uploads files and parses the reply into BaseBean<UploadResultBean>. The caller passes a map of
 * String keys to File objects through setPathParams, and networkParamsFile hands that same map
 * over. For that reason setPathParams must come first, or the !! throws. Parsed results go to
 * markResult with code 4, while failures and unparseable replies go with code 5.
 */
package com.example.deliverybutlerapp.model

import android.util.Log

import com.blankj.utilcode.util.GsonUtils
import com.example.deliverybutlerapp.base.BaseBean
import com.example.deliverybutlerapp.bean.UploadResultBean
import com.google.gson.reflect.TypeToken
import com.valmelio.commonlibrary.network.BaseNetworkLogic
import com.valmelio.logicroutermodule.annotation.Logic

import java.io.File

@Logic("上传图片")
class UploadPicLogic : BaseNetworkLogic() {

    private var map: Map<String, File>? = null

    override fun host(): String {
        return "https://api.backend.example:18088/"
    }

    override fun path(): String {
        return String.format("file/upload")
    }

    override fun networkParamsFile(): Map<String, File>? {
        return map!!
    }

    override fun setPathParams(params: Map<Any, Any>) {
        // Only the map type itself is checked at runtime, because generic arguments are erased.
        // Callers must therefore supply String keys and File values, or reading the entries fails
        // later.
        map = params as MutableMap<String, File>
    }

    override fun onFailure(throwable: Throwable?) {
        super.onFailure(throwable)
        markResult(5, throwable?.message ?: "")
    }

    override fun onSuccess(obj: String?) {
        Log.e("isis", "返回结果 $obj")
        try {
            // The TypeToken keeps UploadResultBean through erasure, and any parse exception is
            // reported with code 5 together with its message.
            val result = GsonUtils.fromJson<BaseBean<UploadResultBean>>(
                obj,
                object : TypeToken<BaseBean<UploadResultBean>>() {}.type
            )
            markResult(4, result)
        } catch (e: Exception) {
            markResult(5, "JSON convert error~" + e.message)
        }
    }

    override fun requestType(): Int {
        // Returns 2, a value used by no other request here.
        return 2
    }

}
