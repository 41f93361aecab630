/*
 * Observes the lifecycle ON_CREATE event to configure networking once. It builds a NetworkConfig
 * with HTTPS, a timeout of 15 and Constant.SERVER_URL as the base URL. It then wraps the config in
 * AnyNetworkService and installs the resulting AnyNetwork as the global instance in
 * AnyNetworkManager.
 */
package com.valmelio.commonlibrary

import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.valmelio.anynetworkmodule.AnyNetwork
import com.valmelio.anynetworkmodule.AnyNetworkManager
import com.valmelio.anynetworkmodule.IAnyServices
import com.valmelio.commonlibrary.network.AnyNetworkService
import com.valmelio.commonlibrary.network.NetworkConfig

class AppLauncher : LifecycleObserver{

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onAppCreate() {
        // isMainProcess compares threads, not OS processes. If this event arrives off the main
        // thread, no network setup happens.
        if (!isMainProcess()) {
            return
        }
        val anyConfig: NetworkConfig = NetworkConfig()
        anyConfig.DEBUG = false
        anyConfig.https = true
        anyConfig.timeOut = 15
        anyConfig.baseUrl = Constant.SERVER_URL
        val anyServices: IAnyServices = AnyNetworkService(anyConfig)
        val anyNetWork = AnyNetwork()
        anyNetWork.setService(anyServices)
        AnyNetworkManager.getInstance().setGlobalAnyNetWork(anyNetWork)

    }

    fun isMainProcess(): Boolean {
        return Looper.getMainLooper().thread == Thread.currentThread()
    }

}
