/*
 * Fetches the order income detail page for one id and parses the reply into a BaseBeanList of
 * HistoryOrderBean. The id comes from the "id" entry of the map given to setPathParams and is
 * placed straight into the path, so setPathParams must run before path is built. Failures in
 * parsing or transport report code 5 with a message.
 */
package com.example.deliverybutlerapp.model

import com.example.deliverybutlerapp.base.BaseBeanList
import com.example.deliverybutlerapp.bean.HistoryOrderBean
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.valmelio.commonlibrary.network.BaseNetworkLogic
import com.valmelio.logicroutermodule.annotation.Logic

@Logic(value = "订单收入明细")
class IncomeDetailLogic : BaseNetworkLogic() {

    /**
     * Defaults to empty. If setPathParams is never called, the path ends in "orderPage/" with
     * nothing after it.
     */
    private var id: String = ""

    override fun path(): String {
        // For example, id "123" gives "accounting/mobile/accounting/orderPage/123".
        return String.format("accounting/mobile/accounting/orderPage/%s",id)
    }

    override fun host(): String {
        return "https://api.delivery-service.example:18088/"
    }

    override fun setPathParams(params: Map<Any, Any>) {
        // A missing "id" key or a value that is not a String throws at this cast.
        this.id = params["id"] as String
    }

    override fun onFailure(throwable: Throwable?) {
        super.onFailure(throwable)
        markResult(5, throwable?.message ?: "")
    }

    override fun onSuccess(obj: String?) {
        try {
            var gson = Gson()
            val type = object : TypeToken<BaseBeanList<HistoryOrderBean>>() {}.type
            val data: BaseBeanList<HistoryOrderBean> = gson.fromJson<BaseBeanList<HistoryOrderBean>>(obj, type)
            markResult(4, data)
        } catch (e: Exception) {
            markResult(5, "JSON convert error~" + e.message)
        }
    }

    override fun requestType(): Int {
        return 0
    }
}
