/*
 * Holds shared string constants, including the preference key, and the server and TCP hosts.
 * AppLauncher uses SERVER_URL as its base URL.
 */
package com.valmelio.commonlibrary

class Constant {
    companion object{
        // 客户端终端编号前缀
        const val TERMINAL_CODE_PRE = "ANDROIDCLIENT"

        const val SP_UUID = "uuId"

        const val SERVER_URL = "https://203.0.113.10/"
        const val HOST_URL_FOR_TCP = "tcp://203.0.113.10:1008"
        const val HOST_URL_FOR_TCP1 = "tcp://10.9.1.36:1883"
    }

}
