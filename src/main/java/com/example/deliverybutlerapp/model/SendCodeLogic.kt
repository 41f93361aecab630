/*
 * Requests a verification code for the phone number given to setPathParams, which becomes the last
 * path segment. The logged raw reply goes out with code 4, and a failure with code 5.
 */
package com.example.deliverybutlerapp.model

import android.util.Log
import com.valmelio.commonlibrary.network.BaseNetworkLogic
import com.valmelio.logicroutermodule.annotation.Logic

@Logic("获取验证码")
class SendCodeLogic : BaseNetworkLogic() {
    override fun requestType(): Int = 0
    private var phoneNumber = ""
    override fun path(): String = String.format("system/code/%s", phoneNumber)

    override fun setPathParams(params: Map<Any, Any>) {
        // The cast throws if the key is missing or its value is not a String.
        this.phoneNumber = params["phoneNumber"] as String
    }

    override fun onSuccess(obj: String?) {
        Log.e("isis", "返回结果 " + obj)
        markResult(4, obj ?: "")
    }

    override fun onFailure(throwable: Throwable?) {
        super.onFailure(throwable)
        markResult(5, throwable?.message ?: "")
    }

    override fun host(): String = "https://api.shop-service.example:18088/"
}
