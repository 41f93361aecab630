/*
 * Fetches the category list from the goodsUserRef glCat endpoint and parses it into a BaseBeanList
 * of GoodsTitleBean. No request parameters are set here, so the base class defaults apply. Success
 * reports code 4 with the parsed data. A Gson error, a null reply or a transport failure reports
 * code 5 with a message.
 */
package com.example.deliverybutlerapp.model

import com.example.deliverybutlerapp.base.BaseBeanList
import com.example.deliverybutlerapp.bean.GoodsTitleBean
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.valmelio.commonlibrary.network.BaseNetworkLogic
import com.valmelio.logicroutermodule.annotation.Logic

@Logic(value = "商品管理分类")
class GoodsTitleListLogic : BaseNetworkLogic() {

    private lateinit var map: Map<Any, Any>

    override fun path(): String {
        return String.format("goodslibrary/mobile/goodsUserRef/glCat")
    }

    override fun host(): String {
        return "https://api.delivery-service.example:18088/"
    }

    override fun onFailure(throwable: Throwable?) {
        super.onFailure(throwable)
        markResult(5, throwable?.message ?: "")
    }

    override fun onSuccess(obj: String?) {
        try {
            var gson = Gson()
            val type = object : TypeToken<BaseBeanList<GoodsTitleBean>>() {}.type
            // Gson builds typed GoodsTitleBean entries from the TypeToken, and a null result fails
            // the non-null check on data.
            val data: BaseBeanList<GoodsTitleBean> = gson.fromJson<BaseBeanList<GoodsTitleBean>>(obj, type)
            markResult(4, data)
        } catch (e: Exception) {
            markResult(5, "JSON convert error~" + e.message)
        }
    }

    override fun requestType(): Int {
        return 0
    }
}
