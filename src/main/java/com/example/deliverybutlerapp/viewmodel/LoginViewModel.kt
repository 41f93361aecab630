/*
 * Drives the account and shop screens. Each public method sends one named command through
 * LogicRouter.asynExecute, and its callback turns the reply into LiveData posts. Replies are
 * either cast straight to BaseBean or parsed again from it.data.toString() with GsonUtils, and a
 * code of 200 counts as success. loginResult is shared by the login, logout, account-close and
 * set-password paths, while errorMsg carries failures for all of them. A successful login stores
 * the access token under "token" in MVUtils, and logout, account close and a 401 from the
 * shop-info call clear both "token" and "shopData".
 */
package com.example.deliverybutlerapp.viewmodel

import android.text.TextUtils
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.blankj.utilcode.util.GsonUtils
import com.example.deliverybutlerapp.base.BaseBean
import com.example.deliverybutlerapp.bean.LoginResultBean
import com.example.deliverybutlerapp.bean.ShopInfoBean
import com.example.deliverybutlerapp.bean.VersionControlBean
import com.google.gson.Gson
import com.valmelio.commonlibrary.network.utils.MVUtils
import com.valmelio.logicroutermodule.LogicRouter
import org.json.JSONObject

class LoginViewModel : ViewModel() {

    /**
     * Holds the reply code as a string, for example "200". login posts every code here, but the
     * other methods that share it post only on success, so an observer cannot tell a login from a
     * logout by the value alone.
     */
    private val loginResult = MutableLiveData<String>()
    /**
     * Only sendCode posts here, and only the fixed string "200" after a successful reply.
     */
    val codeResult = MutableLiveData<String>()
    /**
     * May receive null data, because the non-200 and missing-data branches of getShopInfo post
     * response.data unchanged.
     */
    val shopResult = MutableLiveData<ShopInfoBean>()
    /**
     * Failure text shared by every method. Some branches post response?.msg, which can be null.
     */
    private val errorMsg = MutableLiveData<String>()
    /**
     * Echoes the (type, time) arguments of submitShopInfo once the server accepts them. Nothing in
     * it comes from the reply body.
     */
    val submitResult = MutableLiveData<Pair<String, String>>()
    val versionResult = MutableLiveData<VersionControlBean>()
    /**
     * False covers both a "no password" answer and a reply whose code is not 200.
     */
    val checkPasswordResult = MutableLiveData<Boolean>()

    //绑定手机号
    val bindPhoneResult = MutableLiveData<String>()

    //验证图形码
    val checkImage = MutableLiveData<Triple<Boolean, String, String>>()

    /**
     * The MutableLiveData itself is returned, so callers can post to it too.
     */
    fun loginResult(): MutableLiveData<String> = loginResult

    fun errorMsg(): MutableLiveData<String> = errorMsg

    /**
     * code and uuid come from the image-captcha flow; uuid should be the one getImageCodeCheck
     * posted in checkImage.
     */
    fun login(
        username: String,
        password: String,
        code: String,
        uuid: String
    ) {
        val json = getJson(username, password)
        // With an empty code the request carries only username and password, so the captcha fields
        // are sent only when the user typed one.
        if(!TextUtils.isEmpty(code)){
            json.put("code",code)
            json.put("uuid",uuid)
        }
        // postValue is used throughout because, unlike setValue, it can be called from a thread
        // other than the main thread.
        LogicRouter.asynExecute("登录", json.toString()) {
            if (it.isSuccess) {
                (it.data as BaseBean<LoginResultBean>).let { response ->
                    when (response.code) {
                        200 -> {
                            // access_token may be null here, in which case null is stored under
                            // "token".
                            MVUtils.put("token", response.data?.access_token)
                            loginResult.postValue("${response.code}")
                        }

                        else -> {
                            // A failed login posts both the code and the message, so observers of
                            // loginResult see values other than "200".
                            loginResult.postValue("${response.code}")
                            errorMsg.postValue(response.msg)
                        }
                    }
                }

            } else {
                errorMsg.postValue("登录失败${it.data}")
            }
        }
    }
    //手机登陆
    fun smsLogin(
        username: String,
        password: String
    ) {
        // Unlike login, a non-200 reply here posts only errorMsg and leaves loginResult untouched.
        val json = getJson(username, password)
        LogicRouter.asynExecute("验证码登录", json.toString()) {
            if (it.isSuccess) {
                (it.data as BaseBean<LoginResultBean>).let { response ->
                    when (response.code) {
                        200 -> {
                            MVUtils.put("token", response.data?.access_token)
                            loginResult.postValue("${response.code}")
                        }

                        else -> {
                            errorMsg.postValue(response.msg)
                        }
                    }
                }

            } else {
                errorMsg.postValue("登录失败${it.data}")
            }
        }
    }

    fun exitLogin() {
        LogicRouter.asynExecute("退出登录", "") {
            if (it.isSuccess) {
                // The reply is serialized with toString() and parsed back into a raw BaseBean. A
                // null parse result counts as failure.
                GsonUtils.fromJson<BaseBean<String>>(it.data.toString(),BaseBean::class.java)
                    .let { response ->
                        if (response != null && response.code == 200) {
                            // The token and cached shop data are cleared before loginResult fires,
                            // so an observer reacting to "200" already sees the logged-out state.
                            MVUtils.put("token", "")
                            MVUtils.put("shopData", "")
                            loginResult.postValue("${response.code}")
                        } else {
                            errorMsg.postValue("退出登录失败")
                        }
                    }

            } else {
                errorMsg.postValue("退出登录失败${it.data}")
            }
        }
    }

    fun accountClose() {
        // Follows the same reply and clearing path as exitLogin, with its own failure text.
        LogicRouter.asynExecute("注销账号", "") {
            if (it.isSuccess) {
                GsonUtils.fromJson<BaseBean<String>>(it.data.toString(),BaseBean::class.java)
                    .let { response ->
                        if (response != null && response.code == 200) {
                            MVUtils.put("token", "")
                            MVUtils.put("shopData", "")
                            loginResult.postValue("${response.code}")
                        } else {
                            errorMsg.postValue("注销失败")
                        }
                    }

            } else {
                errorMsg.postValue("退出登录失败${it.data}")
            }
        }
    }

    /**
     * On any reply, versionResult gets response.data, which may be null. errorMsg is used only
     * when the call itself fails.
     */
    fun getVersionControl() {
        LogicRouter.asynExecute("获取最新apk版本","") {
            if (it.isSuccess) {
                (it.data as BaseBean<VersionControlBean>).let { response ->
                    when (response.code) {
                        200 -> {
                            if(response.data!=null){
                                versionResult.postValue(response.data)
                            }else{
                                versionResult.postValue(response.data)
                            }
                        }

                        else -> {
                            versionResult.postValue(response.data)
                        }
                    }
                }

            } else {
                errorMsg.postValue("获取失败 ${it.data}")
            }
        }
    }

    fun getShopInfo() {
        var gson=Gson()
        LogicRouter.asynExecute("店铺信息","") {
            if (it.isSuccess) {
                (it.data as BaseBean<ShopInfoBean>).let { response ->
                    when (response.code) {
                        200 -> {
                            if(response.data!=null){
                                // The shop data goes through Gson to JSON, then through JSONObject
                                // and back to a string, before being cached under "shopData" for
                                // later reads.
                                var jsonData = gson.toJson(response.data)
                                MVUtils.put("shopData", JSONObject(jsonData).toString())
                                shopResult.postValue(response.data)
                            }else{
                                shopResult.postValue(response.data)
                            }
                        }
                        // An expired session clears the same keys as logout and posts no
                        // shopResult, so only errorMsg observers hear about it.
                        401-> {
                            MVUtils.put("token", "")
                            MVUtils.put("shopData", "")
                            errorMsg.postValue("登录已过期")
                        }
                        else -> {
                            shopResult.postValue(response.data)
                        }
                    }
                }

            } else {
                errorMsg.postValue("获取失败 ${it.data}")
            }
        }
    }

    fun submitShopInfo(time: String, type: String) {
        // "shippingTime" selects the opening-hours command, and any other type selects the
        // shop-status command. In both cases time travels as the "content" parameter.
        LogicRouter.asynExecute(if (type == "shippingTime") "修改营业时间" else "修改店铺状态","",mapOf("content" to time)) {
            if (it.isSuccess) {
                GsonUtils.fromJson<BaseBean<String>>(it.data.toString(),BaseBean::class.java)
                    .let { response ->
                        if (response != null && response.code == 200) {
                            submitResult.postValue(Pair(type,time))
                        } else {
                            errorMsg.postValue("修改失败")
                        }
                    }
            } else {
                errorMsg.postValue("error ${it.data}")
            }
        }
    }

    /**
     * Both login paths build their body here, so the keys "username" and "password" stay the same
     * for password and SMS login.
     */
    private fun getJson(username: String, password: String): JSONObject {
        return JSONObject().apply {
            put("username", username)
            put("password", password)
        }
    }

    fun sendCode(phoneNumber : String){
        // The phone number goes in the parameter map, not in the JSON body, which is empty.
        LogicRouter.asynExecute("获取验证码","", mapOf("phoneNumber" to phoneNumber)) {
            if (it.isSuccess) {
                GsonUtils.fromJson<BaseBean<String>>(it.data.toString(),BaseBean::class.java)
                    .let { response ->
                        Log.e("isis","getcode: ${response?.code}")
                        if (response != null && response.code == 200) {
                            codeResult.postValue("200")
                        } else {
                            errorMsg.postValue("获取验证码失败")
                        }
                    }
            } else {
                errorMsg.postValue("error ${it.data}")
            }
        }
    }

    fun checkIsSetPassword(){
        LogicRouter.asynExecute("检查是否设置了密码","") {
            if (it.isSuccess) {
                GsonUtils.fromJson<BaseBean<Boolean>>(it.data.toString(),BaseBean::class.java)
                    .let { response ->
                        Log.e("isis","getcode: ${response?.code}")
                        if (response != null && response.code == 200) {
                            // On success the reply's data is cast to Boolean and posted as the
                            // answer.
                            checkPasswordResult.postValue(response.data as Boolean)
                        } else {
                            checkPasswordResult.postValue(false)
                        }
                    }
            } else {
                errorMsg.postValue("error ${it.data}")
            }
        }
    }

    fun sendSetPassword(json : String){
        // The caller supplies the full request body. Success is reported through loginResult as
        // "200", the same value a login posts.
        LogicRouter.asynExecute("设置密码",json) {
            if (it.isSuccess) {
                GsonUtils.fromJson<BaseBean<String>>(it.data.toString(),BaseBean::class.java)
                    .let { response ->
                        Log.e("isis","getcode: ${response?.code}")
                        if (response != null && response.code == 200) {
                            loginResult.postValue("200")
                        } else {
                            errorMsg.postValue(response?.msg)
                        }
                    }
            } else {
                errorMsg.postValue("error ${it.data}")
            }
        }
    }
    //修改手机号
    fun bindPhone(json : String){
        // The caller-built JSON is passed through unchanged. Success posts "200" to
        // bindPhoneResult.
        LogicRouter.asynExecute("检查/修改手机号",json) {
            if (it.isSuccess) {
                GsonUtils.fromJson<BaseBean<String>>(it.data.toString(),BaseBean::class.java)
                    .let { response ->
                        Log.e("isis","getcode: ${response?.code}")
                        if (response != null && response.code == 200) {
                            bindPhoneResult.postValue("200")
                        } else {
                            errorMsg.postValue(response?.msg)
                        }
                    }
            } else {
                errorMsg.postValue("error ${it.data}")
            }
        }
    }

    fun getImageCodeCheck(){
        LogicRouter.asynExecute("登录获取图形验证码","") {
            if (it.isSuccess) {
                GsonUtils.fromJson<BaseBean<String>>(it.data.toString(),BaseBean::class.java)
                    .let { response ->
                        Log.e("isis","getcode: ${response?.code}")
                        if (response != null && response.code == 200) {
                            // The Triple is (captchaEnabled, img, uuid). A reply with the captcha
                            // disabled may leave out img and uuid, which then become "".
                            checkImage.postValue(Triple(response.captchaEnabled,response.img ?: "",response.uuid ?: ""))
                        } else {
                            // A non-200 reply posts no checkImage value, so the screen gets no img
                            // or uuid to pass on to login.
                            errorMsg.postValue(response?.msg)
                        }
                    }
            } else {
                errorMsg.postValue("error ${it.data}")
            }
        }
    }
}
