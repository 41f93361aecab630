/*
 * Asks whether the current user has a password set. The raw response string goes to markResult
 * under code 4, or the exception message goes under code 5 on failure.
 */
package com.example.deliverybutlerapp.model

import android.util.Log
import com.valmelio.commonlibrary.network.BaseNetworkLogic
import com.valmelio.logicroutermodule.annotation.Logic

@Logic("检查是否设置了密码")
class CheckSetPasswordLogic : BaseNetworkLogic() {
    override fun host(): String {
        return "https://api.delivery-backend.example:18088/"
    }

    private var map: Map<Any, Any>? = null
    override fun requestType(): Int {
        return 0
    }

    override fun path(): String {
        return "system/mobile/user/isPasswordEmpty"
    }

    override fun onFailure(throwable: Throwable?) {
        super.onFailure(throwable)
        // A null throwable or null message becomes an empty string.
        val msg = throwable?.message ?: ""
        markResult(5, msg)
    }

    override fun onSuccess(obj: String?) {
        Log.e("isis", "返回结果 $obj")
        // The body is logged and passed on unparsed and possibly null, so callers interpret the
        // response themselves.
        markResult(4, obj)
    }

}
