/*
 * Submits an after-sales approve or reject decision. The body comes from setParams, and the path
 * ends with the appPoiCode from setPathParams. The raw reply text is passed on with code 4, and a
 * failure with code 5 and the error message.
 */
package com.example.deliverybutlerapp.model

import android.util.Pair
import com.valmelio.commonlibrary.network.BaseNetworkLogic
import com.valmelio.logicroutermodule.annotation.Logic

@Logic("操作售后审批，同意/拒绝")
class OperateRefundLogic : BaseNetworkLogic() {
    override fun requestType(): Int = 4
    private var requestBody: String = ""
    private var appPoiCode = ""
    /**
     * appPoiCode is read when path() is called, so setPathParams must run first; otherwise the
     * path ends with an empty segment after review/.
     */
    override fun path(): String = String.format("order/mobile/order/refund/review/%s", appPoiCode)
    override fun setPathParams(params: Map<Any, Any>) {
        appPoiCode = params["appPoiCode"] as String
    }

    override fun networkBodyParams(): Pair<String, Map<String, String>?> = Pair(requestBody, null)


    override fun setParams(requestBody: String) {
        this.requestBody = requestBody
    }

    override fun onSuccess(obj: String?) {
        markResult(4, obj ?: "")
    }

    override fun onFailure(throwable: Throwable?) {
        super.onFailure(throwable)
        markResult(5, throwable?.message ?: "")
    }

    override fun host(): String = "https://api.shop-service.example:18088/"
}
