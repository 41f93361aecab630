/*
 * Fetches the bank list, sending the map from setPathParams as request parameters, and parses the
 * reply into BaseBeanList<BankNameBean>, which is sent with code 4. A parse exception is logged
 * and sent with code 5 and its message prefixed. A request failure is also sent with code 5 and
 * its message.
 */
package com.example.deliverybutlerapp.model

import android.util.Log
import com.example.deliverybutlerapp.base.BaseBeanList
import com.example.deliverybutlerapp.bean.BankNameBean
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.valmelio.commonlibrary.network.BaseNetworkLogic
import com.valmelio.logicroutermodule.annotation.Logic

@Logic("查询银行列表")
class QueryBankListLogic : BaseNetworkLogic() {
    override fun requestType(): Int = 0
    /**
     * Because map is lateinit, networkParams throws UninitializedPropertyAccessException if it
     * reads map before setPathParams has set it.
     */
    private lateinit var map: Map<Any, Any>
    override fun path(): String = String.format("shop/mobile/bank/list")

    override fun networkParams(): Map<Any, Any> = map

    override fun setPathParams(params: Map<Any, Any>) {
        map = params
    }

    override fun onSuccess(obj: String?) {
        try {
            val type = object : TypeToken<BaseBeanList<BankNameBean>>() {}.type
            val result: BaseBeanList<BankNameBean> = Gson().fromJson(obj, type)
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
