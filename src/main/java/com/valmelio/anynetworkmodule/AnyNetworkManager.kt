package com.valmelio.anynetworkmodule

/**
 * Holds the one AnyNetwork every logic sends through. AppLauncher sets it when the app is created.
 */
class AnyNetworkManager {
    private var anyNetwork: AnyNetwork? = null

    fun setGlobalAnyNetWork(anyNetwork: AnyNetwork) {
        this.anyNetwork = anyNetwork
    }

    fun getGlobalAnyNetWork(): AnyNetwork {
        return anyNetwork!!
    }

    companion object {
        private val instance = AnyNetworkManager()
        fun getInstance(): AnyNetworkManager {
            return instance
        }
    }
}
