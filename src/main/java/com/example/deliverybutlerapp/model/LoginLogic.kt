/*
 * Sends a login request with a caller-supplied body and turns the reply into a typed result.
 * setParams stores the body, and networkBodyParams later hands it back as the first half of the
 * pair, with no map in the second half. A reply parsed into BaseBean<LoginResultBean> goes to
 * markResult with code 4. A parse exception or a request failure goes with code 5 and a message.
 */
package com.example.deliverybutlerapp.model

import android.util.Pair
import com.blankj.utilcode.util.GsonUtils
import com.example.deliverybutlerapp.base.BaseBean
import com.example.deliverybutlerapp.bean.LoginResultBean
import com.google.gson.reflect.TypeToken
import com.valmelio.commonlibrary.network.BaseNetworkLogic
import com.valmelio.logicroutermodule.annotation.Logic

/**
 * 网络逻辑实现类，BaseNetworkLogic 是基类
 */
@Logic("登录")
class LoginLogic : BaseNetworkLogic() {

    //请求类型，GET POST PUT DELETE
    override fun requestType(): Int = 4

    //request body中的参数
    private var requestBody: String = ""

    //接口后面的路径
    override fun path(): String = String.format("auth/login")

    override fun networkBodyParams(): Pair<String, Map<String, String>?> = Pair(requestBody, null)


    override fun setParams(requestBody: String) {
        this.requestBody = requestBody
    }

    //请求返回成功
    override fun onSuccess(obj: String?) {
        try {
            // The anonymous TypeToken subclass keeps the generic argument, so the nested data
            // becomes LoginResultBean rather than a raw map.
            val type = object : TypeToken<BaseBean<LoginResultBean>>() {}.type
            val result = GsonUtils.fromJson<BaseBean<LoginResultBean>>(obj, type)
            markResult(4, result)
        } catch (e: Exception) {
            markResult(5, "JSON convert error~" + e.message)
        }
    }

    //请求返回失败
    override fun onFailure(throwable: Throwable?) {
        super.onFailure(throwable)
        markResult(5, throwable?.message ?: "")
    }

    //host
    override fun host(): String = "https://api.shop-service.example:18088/"
}
