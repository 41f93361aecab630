package com.example.deliverybutlerapp.util

import android.content.Context
import android.util.Log
import cn.jpush.android.api.JPushInterface

/**
 * Starts JPush once per process; WelcomeActivity asks isInitialized() before calling init.
 */
object JPushManager {
    private var initialized = false

    fun isInitialized(): Boolean = initialized

    fun init(context: Context) {
        JPushInterface.init(context.applicationContext)
        initialized = true
        Log.e("isis", "JPush init, registrationId=" + JPushInterface.getRegistrationID(context))
    }
}
