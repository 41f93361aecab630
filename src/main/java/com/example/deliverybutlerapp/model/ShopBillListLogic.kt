/*
 * Fetches a page of shop bill records using caller-supplied query parameters and parses the reply
 * into a BaseBeanList of ShopBillBean. setPathParams must run before networkParams, because
 * reading the lateinit map before it is assigned throws. Parsed results go to markResult with code
 * 4, while network failures and parse errors go with code 5.
 */
package com.example.deliverybutlerapp.model

import com.example.deliverybutlerapp.base.BaseBeanList
import com.example.deliverybutlerapp.bean.ShopBillBean
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.valmelio.commonlibrary.network.BaseNetworkLogic
import com.valmelio.logicroutermodule.annotation.Logic

@Logic("店铺钱包流水")
class ShopBillListLogic : BaseNetworkLogic() {

    private lateinit var map: Map<Any, Any>

    override fun host(): String {
        return "https://api.backend.example:18088/"
    }

    override fun path(): String {
        return String.format("accounting/mobile/accounting/shopBillPage")
    }

    override fun networkParams(): Map<Any, Any> {
        return map
    }

    override fun setPathParams(params: Map<Any, Any>) {
        map = params
    }

    override fun onFailure(throwable: Throwable?) {
        super.onFailure(throwable)
        markResult(5, throwable?.message ?: "")
    }

    override fun onSuccess(obj: String?) {
        try {
            // The anonymous TypeToken subclass keeps ShopBillBean as the list's element type, and
            // a malformed body lands in the catch below.
            val result: BaseBeanList<ShopBillBean> = Gson().fromJson(
                obj,
                object : TypeToken<BaseBeanList<ShopBillBean>>() {}.type
            )
            markResult(4, result)
        } catch (e: Exception) {
            markResult(5, "JSON convert error~" + e.message)
        }
    }

    override fun requestType(): Int {
        return 0
    }

}
