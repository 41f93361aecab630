/*
 * Turns a BaseNetworkLogic into an okhttp Request and runs it synchronously. The URL is host()
 * plus path(), possibly redirected by toServer, with networkParams() as query parameters. The
 * stored token becomes an Authorization header, and requestType() picks the method and body.
 */
package com.valmelio.commonlibrary.network

import android.util.Log
import com.valmelio.anynetworkmodule.AnyConfig
import com.valmelio.anynetworkmodule.IAnyServices
import com.valmelio.commonlibrary.network.utils.MVUtils
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import java.util.concurrent.TimeUnit

/**
 * Sends a logic's request with okhttp on the calling thread. The response body goes to onSuccess
 * whatever the HTTP status; a failure to build or send the request goes to onFailure.
 */
class AnyNetworkService(private val config: AnyConfig) : IAnyServices {

    /**
     * One client per service, built from AnyConfig; in okhttp a timeOut of 0 means no timeout.
     */
    private val client = OkHttpClient.Builder()
        .connectTimeout(config.timeOut.toLong(), TimeUnit.SECONDS)
        .readTimeout(config.timeOut.toLong(), TimeUnit.SECONDS)
        .writeTimeout(config.timeOut.toLong(), TimeUnit.SECONDS)
        .build()

    override fun request(logic: BaseNetworkLogic) {
        val body: String?
        try {
            val request = buildRequest(logic)
            if (config.DEBUG) {
                Log.e("isis", "请求 ${request.method} ${request.url}")
            }
            // use closes the response after reading; a missing body reaches onSuccess as null.
            body = client.newCall(request).execute().use { it.body?.string() }
        } catch (e: Exception) {
            logic.onFailure(e)
            return
        }
        // onSuccess runs outside the try, so an exception it throws reaches the caller instead of
        // onFailure.
        logic.onSuccess(body)
    }

    private fun buildRequest(logic: BaseNetworkLogic): Request {
        // A malformed concatenation, such as both parts empty, makes toHttpUrl throw, and request
        // routes that to onFailure. Keys and values go through toString, so an entry page to 1
        // becomes page=1, percent-encoded as needed.
        val url = toServer((logic.host() + logic.path()).toHttpUrl()).newBuilder()
        for ((key, value) in logic.networkParams()) {
            url.addQueryParameter(key.toString(), value.toString())
        }
        val builder = Request.Builder().url(url.build())
        // Read on every request, so a token stored or cleared at login or logout applies to the
        // next call; an empty token sends no header.
        val token = MVUtils.getString("token")
        if (token.isNotEmpty()) {
            builder.header("Authorization", "Bearer $token")
        }
        when (logic.requestType()) {
            2 -> {
                val multipart = MultipartBody.Builder().setType(MultipartBody.FORM)
                // Type 2 needs networkParamsFile to be non-null; null throws here and ends in
                // onFailure.
                for ((name, file) in logic.networkParamsFile()!!) {
                    multipart.addFormDataPart(name, file.name, file.asRequestBody(FILE))
                }
                builder.post(multipart.build())
            }
            4 -> builder.post(logic.networkBodyParams().first.toRequestBody(JSON))
            // okhttp rejects a PUT without a body, so type 5 sends an empty one.
            5 -> builder.put(ByteArray(0).toRequestBody())
            6 -> builder.put(logic.networkBodyParams().first.toRequestBody(JSON))
            7 -> builder.delete()
            else -> builder.get()
        }
        return builder.build()
    }

    companion object {
        private val JSON = "application/json; charset=utf-8".toMediaType()
        private val FILE = "application/octet-stream".toMediaType()

        /**
         * The system property server.url (e.g. http://127.0.0.1:18088/), when set, replaces the
         * scheme, host and port of url; path and query stay. Unset, url is returned as it is.
         */
        fun toServer(url: HttpUrl): HttpUrl {
            val server = System.getProperty("server.url")
            if (server.isNullOrEmpty()) {
                return url
            }
            val serverUrl = server.toHttpUrl()
            return url.newBuilder().scheme(serverUrl.scheme).host(serverUrl.host).port(serverUrl.port).build()
        }
    }
}
