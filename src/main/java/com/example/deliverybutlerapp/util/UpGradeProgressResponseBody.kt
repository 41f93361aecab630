package com.example.deliverybutlerapp.util

import android.os.Handler
import android.os.Looper
import okhttp3.MediaType
import okhttp3.ResponseBody
import okio.Buffer
import okio.BufferedSource
import okio.ForwardingSource
import okio.buffer

/**
 * Wraps a download body and counts the bytes as they are read. Each read reports
 * (bytes read so far, content length, finished) to the listener on the main thread, and the
 * end of the stream reports finished = true.
 */
class UpGradeProgressResponseBody(
    private val responseBody: ResponseBody,
    private val listener: (Double, Double, Boolean) -> Unit
) : ResponseBody() {
    private val mainHandler = Handler(Looper.getMainLooper())
    private val bufferedSource: BufferedSource by lazy {
        object : ForwardingSource(responseBody.source()) {
            var totalBytesRead = 0L
            override fun read(sink: Buffer, byteCount: Long): Long {
                val bytesRead = super.read(sink, byteCount)
                if (bytesRead != -1L) totalBytesRead += bytesRead
                val read = totalBytesRead.toDouble()
                val total = contentLength().toDouble()
                val done = bytesRead == -1L
                mainHandler.post { listener(read, total, done) }
                return bytesRead
            }
        }.buffer()
    }

    override fun contentType(): MediaType? = responseBody.contentType()

    override fun contentLength(): Long = responseBody.contentLength()

    override fun source(): BufferedSource = bufferedSource
}
