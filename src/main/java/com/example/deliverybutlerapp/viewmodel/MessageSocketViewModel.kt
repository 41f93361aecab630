/*
 * Bridges screens to the app-wide WebSocketManager held by MyApplication. Outgoing packets are
 * small JSON objects with a packageType code and a persistent deviceId. Incoming messages are
 * exposed straight from the manager's LiveData. A coroutine loop sends a heartbeat packet each
 * minute until it is stopped or the ViewModel is cleared.
 */
package com.example.deliverybutlerapp.viewmodel

import android.app.Application
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import com.example.deliverybutlerapp.base.MyApplication
import com.example.deliverybutlerapp.enum_.WsMsgTypeEnum
import com.example.deliverybutlerapp.service.ws.WebSocketManager
import com.valmelio.commonlibrary.Constant
import com.valmelio.commonlibrary.network.utils.MVUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import org.json.JSONObject
import java.util.UUID

class MessageSocketViewModel(application: Application) : AndroidViewModel(application) {

    private var job: Job? = null
    /**
     * The cast requires the Application to be MyApplication. Otherwise construction throws a
     * ClassCastException.
     */
    private val webSocketManager: WebSocketManager = (application as MyApplication).webSocketService.webSocketManagers

    /**
     * 1000 × 60 = 60,000 ms, so one heartbeat per minute.
     */
    private val intervalMillis= 1000L * 60L

    val messageLiveData: LiveData<String>
        get() = webSocketManager.messageLiveData


    fun sendMessage(message: String){
        Log.e("isis","消息发送 $message")
        webSocketManager.sendMessage(message)
    }


    /**
     * This closes the shared manager, and onCleared does not call it, so callers must invoke it
     * themselves.
     */
    fun destroy(){
        webSocketManager.close()
    }


    fun startHeartbeat() {
        // A heartbeat is sent at once, then once per interval. A new start cancels the loop before.
        job?.cancel()
        // The scope is created here and not tied to viewModelScope, so the loop ends only through
        // cancel in stopHeartbeat or onCleared.
        job = CoroutineScope(Dispatchers.Main).launch {
            while (isActive) {
                sendHeartbeat()
                delay(intervalMillis)
            }
        }
    }

    fun stopHeartbeat() {
        job?.cancel()
    }

    override fun onCleared() {
        stopHeartbeat()
    }

    private fun sendHeartbeat() {
        val jsonObject = JSONObject()
        jsonObject.put("packageType",WsMsgTypeEnum.HEART_BEAT.code)
        jsonObject.put("deviceId",deviceId())
        val json = jsonObject.toString()
        sendMessage(json)
    }

    fun sendMessageList() {
        // Built the same way as the heartbeat; only packageType differs.
        val jsonObject = JSONObject()
        jsonObject.put("packageType",WsMsgTypeEnum.SHOP_REQUEST_MESSAGE_LIST.code)
        jsonObject.put("deviceId",deviceId())
        val json = jsonObject.toString()
        sendMessage(json)
    }

    companion object {
        /**
         * A random id made on first use and kept under Constant.SP_UUID, so that each install
         * sends its own deviceId.
         */
        fun deviceId(): String {
            // The first call stores a new random UUID. Later calls read that stored value back.
            if (MVUtils.getString(Constant.SP_UUID).isEmpty()) {
                MVUtils.put(Constant.SP_UUID, UUID.randomUUID().toString())
            }
            return MVUtils.getString(Constant.SP_UUID)
        }
    }
}
