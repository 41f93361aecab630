package com.example.deliverybutlerapp

import android.os.Looper
import androidx.lifecycle.LiveData
import org.junit.After
import org.junit.Before
import org.robolectric.Shadows.shadowOf
import stubs.backend.ShopBackend

/**
 * Starts the stand-in backend for each test and points the app at it with `server.url`.
 */
abstract class BackendTest {
    lateinit var backend: ShopBackend

    @Before
    fun startBackend() {
        backend = ShopBackend()
        backend.start(0)
        System.setProperty("server.url", backend.url())
    }

    @After
    fun stopBackend() {
        backend.shutdown()
    }

    /** Runs the main looper until [done] holds (background calls post their results to it). */
    fun waitUntil(timeoutMs: Long = 10000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting")
            Thread.sleep(10)
        }
    }

    fun <T> awaitValue(live: LiveData<T>): T {
        waitUntil { live.value != null }
        return live.value!!
    }
}
