package com.example.deliverybutlerapp.service.ws

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.example.deliverybutlerapp.base.BaseUrl
import com.valmelio.commonlibrary.network.AnyNetworkService
import com.valmelio.commonlibrary.network.utils.MVUtils
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener

/**
 * One websocket to BaseUrl.BASE_WEBSOCKET_URL (moved by server.url like the requests), carrying
 * the stored token as the requests do. No reconnect: after a failure or close it stays closed.
 */
class WebSocketManager {

    private val client = OkHttpClient()
    private var webSocket: WebSocket? = null
    private val messages = MutableLiveData<String>()

    /**
     * Every text frame received, posted, so frames arriving faster than the main thread reads
     * them reach observers only as the last one.
     */
    val messageLiveData: LiveData<String>
        get() = messages

    fun connect() {
        // okhttp speaks ws/wss through http/https URLs.
        val url = AnyNetworkService.toServer(BaseUrl.BASE_WEBSOCKET_URL.replaceFirst("ws", "http").toHttpUrl())
        val builder = Request.Builder().url(url)
        val token = MVUtils.getString("token")
        if (token.isNotEmpty()) {
            builder.header("Authorization", "Bearer $token")
        }
        webSocket = client.newWebSocket(builder.build(), object : WebSocketListener() {
            override fun onOpen(webSocket: WebSocket, response: Response) {
                Log.e("isis", "websocket 已连接 $url")
            }

            override fun onMessage(webSocket: WebSocket, text: String) {
                Log.e("isis", "消息接收 $text")
                messages.postValue(text)
            }

            override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
                Log.e("isis", "websocket 连接失败 ${t.message}")
            }
        })
    }

    /**
     * Queued and sent by okhttp's own thread, so this does not block. Messages sent before the
     * connection opens go out once it does.
     */
    fun sendMessage(message: String) {
        webSocket?.send(message)
    }

    fun close() {
        webSocket?.close(1000, null)
    }
}
