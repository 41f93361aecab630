/*
 * Posts the string given to setParams to the phone-number check endpoint. It logs the reply and
 * passes the raw text on with code 4, or an empty string if the reply is null. A failure first
 * runs the base handler, then goes out with code 5 and the error message.
 */
package com.example.deliverybutlerapp.model

import android.util.Log
import android.util.Pair
import com.valmelio.commonlibrary.network.BaseNetworkLogic
import com.valmelio.logicroutermodule.annotation.Logic

@Logic("检查/修改手机号")
class PhoneBindLogic : BaseNetworkLogic() {
    override fun requestType(): Int = 4
    private var requestBody: String = ""
    override fun path(): String = String.format("system/mobile/user/checkPhoneNumber")

    override fun networkBodyParams(): Pair<String, Map<String, String>?> = Pair(requestBody, null)


    override fun setParams(requestBody: String) {
        this.requestBody = requestBody
    }

    override fun onSuccess(obj: String?) {
        Log.e("isis","返回结果 "+obj)
        markResult(4, obj ?: "")
    }

    override fun onFailure(throwable: Throwable?) {
        super.onFailure(throwable)
        markResult(5, throwable?.message ?: "")
    }

    override fun host(): String = "https://api.shop-service.example:18088/"
}
