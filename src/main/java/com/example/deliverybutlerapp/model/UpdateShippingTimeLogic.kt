/*
 * Updates the shipping time by placing a caller value in the last path segment, then reports the
 * raw reply text. setPathParams must store the value before path() formats it.
 */
package com.example.deliverybutlerapp.model

import android.util.Log

import com.valmelio.commonlibrary.network.BaseNetworkLogic
import com.valmelio.logicroutermodule.annotation.Logic

@Logic("修改营业时间")
class UpdateShippingTimeLogic : BaseNetworkLogic() {

    private var content = ""

    override fun host(): String {
        return "https://api.backend.example:18088/"
    }

    override fun path(): String {
        return String.format("shop/mobile/shopMaterial/update/shippingTime/%s", content)
    }

    override fun setPathParams(params: Map<Any, Any>) {
        // The map needs a String under "content", otherwise the cast throws. The value is inserted
        // into the path unchanged, with no encoding.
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
        // Returns 5, the same as UpdateShopStatusLogic, which builds its path the same way.
        return 5
    }

}
