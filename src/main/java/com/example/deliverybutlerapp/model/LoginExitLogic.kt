/*
 * Calls the logout endpoint with no parameters or body of its own. It returns the raw reply text
 * under code 4, or the failure message under code 5. It uses request type 7, a value the base
 * class interprets.
 */
package com.example.deliverybutlerapp.model

import com.valmelio.commonlibrary.network.BaseNetworkLogic
import com.valmelio.logicroutermodule.annotation.Logic

@Logic(value = "退出登录")
class LoginExitLogic : BaseNetworkLogic() {

    override fun path(): String {
        return String.format("auth/logout")
    }

    override fun host(): String {
        return "https://api.delivery-service.example:18088/"
    }

    override fun onFailure(throwable: Throwable?) {
        super.onFailure(throwable)
        markResult(5, throwable?.message ?: "")
    }

    override fun onSuccess(obj: String?) {
        // A null reply is passed on as an empty string.
        markResult(4, obj ?: "")
    }

    override fun requestType(): Int {
        return 7
    }
}
