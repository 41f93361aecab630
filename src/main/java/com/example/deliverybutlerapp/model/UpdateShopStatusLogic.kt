/*
 * Updates the shop's open level by placing a caller value in the last path segment, then reports
 * the raw reply text. setPathParams must store the value before path() formats it.
 */
package com.example.deliverybutlerapp.model

import android.util.Log

import com.valmelio.commonlibrary.network.BaseNetworkLogic
import com.valmelio.logicroutermodule.annotation.Logic

@Logic("修改店铺状态")
class UpdateShopStatusLogic : BaseNetworkLogic() {

    private var content = ""

    override fun host(): String {
        return "https://api.backend.example:18088/"
    }

    override fun path(): String {
        return String.format("shop/mobile/shopMaterial/update/openLevel/%s", content)
    }

    override fun setPathParams(params: Map<Any, Any>) {
        // The map needs a String under "content", otherwise the cast throws. String.format inserts
        // the value into the path unchanged.
        content = params["content"] as String
    }

    override fun onFailure(throwable: Throwable?) {
        super.onFailure(throwable)
        markResult(5, throwable?.message ?: "")
    }

    override fun onSuccess(obj: String?) {
        Log.e("isis", "返回结果 $obj")
        markResult(4, obj ?: "")
    }

    override fun requestType(): Int {
        // Returns 5, the same as UpdateShippingTimeLogic.
        return 5
    }

}
