/*
 * Drives WelcomeActivity under Robolectric against the backend that BackendTest starts, and checks
 * that every generated ViewBinding class inflates its layout. The first test confirms the privacy
 * dialog, then polls the main looper through waitUntil until the activity starts another one,
 * expecting LoginActivity and a recorded version-check request. The second test scans the compiled
 * binding classes on the test classpath and calls each one's static inflate and getRoot by
 * reflection, under the app theme.
 */
package com.example.deliverybutlerapp

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import com.example.deliverybutlerapp.ui.activity.LoginActivity
import com.example.deliverybutlerapp.ui.activity.WelcomeActivity
import com.valmelio.commonlibrary.network.utils.MVUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File

/** The start through the real classes, and every layout behind a ViewBinding. */
@RunWith(RobolectricTestRunner::class)
class StartTest : BackendTest() {

    @Test
    fun startReachesTheLoginScreenOnceThePrivacyPolicyIsAgreed() {
        val welcome = Robolectric.buildActivity(WelcomeActivity::class.java).setup().get()
        // The latest dialog after setup is the privacy dialog, and tapping its confirm view is
        // what stores privacy_agree.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_confirm)!!.performClick()
        assertTrue(MVUtils.getBoolean("privacy_agree"))
        var next: android.content.Intent? = null
        // nextStartedActivity removes the intent it returns, so the value is kept in next inside
        // the poll instead of being read again afterwards.
        waitUntil { next = shadowOf(welcome).nextStartedActivity; next != null }
        assertEquals(LoginActivity::class.java.name, next!!.component!!.className)
        // startsWith lets a query string follow the path.
        assertTrue(backend.requests.any { it.startsWith("system/mobile/version/appVersionUpgrade") })
    }

    @Test
    fun everyBindingInflatesItsLayout() {
        // Layouts are inflated under the app's theme so that the theme attributes they reference
        // resolve.
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_DeliveryButlerApp)
        // The classes are found as files in the package directory, so this works only while that
        // package is on the classpath as a directory, not inside a jar.
        val dir = File(javaClass.classLoader!!.getResource("com/example/deliverybutlerapp/databinding")!!.toURI())
        val bindings = dir.list()!!.filter { it.endsWith("Binding.class") }
        // The lower bound stops the loop from passing when the scan finds nothing or only a few
        // classes.
        assertTrue(bindings.size >= 65)
        for (name in bindings) {
            val cls = Class.forName("com.example.deliverybutlerapp.databinding." + name.removeSuffix(".class"))
            // inflate is static, hence the null receiver; a layout that fails to inflate throws
            // here, wrapped in InvocationTargetException.
            val binding = cls.getMethod("inflate", LayoutInflater::class.java).invoke(null, LayoutInflater.from(context))
            assertNotNull(name, cls.getMethod("getRoot").invoke(binding))
        }
    }
}
