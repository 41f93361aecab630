/*
 * Posts an order cancellation whose body is the string given to setParams, logs the reply, and
 * passes the raw text on with code 4, or an empty string if the reply is null. A failure runs the
 * base handler first, then goes out with code 5 and the error message, or an empty string if there
 * is none.
 */
package com.example.deliverybutlerapp.model

import android.util.Log
import android.util.Pair
import com.valmelio.commonlibrary.network.BaseNetworkLogic
import com.valmelio.logicroutermodule.annotation.Logic

@Logic("订单取消")
class OrderCancelLogic : BaseNetworkLogic() {
    override fun requestType(): Int = 4
    private var requestBody: String = ""
    override fun path(): String = String.format("order/mobile/order/cancel")


    override fun networkBodyParams(): Pair<String, Map<String, String>?> = Pair(requestBody, null)


    override fun setParams(requestBody: String) {
        this.requestBody = requestBody
    }

    override fun onSuccess(obj: String?) {
        Log.e("isis","返回结果 "+obj)
        markResult(4, obj ?: "")
    }

    override fun onFailure(throwable: Throwable?) {
        super.onFailure(throwable)
        markResult(5, throwable?.message ?: "")
    }

    override fun host(): String = "https://api.shop-service.example:18088/"
}
