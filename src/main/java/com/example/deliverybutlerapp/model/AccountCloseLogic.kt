/*
 * Network logic that calls the account-closing path with no parameters and reports through
 * markResult, using code 4 with the raw response body or code 5 with the exception message.
 */
package com.example.deliverybutlerapp.model

import com.valmelio.commonlibrary.network.BaseNetworkLogic
import com.valmelio.logicroutermodule.annotation.Logic

@Logic("注销账号")
class AccountCloseLogic : BaseNetworkLogic() {
    override fun host(): String {
        return "https://api.delivery-backend.example:18088/"
    }

    override fun requestType(): Int {
        return 7
    }

    override fun path(): String {
        return "system/mobile/user/closeAccount"
    }

    /**
     * The base-class failure handling runs before the result is marked. A null throwable or null
     * message becomes an empty string.
     */
    override fun onFailure(throwable: Throwable?) {
        super.onFailure(throwable)
        val msg = throwable?.message ?: ""
        markResult(5, msg)
    }

    /**
     * The body is passed on unparsed, and a null body becomes an empty string.
     */
    override fun onSuccess(obj: String?) {
        markResult(4, obj ?: "")
    }

}
