/*
 * Sends a pick request for one order to a path ending in the id from setPathParams. The logged raw
 * reply goes out with code 4, or an empty string if it is null. A failure goes out with code 5
 * after the base handler runs.
 */
package com.example.deliverybutlerapp.model

import android.util.Log
import com.valmelio.commonlibrary.network.BaseNetworkLogic
import com.valmelio.logicroutermodule.annotation.Logic

@Logic("订单拣货")
class OrderPickLogic : BaseNetworkLogic() {
    override fun requestType(): Int = 4
    private var id = ""
    override fun path(): String = String.format("order/mobile/order/pick/%s", id)

    override fun setPathParams(params: Map<Any, Any>) {
        this.id = params["id"] as String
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
