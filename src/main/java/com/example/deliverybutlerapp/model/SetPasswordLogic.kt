/*
 * Sends a caller-supplied body to the set-password endpoint and reports the outcome through
 * markResult. setParams must store the body before networkBodyParams reads it. onSuccess forwards
 * the raw reply with code 4, and onFailure forwards the throwable's message with code 5.
 */
package com.example.deliverybutlerapp.model

import android.util.Log
import android.util.Pair

import com.valmelio.commonlibrary.network.BaseNetworkLogic
import com.valmelio.logicroutermodule.annotation.Logic

@Logic("设置密码")
class SetPasswordLogic : BaseNetworkLogic() {

    private var requestBody = ""

    override fun host(): String {
        return "https://api.backend.example:18088/"
    }

    override fun path(): String {
        return String.format("system/mobile/user/setPassword")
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
        Log.e("isis", "返回结果 $obj")
        // The reply is not parsed, and a null reply is reported as an empty string.
        markResult(4, obj ?: "")
    }

    override fun requestType(): Int {
        return 4
    }

}
