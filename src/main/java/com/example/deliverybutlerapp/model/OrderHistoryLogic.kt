/*
 * Fetches the history order list, using the map given to setPathParams as request parameters
 * rather than path pieces. It logs the reply and parses it into BaseBeanList<HistoryOrderBean>. A
 * parsed result goes out with code 4, and a parse exception or a request failure with code 5.
 */
package com.example.deliverybutlerapp.model

import android.util.Log
import com.example.deliverybutlerapp.base.BaseBeanList
import com.example.deliverybutlerapp.bean.HistoryOrderBean
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.valmelio.commonlibrary.network.BaseNetworkLogic
import com.valmelio.logicroutermodule.annotation.Logic

@Logic("历史订单列表")
class OrderHistoryLogic : BaseNetworkLogic() {
    override fun requestType(): Int = 0
    private var map: Map<Any, Any>? = null
    override fun path(): String = String.format("order/mobile/order/listHistory")

    /**
     * The !! throws a NullPointerException if setPathParams has not been called yet, so the map
     * must be set before the request runs.
     */
    override fun networkParams(): Map<Any, Any> = map!!

    override fun setPathParams(params: Map<Any, Any>) {
        map = params
    }


    override fun onSuccess(obj: String?) {
        Log.e("isis", "返回结果 " + obj)
        try {
            val type = object : TypeToken<BaseBeanList<HistoryOrderBean>>() {}.type
            val result: BaseBeanList<HistoryOrderBean> = Gson().fromJson(obj, type)
            markResult(4, result)
        } catch (e: Exception) {
            markResult(5, "JSON convert error~" + e.message)
        }
    }

    override fun onFailure(throwable: Throwable?) {
        super.onFailure(throwable)
        markResult(5, throwable?.message ?: "")
    }

    override fun host(): String = "https://api.shop-service.example:18088/"
}
