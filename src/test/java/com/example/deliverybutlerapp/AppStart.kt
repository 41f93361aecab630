/*
 * Launches the manifest's launcher activity under Robolectric against a ShopBackend and walks the
 * app for 20 seconds of wall-clock time, printing each screen it reaches. Each pass builds the
 * activity for the current intent if none is live, advances the main looper, answers a newly shown
 * dialog once by clicking its tv_confirm view, and takes any intent that activity started as the
 * next screen. `server.url` is set before the first activity is built.
 */
package com.example.deliverybutlerapp

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubs.backend.ShopBackend

/**
 * The start (README): the stand-in backend on a loopback port, `server.url` pointing at it, and the manifest's
 * launcher activity run by Robolectric as the host. Prints each screen and dialog; a dialog is answered with its
 * confirm button, as a user agreeing would.
 */
@RunWith(RobolectricTestRunner::class)
class AppStart {

    @Test
    fun start() {
        val backend = ShopBackend()
        // Port 0 takes any free port, so the address comes from url() rather than a fixed number.
        backend.start(0)
        System.setProperty("server.url", backend.url())
        println("backend: ${backend.url()}")
        val app = RuntimeEnvironment.getApplication()
        var intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        var activity: Activity? = null
        // A dialog stays the latest one while it shows, so without this set it would be printed
        // and clicked on every 100 ms pass; add returns false for one already seen.
        val answered = HashSet<Any>()
        // The loop has no other exit than this deadline.
        val end = System.currentTimeMillis() + 20000
        while (System.currentTimeMillis() < end) {
            if (activity == null) {
                @Suppress("UNCHECKED_CAST")
                val cls = Class.forName(intent.component!!.className) as Class<Activity>
                activity = Robolectric.buildActivity(cls, intent).setup().get()
                println("== screen: ${cls.simpleName}")
                print(activity!!.window.decorView)
            }
            // idleFor runs main-looper tasks due within 100 ms of simulated time, and the sleep
            // gives background threads real time to post their replies back.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
            Thread.sleep(50)
            val dialog = ShadowDialog.getLatestDialog()
            if (dialog != null && dialog.isShowing && answered.add(dialog)) {
                println("== dialog: ${dialog.javaClass.simpleName}")
                print(dialog.window!!.decorView)
                // A dialog without tv_confirm is still marked answered, so it is printed once and
                // left open.
                dialog.findViewById<View>(R.id.tv_confirm)?.performClick()
            }
            // nextStartedActivity consumes the recorded intent, so each start is followed once;
            // clearing activity makes the next pass build it.
            val next = shadowOf(activity).nextStartedActivity
            if (next != null) {
                intent = next
                activity = null
            }
        }
        backend.shutdown()
    }

    /**
     * Depth-first walk that stops at any view not VISIBLE, so children of hidden groups are
     * skipped too; an empty EditText prints its hint in brackets, and blank texts are skipped.
     */
    private fun print(view: View) {
        if (view.visibility != View.VISIBLE) return
        if (view is TextView) {
            val text = if (view is EditText && view.text.isEmpty()) "[${view.hint ?: ""}]" else view.text
            if (text.isNotBlank()) println("  ${view.javaClass.simpleName}: $text")
        }
        if (view is ViewGroup) for (i in 0 until view.childCount) print(view.getChildAt(i))
    }
}
