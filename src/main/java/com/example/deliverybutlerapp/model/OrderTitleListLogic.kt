/*
 * Fetches the order tab titles from a fixed path and parses the reply into
 * BaseBeanList<OrderTitleBean>, which is sent on with code 4. This class does not override the
 * parameter methods, so the request uses whatever the base class supplies. A parse exception or a
 * request failure goes out with code 5 and a message.
 */
package com.example.deliverybutlerapp.model

import com.example.deliverybutlerapp.base.BaseBeanList
import com.example.deliverybutlerapp.bean.OrderTitleBean
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.valmelio.commonlibrary.network.BaseNetworkLogic
import com.valmelio.logicroutermodule.annotation.Logic

@Logic("订单头部列表")
class OrderTitleListLogic : BaseNetworkLogic() {
    override fun requestType(): Int = 0
    private var map: Map<Any, Any>? = null
    override fun path(): String = String.format("order/mobile/order/tab")


    override fun onSuccess(obj: String?) {
        try {
            val type = object : TypeToken<BaseBeanList<OrderTitleBean>>() {}.type
            val result: BaseBeanList<OrderTitleBean> = Gson().fromJson(obj, type)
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
