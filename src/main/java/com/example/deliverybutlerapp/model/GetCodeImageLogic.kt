/*
 * Fetches the login verification code from the "code" path with request type 0. The raw body goes
 * to markResult under code 4, or the failure message under code 5.
 */
package com.example.deliverybutlerapp.model

import com.valmelio.commonlibrary.network.BaseNetworkLogic
import com.valmelio.logicroutermodule.annotation.Logic

@Logic("登录获取图形验证码")
class GetCodeImageLogic : BaseNetworkLogic() {
    override fun host(): String {
        return "https://api.delivery-backend.example:18088/"
    }

    override fun requestType(): Int {
        return 0
    }

    override fun path(): String {
        return "code"
    }

    override fun onFailure(throwable: Throwable?) {
        super.onFailure(throwable)
        val msg = throwable?.message ?: ""
        markResult(5, msg)
    }

    override fun onSuccess(obj: String?) {
        // obj is forwarded unchanged, so a null body reaches the result as null.
        markResult(4, obj)
    }

}
