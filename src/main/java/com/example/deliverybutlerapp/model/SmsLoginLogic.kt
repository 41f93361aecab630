/*
 * Posts a caller-built login body to the SMS login endpoint and parses the reply into
 * BaseBean<LoginResultBean>. The body must be passed to setParams before the request is built,
 * because networkBodyParams returns whatever is stored, starting from an empty string. Success
 * reports the parsed bean with code 4, and network failures and parse errors report a message with
 * code 5.
 */
package com.example.deliverybutlerapp.model

import android.util.Pair

import com.blankj.utilcode.util.GsonUtils
import com.example.deliverybutlerapp.base.BaseBean
import com.example.deliverybutlerapp.bean.LoginResultBean
import com.google.gson.reflect.TypeToken
import com.valmelio.commonlibrary.network.BaseNetworkLogic
import com.valmelio.logicroutermodule.annotation.Logic

@Logic("验证码登录")
class SmsLoginLogic : BaseNetworkLogic() {

    private var requestBody = ""

    override fun host(): String {
        return "https://api.backend.example:18088/"
    }

    override fun path(): String {
        return String.format("auth/smsLogin")
    }

    override fun networkBodyParams(): Pair<String, Map<String, String>?> {
        return Pair(requestBody, null)
    }

    override fun setParams(requestBody: String) {
        this.requestBody = requestBody
    }

    override fun onFailure(throwable: Throwable?) {
        super.onFailure(throwable)
        markResult(5, throwable?.message ?: "")
    }

    override fun onSuccess(obj: String?) {
        try {
            // Unlike most parsers here, nothing is logged before parsing, and any exception from
            // GsonUtils is caught below.
            val result = GsonUtils.fromJson<BaseBean<LoginResultBean>>(
                obj,
                object : TypeToken<BaseBean<LoginResultBean>>() {}.type
            )
            markResult(4, result)
        } catch (e: Exception) {
            markResult(5, "JSON convert error~" + e.message)
        }
    }

    override fun requestType(): Int {
        // Returns 4, matching SetPasswordLogic, which also sends its body as a raw string.
        return 4
    }

}
