/*
 * Fetches the current order list. setPathParams supplies the map that networkParams returns as
 * request parameters, and the reply is parsed into BaseBeanList<HistoryOrderBean> and sent with
 * code 4. A parse exception is logged and sent with code 5 and a prefixed message, and a request
 * failure is also sent with code 5.
 */
package com.example.deliverybutlerapp.model

import android.util.Log
import com.example.deliverybutlerapp.base.BaseBeanList
import com.example.deliverybutlerapp.bean.HistoryOrderBean
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.valmelio.commonlibrary.network.BaseNetworkLogic
import com.valmelio.logicroutermodule.annotation.Logic

@Logic("订单列表")
class OrderListLogic : BaseNetworkLogic() {
    override fun requestType(): Int = 0
    private var map: Map<Any, Any>? = null
    override fun path(): String = String.format("order/mobile/order/list")

    /**
     * The !! throws if networkParams runs before setPathParams has stored a map.
     */
    override fun networkParams(): Map<Any, Any> = map!!

    override fun setPathParams(params: Map<Any, Any>) {
        map = params
    }


    override fun onSuccess(obj: String?) {
        try {
            val type = object : TypeToken<BaseBeanList<HistoryOrderBean>>() {}.type
            val result: BaseBeanList<HistoryOrderBean> = Gson().fromJson(obj, type)
            markResult(4, result)
        } catch (e: Exception) {
            Log.e("isis",e.message.toString())
            markResult(5, "JSON convert error~" + e.message)
        }
    }

    override fun onFailure(throwable: Throwable?) {
        super.onFailure(throwable)
        markResult(5, throwable?.message ?: "")
    }

    override fun host(): String = "https://api.shop-service.example:18088/"
}
