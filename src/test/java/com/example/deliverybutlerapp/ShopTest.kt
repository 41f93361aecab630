/*
 * Drives the shop creation, shop review, Mine tab, opening hours and settings screens under
 * Robolectric against the stub backend, asserting on both the views and the backend's stored
 * shops, files, SMS codes and request log. Activities are built directly from the intents earlier
 * screens started, and results are passed back with receiveResult, since nothing is launched for
 * real. Library parts that need a device are reached directly: pick hands a temp file to
 * PictureSelector's result listener, and cameraStops finds the map's camera listener by
 * reflection. Clearing backend.tokens makes calls fail, so tests can check that loading dialogs
 * close.
 */
package com.example.deliverybutlerapp

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.amap.api.maps.AMap
import com.amap.api.maps.MapView
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.LatLng
import com.example.deliverybutlerapp.bean.ShopInfoBean
import com.example.deliverybutlerapp.ui.activity.AboutUsActivity
import com.example.deliverybutlerapp.ui.activity.MainActivity
import com.example.deliverybutlerapp.ui.activity.MyShopInfoActivity
import com.example.deliverybutlerapp.ui.activity.PasswordUpdateActivity
import com.example.deliverybutlerapp.ui.activity.PhoneCheckActivity
import com.example.deliverybutlerapp.ui.activity.SelectAddressActivity
import com.example.deliverybutlerapp.ui.activity.ShippingTimeSetActivity
import com.example.deliverybutlerapp.ui.activity.ShopBusinessActivity
import com.example.deliverybutlerapp.ui.activity.ShopCreateActivity
import com.example.deliverybutlerapp.ui.activity.ShopCreateNewActivity
import com.example.deliverybutlerapp.ui.activity.ShopCreateSuccessActivity
import com.example.deliverybutlerapp.ui.activity.ShopReviewActivity
import com.example.deliverybutlerapp.ui.fragment.MineNewFragment
import com.example.deliverybutlerapp.viewmodel.LoginViewModel
import com.example.deliverybutlerapp.viewmodel.ShopInfoViewModel
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.Gson
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.utils.DoubleUtils
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.valmelio.commonlibrary.network.utils.MVUtils
import com.zyyoona7.wheel.WheelView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubs.backend.ShopBackend
import java.io.File
import java.lang.reflect.Modifier
import java.time.Duration
import java.util.IdentityHashMap

/** Shop creation, review, the Mine tab, opening hours and settings, from their screens. */
@RunWith(RobolectricTestRunner::class)
class ShopTest : BackendTest() {

    /**
     * Runs before each test and grants the storage, camera and location permissions the picker and
     * map screens ask for, so no permission prompt stops a flow.
     */
    @Before
    fun grant() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA, Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION
        )
        // PictureSelector keeps its last tap time in a static field, which outlives the clock of the last test
        DoubleUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, 0)
    }

    /**
     * Fills the three steps of the new form as a new user, including an address from the map
     * screen and five uploads, then checks the shop the backend stored.
     */
    @Test
    fun createShopInThreeStepsSubmitsTheMaterialAndOpensTheReview() {
        // A fresh user is used so the form starts with no shop of its own.
        val user = backend.addUser("13900000001", "pass1234")
        login(user.phone, "pass1234")
        val a = Robolectric.buildActivity(ShopCreateNewActivity::class.java).setup().get()
        a.type(R.id.et_contact_name, "李四")
        a.type(R.id.et_contact_tel, "13900000001")
        a.type(R.id.et_shop_name, "李记水果")
        a.click(R.id.tv_select_address)
        // The address picker is built from the intent the form started, and its result intent is
        // later fed back through receiveResult.
        val pickIntent = shadowOf(a).nextStartedActivity
        val map = Robolectric.buildActivity(SelectAddressActivity::class.java, pickIntent).setup().get()
        val places = map.v<RecyclerView>(R.id.rv_search_list)
        // Reporting a camera stop is what makes the screen search nearby places; the first result
        // is expected for these coordinates.
        cameraStops(map.v<MapView>(R.id.map).map, LatLng(39.908823, 116.397470))
        waitUntil { places.adapter!!.itemCount > 0 }
        assertEquals("天安门", text(places, 0, R.id.tv_title))
        map.type(R.id.mSearch, "故宫")
        waitUntil { places.adapter!!.itemCount == 1 }
        // Picking the only search result finishes the map screen and sets its result.
        row(places, 0).performClick()
        assertTrue(map.isFinishing)
        shadowOf(a).receiveResult(pickIntent, Activity.RESULT_OK, shadowOf(map).resultIntent)
        assertEquals("故宫博物院", a.t(R.id.tv_shop_address_detail))
        a.type(R.id.et_address_detail, "东门2号")
        // pick returns the file name, which is also the file's content, so the uploads can be
        // matched later.
        val door = pick(a, R.id.tv_upload_door, "door.png")
        val video = pick(a, R.id.tv_upload_video, "shop.mp4")
        assertEquals(View.VISIBLE, a.v<View>(R.id.tv_upload_video_again).visibility)
        a.click(R.id.tv_submit)
        assertEquals(View.VISIBLE, a.v<View>(R.id.rl_step_two).visibility)
        // A second form opened after step one shows the entered name, address and door photo, so
        // step one's submit saved a draft.
        val reopened = Robolectric.buildActivity(ShopCreateNewActivity::class.java).setup().get()
        assertEquals("李记水果", reopened.v<EditText>(R.id.et_shop_name).text.toString())
        assertEquals("故宫博物院", reopened.t(R.id.tv_shop_address_detail))
        assertEquals(View.VISIBLE, reopened.v<View>(R.id.tv_upload_door_again).visibility)
        // Finished so it does not stay open beside the form under test.
        reopened.finish()
        val licence = pick(a, R.id.tv_upload_license, "licence.png")
        val front = pick(a, R.id.tv_upload_identify, "front.png")
        val back = pick(a, R.id.tv_upload_identify_back, "back.png")
        a.click(R.id.tv_submit)
        // On the bank step the button shows the final submit wording.
        assertEquals("提交", a.t(R.id.tv_submit))

        a.type(R.id.et_bank_name, "工商")
        val banks = a.v<RecyclerView>(R.id.rv_search_list)
        waitUntil { rows(banks) == 1 } // the data: the empty view also counts as an item
        row(banks, 0).performClick()
        assertEquals("中国工商银行", a.v<EditText>(R.id.et_bank_name).text.toString())
        assertEquals(View.GONE, a.v<View>(R.id.rl_search_list).visibility)
        a.type(R.id.et_holder_name, "李四")
        a.type(R.id.et_holder_number, "110101199202021234")
        a.type(R.id.et_bank_number, "6222020200998877665")
        a.type(R.id.et_bank_phone, "13900000001")
        // Every bank field is filled, yet submit stays disabled until a code is typed.
        assertFalse(a.v<View>(R.id.tv_submit).isEnabled)
        a.click(R.id.tv_send_code)
        waitUntil { a.v<TextView>(R.id.tv_send_code).text.endsWith(" 秒") }
        assertFalse(a.v<View>(R.id.tv_send_code).isEnabled)
        // Advancing the clock 60 s runs the countdown out, after which the button allows a resend.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60))
        assertEquals("重新发送", a.t(R.id.tv_send_code))
        a.click(R.id.tv_send_code)
        waitUntil { a.v<TextView>(R.id.tv_send_code).text.endsWith(" 秒") }
        // The code is read from the backend's record for that phone.
        a.type(R.id.et_check_code, backend.lastSmsCode("13900000001"))
        assertTrue(a.v<View>(R.id.tv_submit).isEnabled)
        a.click(R.id.tv_submit)
        waitUntil { ShadowToast.getTextOfLatestToast() == "提交成功" }
        assertEquals(ShopReviewActivity::class.java.name, shadowOf(a).nextStartedActivity.component!!.className)
        assertEquals("", newShopForm().v<EditText>(R.id.et_shop_name).text.toString()) // no draft left of the sent shop
        val shop = user.shop
        assertEquals("李记水果", shop.name)
        assertEquals("故宫博物院", shop.address)
        // The latitude is that of the chosen search result, not of the camera position reported
        // earlier.
        assertEquals("39.916345", shop.latitude)
        assertEquals(0, shop.status)
        assertEquals("1", shop.bankId)
        // Each stored URL's last segment names a file in backend.files whose bytes are the name
        // pick wrote, so the five fields are checked against the five uploads in order.
        assertEquals(listOf(door, video, licence, front, back),
            listOf(shop.headPhoto, shop.headVideo, shop.businessLicensePhoto, shop.idcardPositivePhoto,
                shop.idcardNegativePhoto).map { backend.files[it.substringAfterLast('/')]!!.bytes.decodeToString() })
    }

    /**
     * Covers the form's checks before any request: a missing field keeps submit disabled, and an
     * empty bank phone gets its own toast.
     */
    @Test
    fun aMissingFieldKeepsTheButtonOffAndAMissingBankPhoneIsNamed() {
        login()
        val a = Robolectric.buildActivity(ShopCreateNewActivity::class.java).setup().get()
        a.type(R.id.et_contact_name, "王五")
        a.type(R.id.et_shop_name, "王记")
        assertFalse(a.v<View>(R.id.tv_submit).isEnabled)
        // The step-three icon jumps straight to the bank step.
        a.click(R.id.iv_step_three)
        a.click(R.id.tv_send_code)
        assertEquals("请输入银行预留电话号码", ShadowToast.getTextOfLatestToast())
        assertFalse(a.v<View>(R.id.tv_submit).isEnabled)
        // No SMS code was created, so the empty-phone check ran before any request.
        assertTrue(backend.smsCodes.isEmpty())
        // A seven-digit number passes the local check but the backend refuses it; the loading
        // dialog must be closed afterwards.
        a.type(R.id.et_bank_phone, "1390000")
        a.click(R.id.tv_send_code)
        waitUntil { ShadowToast.getTextOfLatestToast() == "获取验证码失败" }
        assertTrue(ShadowDialog.getShownDialogs().none { it.isShowing })
    }

    @Test
    fun aWrongSmsCodeIsRefusedAndTheFormStays() {
        login()
        // A JSON round trip turns the backend's shop into an app ShopInfoBean for the shopData
        // extra.
        val shop = Gson().fromJson(Gson().toJson(backend.shop(ShopBackend.DEFAULT_SHOP_ID)), ShopInfoBean::class.java)
        val a = Robolectric.buildActivity(ShopCreateNewActivity::class.java,
            Intent().putExtra("shopData", shop)).setup().get()
        a.click(R.id.iv_step_three)
        a.type(R.id.et_check_code, "000000")
        a.click(R.id.tv_submit)
        waitUntil { ShadowToast.getTextOfLatestToast() == "验证码错误或已失效" }
        assertFalse(a.isFinishing)
        // The shop keeps status 1, so nothing was submitted.
        assertEquals(1, backend.shop(ShopBackend.DEFAULT_SHOP_ID).status)
        assertEquals("", newShopForm().v<EditText>(R.id.et_shop_name).text.toString()) // the edited shop is no draft
    }

    /**
     * A rejected review shows the reason and a resubmit button; resubmitting through the form puts
     * the shop back to status 0, and the review page then hides both.
     */
    @Test
    fun rejectedReviewShowsTheReasonAndSubmitAgainUpdatesTheShop() {
        login()
        backend.rejectReview(ShopBackend.DEFAULT_SHOP_ID, "门头照片不清晰")
        val r = Robolectric.buildActivity(ShopReviewActivity::class.java, Intent().putExtra("come", "main")).setup().get()
        val list = r.v<RecyclerView>(R.id.rv_platform)
        waitUntil { list.adapter!!.itemCount == 1 }
        assertEquals("门头照片不清晰", text(list, 0, R.id.tv_fail_reason))
        row(list, 0, R.id.iv_submit_again).performClick()
        val edit = Robolectric.buildActivity(ShopCreateNewActivity::class.java, shadowOf(r).nextStartedActivity).setup().get()
        assertEquals("鲜果优选（建国路店）", edit.v<EditText>(R.id.et_shop_name).text.toString())
        edit.type(R.id.et_shop_name, "鲜果优选（国贸店）")
        // Two submits move the prefilled form from step one through step two to the bank step.
        edit.click(R.id.tv_submit)
        edit.click(R.id.tv_submit)
        edit.click(R.id.tv_send_code)
        // Waits until the code request has reached the backend.
        waitUntil { backend.lastSmsCode(ShopBackend.DEFAULT_PHONE) != null }
        edit.type(R.id.et_check_code, backend.lastSmsCode(ShopBackend.DEFAULT_PHONE))
        edit.click(R.id.tv_submit)
        // The update goes to shop/mobile/shopMaterial, and the form closes once it succeeds.
        waitUntil { backend.requests.any { it == "shop/mobile/shopMaterial" } && edit.isFinishing }
        val shop = backend.shop(ShopBackend.DEFAULT_SHOP_ID)
        assertEquals("鲜果优选（国贸店）", shop.name)
        assertEquals(0, shop.status)
        // The review page is rebuilt from the intent the form started.
        val waiting = Robolectric.buildActivity(ShopReviewActivity::class.java, shadowOf(edit).nextStartedActivity).setup().get()
        val rows = waiting.v<RecyclerView>(R.id.rv_platform)
        waitUntil { rows.adapter!!.itemCount == 1 }
        assertEquals(View.GONE, row(rows, 0, R.id.iv_submit_again).visibility)
        assertEquals(View.GONE, row(rows, 0, R.id.ll_fail_reason).visibility)
    }

    /**
     * Uses the single-page ShopCreateActivity: after four uploads submit is enabled, and its
     * success page shows a later rejection on refresh.
     */
    @Test
    fun olderFormSubmitsAndTheSuccessPageFollowsTheReview() {
        val user = backend.addUser("13900000002", "pass1234")
        login(user.phone, "pass1234")
        val a = Robolectric.buildActivity(ShopCreateActivity::class.java).setup().get()
        a.type(R.id.et_phone_number, "13900000002")
        a.type(R.id.et_shop_name, "赵记超市")
        a.type(R.id.et_shop_address, "北京市东城区前门大街1号")
        // Each upload's file name is the label's resource id, so the uploads differ and the back
        // ID card can be checked below.
        for (label in listOf(R.id.tv_upload_door, R.id.tv_upload_license, R.id.tv_upload_identify, R.id.tv_upload_identify_back))
            pick(a, label, "$label.png")
        assertTrue(a.v<View>(R.id.tv_submit).isEnabled)
        a.click(R.id.tv_submit)
        waitUntil { ShadowToast.getTextOfLatestToast() == "提交成功" }
        assertEquals("赵记超市", user.shop.name)
        assertEquals("${R.id.tv_upload_identify_back}.png", backend.files[user.shop.idcardNegativePhoto.substringAfterLast('/')]!!.bytes.decodeToString())
        val s = Robolectric.buildActivity(ShopCreateSuccessActivity::class.java, shadowOf(a).nextStartedActivity).setup().get()
        // ViewModelProvider on the same activity returns that activity's ShopInfoViewModel, so the
        // test watches the shopResult the page uses.
        val loaded = ViewModelProvider(s)[ShopInfoViewModel::class.java].shopResult
        waitUntil { loaded.value?.status == 0 } // the first fetch has landed before the review changes
        assertEquals("提交成功", s.t(R.id.tv_status))
        backend.rejectReview(user.shop.id, "营业执照已过期")
        s.click(R.id.tv_refresh)
        waitUntil { s.t(R.id.tv_content) == "未通过原因：营业执照已过期" }
        assertEquals("审核未通过", s.t(R.id.tv_status))
        // The update button opens the new form with the shop as a serializable shopData extra.
        s.click(R.id.tv_update)
        val next = shadowOf(s).nextStartedActivity
        assertEquals(ShopCreateNewActivity::class.java.name, next.component!!.className)
        assertEquals("赵记超市", (next.getSerializableExtra("shopData") as ShopInfoBean).name)
    }

    /**
     * A complete shop enables submit at once; an upload that fails without a session shows a toast
     * and leaves no dialog showing.
     */
    @Test
    fun olderFormPrefilledWithACompleteShopCanBeSentAndAFailedUploadFreesTheForm() {
        login()
        val shop = Gson().fromJson(Gson().toJson(backend.shop(ShopBackend.DEFAULT_SHOP_ID)), ShopInfoBean::class.java)
        val a = Robolectric.buildActivity(ShopCreateActivity::class.java, Intent().putExtra("shopData", shop)).setup().get()
        assertTrue(a.v<View>(R.id.tv_submit).isEnabled)
        // With the tokens gone the upload call fails, so pick waits for the failure toast instead
        // of the label hiding.
        backend.tokens.clear()
        pick(a, R.id.tv_upload_door_again, "door.png") { ShadowToast.getTextOfLatestToast() == "上传失败" }
        assertTrue(ShadowDialog.getShownDialogs().none { it.isShowing })
    }

    /**
     * The Mine tab shows the cached shop, refreshes it from the backend, closes it after a confirm
     * and reopens it without one.
     */
    @Test
    fun mineTabShowsTheShopRefreshesAndSwitchesItsOpenState() {
        login()
        // saveShop puts the shop JSON under shopData, where the Mine tab finds it.
        saveShop()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        val mine = mineTab(main)
        assertEquals("鲜果优选（建国路店）", mine.v<TextView>(R.id.tv_content).text.toString())
        assertEquals("营业时间：08:00 - 12:00,14:00 - 22:00", mine.v<TextView>(R.id.tv_shipping_time).text.toString())
        assertEquals(View.GONE, mine.v<View>(R.id.rl_shop_status).visibility)
        backend.shop(ShopBackend.DEFAULT_SHOP_ID).name = "鲜果优选（国贸店）"
        mine.v<SmartRefreshLayout>(R.id.refreshLayout).autoRefresh()
        // Each poll advances the clock 200 ms so the refresh animation and the posted reply can
        // finish.
        waitUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200)); mine.v<TextView>(R.id.tv_content).text.toString() == "鲜果优选（国贸店）" }

        mine.v<View>(R.id.iv_shop_status_operate).performClick()
        val confirm = ShadowDialog.getLatestDialog()
        assertEquals("确定停业？", confirm.findViewById<TextView>(R.id.tv_title)!!.text.toString())
        confirm.findViewById<View>(R.id.tv_confirm)!!.performClick()
        // Closing sets openLevel to "3" on the backend and the button's tag to close.
        waitUntil { backend.shop(ShopBackend.DEFAULT_SHOP_ID).openLevel == "3" && mine.v<View>(R.id.iv_shop_status_operate).tag == "close" }
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast())
        main.pause().resume() // back from another screen: the tab redraws from the cached shop
        assertEquals("close", mine.v<View>(R.id.iv_shop_status_operate).tag)
        // Reopening sends openLevel "1" straight away; no confirm dialog is tapped.
        mine.v<View>(R.id.iv_shop_status_operate).performClick()
        waitUntil { backend.shop(ShopBackend.DEFAULT_SHOP_ID).openLevel == "1" && mine.v<View>(R.id.iv_shop_status_operate).tag == "open" }

        // the tab's view goes while the answer is on its way: the answer reaches no dead view
        val result = ViewModelProvider(main.get()).get(LoginViewModel::class.java).submitResult
        // submitResult is read from the activity-scoped LoginViewModel, which outlives the tab;
        // its second value is the level that was sent.
        mine.v<View>(R.id.iv_shop_status_operate).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_confirm)!!.performClick()
        main.get().supportFragmentManager.run { beginTransaction().remove(fragments.first { it is MineNewFragment }).commitNow() }
        // The reply arrives after the fragment is removed; an exception while handling it would
        // fail the test.
        waitUntil { result.value?.second == "3" }
    }

    /**
     * Edits the hour ranges through wheel dialogs, checks a failed save, then saves and sees the
     * Mine tab show the new ranges.
     */
    @Test
    fun openingHoursAreEditedSavedAndShownOnTheMineTab() {
        login()
        saveShop()
        val a = Robolectric.buildActivity(ShippingTimeSetActivity::class.java).setup().get()
        val list = a.v<RecyclerView>(R.id.rv_shipping_list)
        // The two ranges come from the cached shop's shippingTime.
        assertEquals(2, list.adapter!!.itemCount)
        a.click(R.id.tv_add)
        assertEquals(3, list.adapter!!.itemCount)
        // The add button hides once three ranges are listed.
        assertEquals(View.GONE, a.v<View>(R.id.tv_add).visibility)
        row(list, 2, R.id.cl_container).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        // Wheel positions map straight to values: start hour 9, minute 30 and end hour 21 give
        // 09:30 - 21:00, with the end minute left at 00.
        for ((wheel, pos) in listOf(R.id.wheel_start_hour to 9, R.id.wheel_start_minute to 30, R.id.wheel_end_hour to 21))
            dialog.findViewById<WheelView>(wheel)!!.setSelectedPosition(pos, false)
        dialog.findViewById<View>(R.id.tv_confirm)!!.performClick()
        assertEquals("21:00", text(list, 2, R.id.tv_time_right).trim())
        // Deleting the first range, 08:00 - 12:00, shows the add button again.
        row(list, 0, R.id.iv_delete).performClick()
        assertEquals(View.VISIBLE, a.v<View>(R.id.tv_add).visibility)
        val tokens = backend.tokens.toMap()
        backend.tokens.clear()
        // Without tokens the save fails with a toast, and the loading dialog must be gone;
        // restoring them lets the second save go through.
        a.click(R.id.tv_update)
        waitUntil { ShadowToast.getTextOfLatestToast() == "修改失败" }
        assertTrue(ShadowDialog.getShownDialogs().none { it.isShowing })
        backend.tokens.putAll(tokens)
        a.click(R.id.tv_update)
        waitUntil { a.isFinishing }
        // The saved string keeps the list's order: the remaining range, then the new one.
        assertEquals("14:00 - 22:00,09:30 - 21:00", backend.shop(ShopBackend.DEFAULT_SHOP_ID).shippingTime)
        // A new MainActivity's Mine tab shows the saved hours.
        assertEquals("营业时间：14:00 - 22:00,09:30 - 21:00", mineTab().v<TextView>(R.id.tv_shipping_time).text.toString())
    }

    /**
     * A screen destroyed while its save is in flight must not leave a loading dialog that keeps
     * the next screen from showing its own.
     */
    @Test
    fun aScreenClosedWhileSavingDoesNotBlockTheNextLoadingDialog() {
        login()
        saveShop()
        val first = Robolectric.buildActivity(ShippingTimeSetActivity::class.java).setup()
        first.get().click(R.id.tv_update)
        val loading = ShadowDialog.getLatestDialog()
        first.pause().stop().destroy()
        val a = Robolectric.buildActivity(ShippingTimeSetActivity::class.java).setup().get()
        a.click(R.id.tv_update)
        // Identity, not equality, is checked: the newest dialog must be a different object from
        // the first screen's, and showing.
        assertTrue(ShadowDialog.getLatestDialog() !== loading && ShadowDialog.getLatestDialog().isShowing)
        waitUntil { a.isFinishing }
    }

    /**
     * Settings read the cached shop; bind phone asks for confirmation before opening
     * PhoneCheckActivity.
     */
    @Test
    fun settingsShowTheShopAndOpenTheirPages() {
        saveShop()
        val a = Robolectric.buildActivity(MyShopInfoActivity::class.java).setup().get()
        assertEquals("鲜果优选（建国路店）", a.t(R.id.tv_content))
        assertEquals(ShopBackend.DEFAULT_PHONE, a.t(R.id.tv_phone))
        a.click(R.id.rl_update_password)
        assertEquals(PasswordUpdateActivity::class.java.name, shadowOf(a).nextStartedActivity.component!!.className)
        a.click(R.id.rl_bind_phone)
        // No activity has started yet, because the bind-phone row first shows a dialog.
        assertNull(shadowOf(a).nextStartedActivity)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_confirm)!!.performClick()
        assertEquals(PhoneCheckActivity::class.java.name, shadowOf(a).nextStartedActivity.component!!.className)
        a.click(R.id.rl_update_x5)
        // The x5 row opens a page with the URL as the url extra.
        assertEquals("http://debugtbs.qq.com", shadowOf(a).nextStartedActivity.getStringExtra("url"))
        a.click(R.id.rl_about_us)
        assertEquals(AboutUsActivity::class.java.name, shadowOf(a).nextStartedActivity.component!!.className)
    }

    @Test
    fun shopBusinessListsTheFourPlatforms() {
        val a = Robolectric.buildActivity(ShopBusinessActivity::class.java).setup().get()
        val list = a.v<RecyclerView>(R.id.rv_platform)
        assertEquals(listOf("美团外卖店铺", "饿了么外卖店铺", "京东外卖店铺", "抖音外卖店铺"),
            texts(list, R.id.tv_title))
    }

    /**
     * Writes the backend shop as JSON under the shopData key of MVUtils; the Mine tab, settings
     * page and hours screen in these tests show data from it.
     */
    private fun saveShop() = MVUtils.put("shopData", Gson().toJson(backend.shop(ShopBackend.DEFAULT_SHOP_ID)))

    /** MainActivity on its Mine tab; returns the tab's view. */
    private fun mineTab(controller: ActivityController<MainActivity> = Robolectric.buildActivity(MainActivity::class.java).setup()): View {
        // Selecting the Mine item and idling the main looper lets the fragment transaction run, so
        // the fragment's view exists when it is looked up.
        val main = controller.get()
        main.v<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.navigation_mine
        shadowOf(Looper.getMainLooper()).idle()
        return main.supportFragmentManager.fragments.first { it is MineNewFragment }.requireView()
    }

    /** The real map has no render thread here: a camera stop is handed to the listener the screen registered on it. */
    private fun cameraStops(map: AMap, at: LatLng) {
        // found collects every camera listener reachable from the map; seen records visited
        // objects by identity, so shared or cyclic references are walked once.
        val found = mutableListOf<AMap.OnCameraChangeListener>()
        val seen = IdentityHashMap<Any, Unit>()
        fun walk(o: Any?, depth: Int) {
            // The walk stops six links from the map, and put returning a non-null previous value
            // means the object was already visited.
            if (o == null || depth > 6 || seen.put(o, Unit) != null) return
            // Listeners are collected, while collections, arrays and map values are walked. Any
            // other object is opened only if its class is a com.amap one, walking the non-static,
            // non-primitive fields of that class and its com.amap superclasses.
            when (o) {
                is AMap.OnCameraChangeListener -> found += o
                is Iterable<*> -> o.forEach { walk(it, depth + 1) }
                is Array<*> -> o.forEach { walk(it, depth + 1) }
                is Map<*, *> -> o.values.forEach { walk(it, depth + 1) }
                else -> if (o.javaClass.name.startsWith("com.amap")) generateSequence<Class<*>>(o.javaClass) { it.superclass }
                    .takeWhile { it.name.startsWith("com.amap") }
                    .flatMap { it.declaredFields.asSequence() }
                    .filter { !Modifier.isStatic(it.modifiers) && !it.type.isPrimitive }
                    .forEach { it.isAccessible = true; walk(it.get(o), depth + 1) }
            }
        }
        walk(map, 0)
        // single() throws unless exactly one listener was found; that listener then gets a camera
        // stop at the given point with zoom 16.
        found.single().onCameraChangeFinish(CameraPosition.fromLatLngZoom(at, 16f))
    }


    /** Taps an upload label, picks a file in PictureSelector and waits until the screen has the upload's URL. */
    private fun pick(a: Activity, label: Int, name: String, done: () -> Boolean = { a.v<View>(label).visibility == View.GONE }): String {
        // The temp file's content is its name, and the name is also the file suffix, so the
        // uploaded bytes can be traced back to the label.
        val file = File.createTempFile("pick", name).apply { writeText(name) }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // the picker ignores taps 600 ms apart
        a.click(label)
        // The result is handed straight to the listener the screen registered on the picker's
        // config, as if the file had been chosen.
        SelectorProviders.getInstance().selectorConfig.onResultCallListener
            .onResult(arrayListOf(LocalMedia().apply { realPath = file.path }))
        // done defaults to the label going away, which is taken as the upload URL having arrived.
        waitUntil(done = done)
        return name
    }

    /**
     * A fresh form shows any draft left in storage, so an empty shop name means no draft is left.
     */
    private fun newShopForm() = Robolectric.buildActivity(ShopCreateNewActivity::class.java).setup().get()

    /**
     * Sets an EditText's text, which runs its text watchers just as typing would.
     */
    private fun Activity.type(id: Int, text: String) = v<EditText>(id).setText(text)
}
