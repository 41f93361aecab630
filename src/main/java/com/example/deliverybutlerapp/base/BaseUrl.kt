/*
 * Holds compile-time endpoint constants: the REST API root, a separate picture server root, a
 * WebSocket endpoint and hash-routed web page addresses built from one private web root.
 */
package com.example.deliverybutlerapp.base

class BaseUrl {
    companion object {
        const val IP = "shop-api.example"
        const val BASE_URL = "https://shop-api.example:18088/"
        const val BASE_URL_PIC = "https://shop-api.example:18091/"
        private const val BASE_URL_WEB = "https://shop-api.example:18090/#/pages/"
        /**
         * Uses the same host and port as BASE_URL, with a secure WebSocket scheme.
         */
        const val BASE_WEBSOCKET_URL = "wss://shop-api.example:18088/shop-ws/shop-websocket"
        /**
         * Each page constant is a const concatenation, so the private web root is inlined at
         * compile time and changing it changes all five page addresses.
         */
        const val BASE_URL_ORDER = BASE_URL_WEB + "delivery-order/delivery-order"
        const val BASE_URL_GOODS = BASE_URL_WEB + "goods-manager/goods-manager"
        const val BASE_URL_INCOME = BASE_URL_WEB + "income-statement/income-statement"
        const val BASE_URL_PROTOCOL = BASE_URL_WEB + "user-protocol/user-protocol"
        const val BASE_URL_PRIVACY = BASE_URL_WEB + "privacy-policy/privacy-policy"

        const val BASE_X5 = "http://debugtbs.qq.com"

    }
}
