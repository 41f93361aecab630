/*
 * Application subclass that, on process start, stores itself in a companion singleton, initialises
 * toasts, MMKV storage, MVUtils and the Tencent X5 web engine, then registers the map from
 * LogicRoutersApt with LogicRouter. It also holds one MessageWebService, which callers build and
 * start with createWebSocketService and later stop with destroyWebSocketService, in that order.
 */
package com.example.deliverybutlerapp.base

import android.util.Log
import com.example.deliverybutlerapp.service.ws.MessageWebService
import com.fhyj.perfect.logic.LogicRoutersApt
import com.tencent.mmkv.MMKV
import com.tencent.smtt.sdk.QbSdk
import com.tencent.smtt.sdk.TbsListener
import com.valmelio.commonlibrary.base.BaseApplication
import com.valmelio.commonlibrary.network.utils.MVUtils
import com.valmelio.commonlibrary.utils.ToastUtils
import com.valmelio.logicroutermodule.LogicRouter
import java.util.HashMap

class MyApplication : BaseApplication() {

    /**
     * Set only by createWebSocketService. Calling destroyWebSocketService first throws
     * UninitializedPropertyAccessException.
     */
    lateinit var webSocketService: MessageWebService

    override fun onCreate() {
        super.onCreate()
        instance = this
        ToastUtils.init(this)
        MMKV.initialize(this)
        MVUtils.getInstance()
        initTBS()
        LogicRouter.registerLogic(LogicRoutersApt.map())
    }
    fun createWebSocketService() {
        webSocketService = MessageWebService()
        // onCreate is called by hand right after construction; a second call replaces the field
        // without calling onDestroy on the earlier instance.
        webSocketService.onCreate()
    }
    fun destroyWebSocketService() {
        webSocketService.onDestroy()
    }
    private fun initTBS() {
        // Allows the X5 core to download without Wi-Fi and sets a minimum core version before the
        // listener and environment init are registered.
        QbSdk.setDownloadWithoutWifi(true)
        QbSdk.setCoreMinVersion(46110)

        QbSdk.setTbsListener(object : TbsListener {
            override fun onDownloadFinish(stateCode: Int) {
                Log.e("isis", "onDownloadFinished: $stateCode")
            }

            override fun onInstallFinish(stateCode: Int) {
                Log.e("isis", "onInstallFinished: $stateCode")
            }

            override fun onDownloadProgress(progress: Int) {
                Log.e("isis", "Core Downloading: $progress")
            }
        })

        QbSdk.initX5Environment(this,object : QbSdk.PreInitCallback {
            override fun onCoreInitFinished() {
            }
            override fun onViewInitFinished(isX5: Boolean) {
                Log.e("isis", "onViewInitFinished: $isX5")
            }

        })
        val map: MutableMap<String, Any> = HashMap()
        map["use_speedy_classloader"] = true
        map["use_dexloader_service"] = true
        QbSdk.initTbsSettings(map)
    }

    companion object {
        /**
         * Assigned only in onCreate, so getInstance throws UninitializedPropertyAccessException if
         * read before the application starts.
         */
        private lateinit var instance: MyApplication
        fun getInstance(): MyApplication {
            return instance
        }
    }
}
