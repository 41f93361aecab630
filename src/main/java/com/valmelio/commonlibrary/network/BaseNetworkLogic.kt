package com.valmelio.commonlibrary.network

import android.util.Log
import android.util.Pair
import com.valmelio.anynetworkmodule.AnyNetworkManager
import com.valmelio.logicroutermodule.LogicResult
import java.io.File

/**
 * One server call: host() + path() is the URL, requestType() the method (0 GET, 2 multipart POST,
 * 4 POST JSON, 5 PUT without body, 6 PUT JSON, 7 DELETE). Subclasses end every call in
 * markResult(4, data) or markResult(5, message).
 */
open class BaseNetworkLogic {

    /**
     * Set by LogicRouter before the request starts. markResult hands each result to it.
     */
    var callback: ((LogicResult) -> Unit)? = null

    open fun host(): String {
        return ""
    }

    open fun path(): String {
        return ""
    }

    open fun requestType(): Int {
        return 0
    }

    /**
     * Sent as the query string.
     */
    open fun networkParams(): Map<Any, Any> {
        return emptyMap()
    }

    /**
     * first is the raw JSON body of types 4 and 6; second is not sent.
     */
    open fun networkBodyParams(): Pair<String, Map<String, String>?> {
        return Pair("", null)
    }

    /**
     * The parts of a type 2 request, each under its key as the part name.
     */
    open fun networkParamsFile(): Map<String, File>? {
        return null
    }

    open fun setParams(requestBody: String) {
    }

    open fun setPathParams(params: Map<Any, Any>) {
    }

    open fun onSuccess(obj: String?) {
        markResult(4, obj)
    }

    /**
     * Only logs: the subclass reports the failure itself with markResult(5, ...).
     */
    open fun onFailure(throwable: Throwable?) {
        Log.e("isis", "请求失败 ${host()}${path()} ${throwable?.message}")
    }

    fun request() {
        AnyNetworkManager.getInstance().getGlobalAnyNetWork().request(this)
    }

    /**
     * 4 is success and 5 failure; obj reaches the callback as data.
     */
    fun markResult(code: Int, obj: Any?) {
        callback?.invoke(LogicResult(code == 4, obj))
    }
}
