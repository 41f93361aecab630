package com.example.deliverybutlerapp.util

import java.text.SimpleDateFormat
import java.util.Locale

object DateUtils {
    /**
     * True once the release time ("yyyy-MM-dd HH:mm:ss") has come. A missing time means no wait.
     */
    fun compareTime(onlineTime: String?): Boolean {
        if (onlineTime.isNullOrEmpty()) return true
        val online = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).parse(onlineTime)!!.time
        return System.currentTimeMillis() >= online
    }
}
