package com.example.deliverybutlerapp.util

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object TimeUtils {
    /**
     * Milliseconds to "yyyy-MM-dd HH:mm" in the device time zone.
     */
    fun formatTimestamp(ms: Long): String {
        return SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(Date(ms))
    }

    /**
     * Parses the backend's "yyyy-MM-dd HH:mm:ss" text into milliseconds.
     */
    fun convertToTimestamp(text: String): Long {
        return SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).parse(text)!!.time
    }

    /**
     * Whole minutes elapsed from ms until now, e.g. 90 seconds ago gives "1".
     */
    fun formattedMinutes(ms: Long): String {
        return ((System.currentTimeMillis() - ms) / 60000).toString()
    }
}
