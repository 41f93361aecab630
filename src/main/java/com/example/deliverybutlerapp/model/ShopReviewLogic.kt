/*
 * Looks up the review result for one shop material record and parses the reply into
 * BaseBean<ShopReviewBean>. The record id is carried in the request path. setPathParams has to
 * store the id before path() formats it, or the path ends in a bare "by/" segment.
 */
package com.example.deliverybutlerapp.model

import android.util.Log

import com.blankj.utilcode.util.GsonUtils
import com.example.deliverybutlerapp.base.BaseBean
import com.example.deliverybutlerapp.bean.ShopReviewBean
import com.google.gson.reflect.TypeToken
import com.valmelio.commonlibrary.network.BaseNetworkLogic
import com.valmelio.logicroutermodule.annotation.Logic

@Logic("店铺信息审核结果")
class ShopReviewLogic : BaseNetworkLogic() {

    private var materialId = ""

    override fun host(): String {
        return "https://api.backend.example:18088/"
    }

    override fun path(): String {
        return String.format("shop/mobile/shopReview/info/by/%s", materialId)
    }

    override fun setPathParams(params: Map<Any, Any>) {
        // The map must hold a String under "materialId", because a missing key or a value of
        // another type makes this cast throw.
        materialId = params["materialId"] as String
    }

    override fun onFailure(throwable: Throwable?) {
        super.onFailure(throwable)
        markResult(5, throwable?.message ?: "")
    }

    override fun onSuccess(obj: String?) {
        Log.e("isis", "返回结果 $obj")
        // The raw body is logged before parsing, so it is visible even when parsing fails and code
        // 5 is reported with the exception message.
        try {
            val result = GsonUtils.fromJson<BaseBean<ShopReviewBean>>(
                obj,
                object : TypeToken<BaseBean<ShopReviewBean>>() {}.type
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
