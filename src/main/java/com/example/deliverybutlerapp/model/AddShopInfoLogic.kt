/*
 * Sends a caller-supplied JSON body to the shop material path and parses the reply into
 * BaseBean<LoginResultBean>. Callers must call setParams with the body and setPathParams with a
 * "type" entry before the request is built, because requestType and networkBodyParams read those
 * fields. Success marks code 4 with the parsed bean, and both network errors and parse errors mark
 * code 5 with a message string.
 */
package com.example.deliverybutlerapp.model

import android.util.Log
import android.util.Pair
import com.blankj.utilcode.util.GsonUtils
import com.example.deliverybutlerapp.base.BaseBean
import com.example.deliverybutlerapp.bean.LoginResultBean
import com.google.gson.reflect.TypeToken
import com.valmelio.commonlibrary.network.BaseNetworkLogic
import com.valmelio.logicroutermodule.annotation.Logic

@Logic("创建店铺信息")
class AddShopInfoLogic : BaseNetworkLogic() {

    private var requestBody: String = ""
    private var type = ""

    override fun host(): String {
        return "https://api.delivery-backend.example:18088/"
    }

    override fun requestType(): Int {
        // A type of "1" selects request type 4. Anything else, including the initial empty string,
        // selects 6.
        return if (type == "1") 4 else 6
    }

    override fun path(): String {
        return "shop/mobile/shopMaterial"
    }

    override fun networkBodyParams(): Pair<String, Map<String, String>?> {
        // Only the raw body string is sent, and the second element is null, so no extra map goes
        // with it.
        return Pair(requestBody, null)
    }

    override fun setParams(requestBody: String) {
        this.requestBody = requestBody
    }

    override fun setPathParams(params: Map<Any, Any>) {
        // The map must hold a String under "type". A missing key or a non-String value makes this
        // cast throw.
        type = params["type"] as String
    }

    override fun onFailure(throwable: Throwable?) {
        super.onFailure(throwable)
        val msg = throwable?.message ?: ""
        markResult(5, msg)
    }

    override fun onSuccess(obj: String?) {
        Log.e("isis", "返回结果 $obj")
        try {
            // The TypeToken keeps the generic type, so Gson builds BaseBean<LoginResultBean>
            // instead of an erased raw type.
            val result = GsonUtils.fromJson<BaseBean<LoginResultBean>>(
                obj,
                object : TypeToken<BaseBean<LoginResultBean>>() {}.type
            )
            markResult(4, result)
        } catch (e: Exception) {
            val msg = "JSON convert error~${e.message}"
            markResult(5, msg)
        }
    }
}
