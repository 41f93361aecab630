package com.example.deliverybutlerapp.service.ws

/**
 * Owns the app's websocket; MyApplication calls onCreate and onDestroy by hand.
 */
class MessageWebService {

    lateinit var webSocketManagers: WebSocketManager

    fun onCreate() {
        webSocketManagers = WebSocketManager()
        webSocketManagers.connect()
    }

    fun onDestroy() {
        webSocketManagers.close()
    }
}
