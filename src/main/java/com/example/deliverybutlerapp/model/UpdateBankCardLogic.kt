/*
 * Sends a caller-supplied body to the shop bank-info endpoint and reports the raw reply. setParams
 * stores the body for networkBodyParams. The reply is not parsed, so a null reply becomes an empty
 * string with code 4, and failures carry the throwable's message with code 5.
 */
package com.example.deliverybutlerapp.model

import android.util.Pair

import com.valmelio.commonlibrary.network.BaseNetworkLogic
import com.valmelio.logicroutermodule.annotation.Logic

@Logic("修改或绑定银行卡")
class UpdateBankCardLogic : BaseNetworkLogic() {

    private var requestBody = ""

    override fun host(): String {
        return "https://api.backend.example:18088/"
    }

    override fun path(): String {
        return String.format("shop/mobile/shopMaterial/bankInfo")
    }

    override fun networkBodyParams(): Pair<String, Map<String, String>?> {
        return Pair(requestBody, null)
    }

    override fun setParams(requestBody: String) {
        this.requestBody = requestBody
    }

    override fun onFailure(throwable: Throwable?) {
        super.onFailure(throwable)
        markResult(5, throwable?.message ?: "")
    }

    override fun onSuccess(obj: String?) {
        markResult(4, obj ?: "")
    }

    override fun requestType(): Int {
        // No other request here returns 6, even though the body is supplied the same way as in
        // SetPasswordLogic.
        return 6
    }

}
