/*
 * Checks MainActivity's tab switching and double back-press exit, the two web screens, photo
 * preview zoom, a few plain screens and the older home and mine fragments, under Robolectric
 * against the ShopBackend stub. Each test starts logged in with the default shop stored as JSON
 * under shopData, which the fragments read. The class runs under ExitTrappingRunner with
 * MainActivity instrumented, so its exitProcess surfaces as a SecurityException whose message the
 * exit test checks. ClearingWebStorage records storage clearing, and small helpers switch tabs,
 * find the visible fragment, reach the framework WebView behind the SDK one, read the image scale
 * and synthesize a pinch.
 */
package com.example.deliverybutlerapp

import android.Manifest
import android.app.Activity
import android.content.ClipboardManager
import android.content.Intent
import android.graphics.Matrix
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.example.deliverybutlerapp.ui.activity.ContractSigningActivity
import com.example.deliverybutlerapp.ui.activity.HistoryOrderActivity
import com.example.deliverybutlerapp.ui.activity.MainActivity
import com.example.deliverybutlerapp.ui.activity.PhotoPreviewActivity
import com.example.deliverybutlerapp.ui.activity.UpdateBankCardActivity
import com.example.deliverybutlerapp.ui.activity.WebActivity
import com.example.deliverybutlerapp.ui.activity.WebCommonActivity
import com.example.deliverybutlerapp.ui.fragment.HomeFragment
import com.example.deliverybutlerapp.ui.fragment.HomeNewFragment
import com.example.deliverybutlerapp.ui.fragment.MessageFragment
import com.example.deliverybutlerapp.ui.fragment.MineFragment
import com.example.deliverybutlerapp.ui.fragment.MineNewFragment
import com.example.deliverybutlerapp.ui.view.ZoomImageView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.Gson
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.utils.DoubleUtils
import com.tencent.smtt.sdk.WebView
import com.valmelio.commonlibrary.network.utils.MVUtils
import com.zyyoona7.wheel.WheelView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowWebStorage
import stubs.backend.ShopBackend

/** Main navigation, the web pages and the remaining screens. */
@RunWith(ExitTrappingRunner::class)
// MainActivity instrumented, so that its exitProcess meets ExitInterceptor.
@Config(instrumentedPackages = ["com.example.deliverybutlerapp.ui.activity.MainActivity"])
class NavigationTest : BackendTest() {

    @Before
    fun loggedIn() {
        login()
        // The shop is written straight from the backend's record with Gson rather than fetched
        // through the app.
        MVUtils.put("shopData", Gson().toJson(backend.shop(ShopBackend.DEFAULT_SHOP_ID)))
    }

    @Test
    fun tabsKeepTheirStateAndTwoBackPressesWithinTwoSecondsExit() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The home tab is the one shown on launch.
        val home = shown(main)
        assertTrue(home is HomeNewFragment)
        // Kept so it can later show the view was not rebuilt when the tab came back.
        val homeView = home.requireView()
        tab(main, R.id.navigation_message)
        assertTrue(shown(main) is MessageFragment)
        // Switching tabs hides the earlier fragment instead of removing it, so the same fragment
        // and view return when it is reselected.
        assertTrue(home.isHidden)
        tab(main, R.id.navigation_mine)
        val mine = shown(main)
        assertTrue(mine is MineNewFragment)
        tab(main, R.id.navigation_message)
        tab(main, R.id.navigation_home)
        assertSame(home, shown(main))
        assertSame(homeView, home.requireView())
        tab(main, R.id.navigation_mine)
        assertSame(mine, shown(main))

        // the 2 s window is measured on the wall clock, so the second press comes at once
        assertEquals("exitProcess(0)", assertThrows(SecurityException::class.java) {
            // The first press only shows the toast and keeps the activity; the second, inside the
            // window, finishes it and reaches exitProcess(0), thrown out as the SecurityException.
            main.onBackPressed()
            assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast())
            assertFalse(main.isFinishing)
            main.onBackPressed()
        }.message)
        // Finishing is set before exitProcess is reached, so it holds even though the call never
        // returned normally.
        assertTrue(main.isFinishing)
    }

    @Test
    @Config(shadows = [ClearingWebStorage::class])
    fun webActivityShowsTheTitleLoadsThePageAndClearsTheStorageOnLeaving() {
        val main = mineTab()
        // This row on the mine tab opens WebActivity with the user agreement page.
        main.findViewById<View>(R.id.rl_cooper_spilt)!!.performClick()
        val web = Robolectric.buildActivity(WebActivity::class.java, shadowOf(main).nextStartedActivity).setup()
        assertEquals("用户协议", web.get().v<TextView>(R.id.mTitle).text.toString())
        // The framework WebView behind the SDK view, whose shadow reports the last loaded URL and
        // whether destroy was called.
        val page = page(web.get())
        assertEquals("https://app.example:18090/#/pages/user-protocol/user-protocol", shadowOf(page).lastLoadedUrl)
        web.get().v<View>(R.id.mBack).performClick()
        assertTrue(web.get().isFinishing)
        // Finishing alone does not clear storage; clearing happens only when the activity is
        // destroyed, together with destroying the web view.
        assertFalse(ClearingWebStorage.cleared)
        web.pause().stop().destroy()
        assertTrue(ClearingWebStorage.cleared)
        assertTrue(shadowOf(page).wasDestroyCalled())
    }

    @Test
    fun webCommonActivityAddsTheTokenAndAnswersThePagesPrompts() {
        // Storage and camera permissions are granted beforehand so the photo picker can open
        // without a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
        val main = mineTab()
        main.findViewById<View>(R.id.rl_my_shop)!!.performClick()
        val web = Robolectric.buildActivity(WebCommonActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        val x5 = web.v<WebView>(R.id.wv_content)
        val page = shadowOf(page(web))
        // The page URL carries the stored token as a query parameter.
        val url = "https://app.example:18090/#/pages/goods-manager/goods-manager?token=" + MVUtils.getString("token")
        assertEquals(url, page.lastLoadedUrl)
        // Three history entries let the web view go back, so back presses step through page
        // history before the screen closes.
        listOf("list", "detail", "edit").forEach { page.pushEntryToHistory("$url&p=$it") }

        web.onBackPressed()
        assertEquals(1, page.goBackInvocations)
        // Setting the last click a full second earlier puts it outside that 600 ms window.
        ReflectionHelpers.setStaticField(DoubleUtils::class.java, "lastClickTime", SystemClock.elapsedRealtime() - 1000) // the picker ignores a tap within 600 ms of the last
        // The page talks to the screen through prompt messages: selectPhoto opens the picture
        // selector, copyToClipboard copies the default value, and finishPage steps back one page.
        x5.webChromeClient.onJsPrompt(x5, url, "selectPhoto", "", null)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(shadowOf(web).nextStartedActivity.component!!.className.startsWith("com.luck.picture.lib"))
        // The selector's result listener is called directly with one picked file; its real path is
        // handed back to the page as a javascript: URL, quoted, with the space kept.
        SelectorProviders.getInstance().selectorConfig.onResultCallListener
            .onResult(arrayListOf(LocalMedia().apply { realPath = "/sdcard/DCIM/goods 1.jpg" }))
        assertEquals("javascript:setPhotoUrl(\"/sdcard/DCIM/goods 1.jpg\")", page.lastLoadedUrl)
        x5.webChromeClient.onJsPrompt(x5, url, "copyToClipboard", "NO.20240501", null)
        assertEquals("NO.20240501", web.getSystemService(ClipboardManager::class.java)!!.primaryClip!!.getItemAt(0).text.toString())
        x5.webChromeClient.onJsPrompt(x5, url, "finishPage", "", null)
        // finishPage stepped back in history rather than finishing, so the screen stays open.
        assertEquals(2, page.goBackInvocations)
        assertFalse(web.isFinishing)
        web.onBackPressed()
        // This back press closes the screen, where the first one only went back in history.
        assertTrue(web.isFinishing)
    }

    @Test
    fun photoPreviewZoomsTheImageAndTheOtherScreensOpen() {
        val intent = Intent(RuntimeEnvironment.getApplication(), PhotoPreviewActivity::class.java)
            .putExtra("imageUrl", backend.url() + "files/refund-1.png")
        val preview = Robolectric.buildActivity(PhotoPreviewActivity::class.java, intent).setup().get()
        val image = preview.v<ZoomImageView>(R.id.image)
        waitUntil { image.drawable != null }
        // Laying out at 1080 by 1920 gives the view a size, so the pinch centred at 540, 960 lands
        // in its middle.
        image.layout(0, 0, 1080, 1920)
        val before = scale(image)
        pinch(image)
        // Spreading the fingers must increase the horizontal scale of the image matrix.
        assertTrue(scale(image) > before)
        preview.v<View>(R.id.mBack).performClick()
        assertTrue(preview.isFinishing)

        val contract = Robolectric.buildActivity(ContractSigningActivity::class.java).setup().get()
        assertEquals("合同签署", contract.v<TextView>(R.id.mTitle).text.toString())
        contract.v<View>(R.id.mBack).performClick()
        assertTrue(contract.isFinishing)
        val bank = Robolectric.buildActivity(UpdateBankCardActivity::class.java).setup().get()
        // UpdateBankCardActivity is only checked to start and show its content.
        assertTrue(bank.findViewById<View>(android.R.id.content)!!.isShown)
    }

    @Test
    fun olderHomeAndMineFragmentsWorkWhenShown() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val home = HomeFragment()
        // HomeFragment is added to the container directly, since the bottom navigation shows the
        // newer fragments.
        main.supportFragmentManager.beginTransaction().add(R.id.container, home).commitNow()
        assertEquals("外卖订单", home.requireView().v<TextView>(R.id.mTitle).text.toString())
        assertEquals("https://www.app-host.example:18090/#/pages/delivery-order/delivery-order?token=" +
                MVUtils.getString("token"), shadowOf(home.requireView().v<WebView>(R.id.wv_content).view as android.webkit.WebView).lastLoadedUrl)
        home.requireView().v<View>(R.id.tv_right).performClick()
        // The title bar's right action opens the history order list.
        assertEquals(HistoryOrderActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)

        val mine = MineFragment()
        // replace drops HomeFragment, so MineFragment is the only one in the container.
        main.supportFragmentManager.beginTransaction().replace(R.id.container, mine).commitNow()
        val view = mine.requireView()
        // The shop name comes from the shopData saved in the @Before method.
        assertEquals("鲜果优选（建国路店）", view.v<TextView>(R.id.tv_content).text.toString())
        view.v<View>(R.id.tv_time).performClick()
        val hours = ShadowDialog.getLatestDialog()
        // With the start wheel on 00, end position 21 yields the 00:00 - 21:00 range checked
        // below.
        hours.findViewById<WheelView>(R.id.wheel_end)!!.setSelectedPosition(21, false) // the start wheel stays on 00
        hours.findViewById<View>(R.id.tv_confirm)!!.performClick()
        waitUntil { view.v<TextView>(R.id.tv_time).text.toString() == "00:00 - 21:00" }
        // Confirming saves the new hours in the backend as well as on screen.
        assertEquals("00:00 - 21:00", backend.shop(ShopBackend.DEFAULT_SHOP_ID).shippingTime)
        view.v<View>(R.id.iv_shop_status).performClick()
        // Closing through the status dialog is recorded in the backend as openLevel "3" and swaps
        // the icon to the stop image.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_close)!!.performClick()
        waitUntil { backend.shop(ShopBackend.DEFAULT_SHOP_ID).openLevel == "3" }
        waitUntil { shadowOf(view.v<android.widget.ImageView>(R.id.iv_shop_status).drawable).createdFromResId == R.mipmap.icon_state_stop }

        // reopening, the view is replaced while the answer is on its way, by the tab of an account with no shop yet
        view.v<View>(R.id.iv_shop_status).performClick()
        // The reopen request is sent here; before its answer lands, the saved shop is emptied and
        // a new MineFragment replaces the view that sent it.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_open)!!.performClick()
        MVUtils.put("shopData", "")
        val empty = MineFragment()
        main.supportFragmentManager.beginTransaction().replace(R.id.container, empty).commitNow()
        // With no saved shop the hours read as not set, yet the new fragment's icon still turns to
        // the start image once the reopen answer arrives.
        assertEquals("暂未设置", empty.requireView().v<TextView>(R.id.tv_time).text.toString())
        waitUntil { shadowOf(empty.requireView().v<android.widget.ImageView>(R.id.iv_shop_status).drawable).createdFromResId == R.mipmap.icon_state_start }
    }

    /** Records the web storage being cleared (the framework's own WebStorage does nothing here). */
    @Implements(android.webkit.WebStorage::class)
    class ClearingWebStorage : ShadowWebStorage() {
        @Implementation
        fun deleteAllData() {
            // The only effect of deleteAllData in this shadow, so the test can see that clearing
            // was asked for.
            cleared = true
        }

        companion object {
            /**
             * Kept in the companion so the test reads it without reaching the shadow instance; it
             * starts false.
             */
            var cleared = false
        }
    }

    private fun mineTab(): MainActivity {
        // Builds and fully starts a fresh MainActivity, then switches it to the mine tab.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        tab(main, R.id.navigation_mine)
        return main
    }

    private fun tab(main: MainActivity, id: Int) {
        main.v<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = id
        // Idling the main looper runs the pending fragment transaction, so the chosen tab is shown
        // when this returns.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * single throws unless exactly one fragment is visible, so every call also checks that only
     * one tab shows at a time.
     */
    private fun shown(main: MainActivity): Fragment = main.supportFragmentManager.fragments.single { it.isVisible }

    /**
     * The SDK WebView's view property is cast to the framework WebView so Robolectric's WebView
     * shadow applies.
     */
    private fun page(a: Activity) = a.v<WebView>(R.id.wv_content).view as android.webkit.WebView

    /**
     * getValues fills nine floats row by row from the 3x3 matrix; MSCALE_X picks the horizontal
     * scale.
     */
    private fun scale(v: ZoomImageView) = FloatArray(9).also { v.imageMatrix.getValues(it) }[Matrix.MSCALE_X]

    /** Two fingers spreading from 100 px to 500 px apart. */
    private fun pinch(v: View) {
        // Pointer ids 0 and 1, both fingers, shared by every event of the gesture.
        val props = Array(2) { MotionEvent.PointerProperties().apply { id = it; toolType = MotionEvent.TOOL_TYPE_FINGER } }
        // One time base for all events; each event's time is t plus the gap, so times grow as the
        // fingers spread.
        val t = SystemClock.uptimeMillis()
        // Pointers sit on y 960, placed symmetrically around x 540, e.g. a gap of 100 puts them at
        // 490 and 590; n = 1 builds only the first finger.
        fun event(action: Int, gap: Float, n: Int = 2) = MotionEvent.obtain(t, t + gap.toLong(), action, n, props,
            Array(n) { i -> MotionEvent.PointerCoords().apply { x = 540f + (if (i == 0) -gap else gap) / 2; y = 960f } },
            0, 0, 1f, 1f, 0, 0, 0, 0)
        v.dispatchTouchEvent(event(MotionEvent.ACTION_DOWN, 100f, 1))
        // Pointer index 1 shifted into the action marks the second finger going down.
        v.dispatchTouchEvent(event(MotionEvent.ACTION_POINTER_DOWN or (1 shl MotionEvent.ACTION_POINTER_INDEX_SHIFT), 100f))
        // Eight moves, 150 to 500 px apart in steps of 50.
        for (gap in 150..500 step 50) v.dispatchTouchEvent(event(MotionEvent.ACTION_MOVE, gap.toFloat()))
        // Lifting the second finger ends the pinch; no final ACTION_UP follows.
        v.dispatchTouchEvent(event(MotionEvent.ACTION_POINTER_UP or (1 shl MotionEvent.ACTION_POINTER_INDEX_SHIFT), 500f))
    }

}
