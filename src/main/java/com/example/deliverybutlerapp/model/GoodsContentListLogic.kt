/*
 * Requests the goods list from the goodsUserRef list endpoint and parses the JSON reply into a
 * BaseBeanList of GoodsManagerBean. The caller must pass a query map to setPathParams before the
 * base class reads it through networkParams, because the lateinit map is unset until then and
 * reading it throws. Transport failures and parse failures both end in markResult code 5 with a
 * String message.
 */
package com.example.deliverybutlerapp.model

import com.example.deliverybutlerapp.base.BaseBeanList
import com.example.deliverybutlerapp.bean.GoodsManagerBean
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.valmelio.commonlibrary.network.BaseNetworkLogic
import com.valmelio.logicroutermodule.annotation.Logic

@Logic(value = "商品管理列表")
class GoodsContentListLogic : BaseNetworkLogic() {

    private lateinit var map: Map<Any, Any>

    override fun path(): String {
        return String.format("goodslibrary/mobile/goodsUserRef/list")
    }

    override fun networkParams(): Map<Any, Any> {
        return map
    }

    override fun host(): String {
        return "https://api.delivery-service.example:18088/"
    }

    override fun setPathParams(params: Map<Any, Any>) {
        this.map = params
    }

    override fun onFailure(throwable: Throwable?) {
        super.onFailure(throwable)
        // A null throwable or a null message becomes an empty string, so code 5 never carries
        // null.
        markResult(5, throwable?.message ?: "")
    }

    override fun onSuccess(obj: String?) {
        try {
            var gson = Gson()
            // The anonymous TypeToken subclass keeps the generic argument, so Gson builds
            // GoodsManagerBean items rather than untyped maps.
            val type = object : TypeToken<BaseBeanList<GoodsManagerBean>>() {}.type
            val data: BaseBeanList<GoodsManagerBean> = gson.fromJson<BaseBeanList<GoodsManagerBean>>(obj, type)
            markResult(4, data)
        } catch (e: Exception) {
            markResult(5, "JSON convert error~" + e.message)
        }
    }

    override fun requestType(): Int {
        return 0
    }
}
