/*
 * Sends a caller-built string body to the selected-goods endpoint and hands back the raw reply
 * text without parsing it. setParams must run before the base class calls networkBodyParams, or
 * the empty default body is used. Success reports code 4 with the reply and failure reports code 5
 * with the error message.
 */
package com.example.deliverybutlerapp.model

import android.util.Log
import android.util.Pair
import com.valmelio.commonlibrary.network.BaseNetworkLogic
import com.valmelio.logicroutermodule.annotation.Logic

@Logic(value = "商品库批量修改报价")
class GoodsLibraryBatchUpdateLogic : BaseNetworkLogic() {
    private var requestBody: String = ""

    override fun path(): String {
        return String.format("goodslibrary/mobile/goodsUserRef/selected/goods")
    }

    override fun host(): String {
        return "https://api.delivery-service.example:18088/"
    }

    override fun setParams(requestBody: String) {
        this.requestBody = requestBody
    }

    override fun networkBodyParams(): Pair<String, Map<String, String>?> {
        return Pair(requestBody, null)
    }

    override fun onFailure(throwable: Throwable?) {
        super.onFailure(throwable)
        markResult(5, throwable?.message ?: "")
    }

    override fun onSuccess(obj: String?) {
        Log.e("isis","返回结果 $obj")
        // A null reply is turned into an empty string, so code 4 here always carries a String.
        markResult(4, obj ?: "")
    }

    override fun requestType(): Int {
        return 4
    }
}
