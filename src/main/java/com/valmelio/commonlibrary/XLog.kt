/*
 * Writes Android log lines tagged with the calling file and prefixed by the caller's method and
 * line number. These details are taken from a fresh Throwable's stack trace. Each level method
 * checks isDebuggable, then getMethodNames fills the shared companion fields, then createLog reads
 * them, so the fields must be set before the message is built.
 */
package com.valmelio.commonlibrary

import android.util.Log

class XLog {

    companion object {

    var lineNumber: Int = -1
    var className: String = ""
    var methodName: String = ""

    /**
     * Always returns false, so every level method returns at once and nothing is logged.
     */
    fun isDebuggable(): Boolean {
        return false
    }

    private fun createLog(log: String): String {
        val buffer = StringBuffer()
        buffer.append("================")
        buffer.append(methodName)
        buffer.append("(")
        buffer.append(className)
        buffer.append(":")
        buffer.append(lineNumber)
        buffer.append(")")
        buffer.append("================")
        buffer.append(":")
        buffer.append(log)
        return buffer.toString()
    }

    /**
     * Index 0 is the level method that created the Throwable. Index 1 is therefore its caller.
     */
    private fun getMethodNames(sElements: Array<StackTraceElement>) {
        className = sElements[1].fileName
        methodName = sElements[1].methodName
        lineNumber = sElements[1].lineNumber
    }

    fun e(message: String) {
        if (!isDebuggable())
            return

        // Throwable instance must be created before any methods
        getMethodNames(Throwable().stackTrace)
        Log.e(className, createLog(message))
    }

    fun i(message: String) {
        if (!isDebuggable())
            return

        getMethodNames(Throwable().stackTrace)
        Log.i(className, createLog(message))
    }

    fun d(message: String) {
        if (!isDebuggable())
            return

        getMethodNames(Throwable().stackTrace)
        Log.d(className, createLog(message))
    }

    fun v(message: String) {
        if (!isDebuggable())
            return

        getMethodNames(Throwable().stackTrace)
        Log.v(className, createLog(message))
    }

    fun w(message: String) {
        if (!isDebuggable())
            return

        getMethodNames(Throwable().stackTrace)
        Log.w(className, createLog(message))
    }
    }

}
