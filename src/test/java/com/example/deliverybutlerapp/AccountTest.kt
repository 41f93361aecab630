/*
 * Drives the account screens under Robolectric against the backend object inherited from
 * BackendTest, moving from screen to screen the way a user would. open builds and sets up an
 * activity, and type and click act on views by id. follow takes the intent the current screen
 * started, checks its target class and opens that class with it, so extras carry over. Checks read
 * the backend's users, tokens, requests and codes, MVUtils storage, the JPush alias and the latest
 * toast. signIn creates a session without the login screens for tests that start inside the app.
 */
package com.example.deliverybutlerapp

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.text.method.HideReturnsTransformationMethod
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import cn.jiguang.api.utils.JCollectionAuth
import cn.jpush.android.api.JPushInterface
import com.example.deliverybutlerapp.ui.activity.*
import com.example.deliverybutlerapp.viewmodel.LoginViewModel
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.valmelio.commonlibrary.network.utils.MVUtils
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubs.backend.ShopBackend.DEFAULT_PASSWORD
import stubs.backend.ShopBackend.DEFAULT_PHONE
import stubs.backend.ShopBackend.DEFAULT_USER_ID
import java.time.Duration

/** Login (password and SMS), password setting and changing, phone rebinding, logout, account closing, About us. */
@RunWith(RobolectricTestRunner::class)
class AccountTest : BackendTest() {
    /**
     * Compared with the class name of started intents, not with an activity instance.
     */
    private val mainScreen = MainActivity::class.java.name

    /**
     * Also covers the clear button emptying the password, the eye switch showing it as plain text
     * and the agreement ticked before the tap. Afterwards the stored token must belong to the
     * default phone's user, and the push alias must be alias_ plus that user's id.
     */
    @Test
    fun passwordLoginOpensMainForAPassedShop() {
        val login = open(LoginActivity::class.java)
        login.type(R.id.et_phone, DEFAULT_PHONE)
        login.type(R.id.et_password, "typo")
        login.click(R.id.iv_password_clear)
        assertEquals("", login.text(R.id.et_password))
        login.type(R.id.et_password, DEFAULT_PASSWORD)
        login.click(R.id.iv_eyes_switch)
        assertTrue(login.find<EditText>(R.id.et_password).transformationMethod is HideReturnsTransformationMethod)
        login.click(R.id.tv_need_know)
        login.click(R.id.tv_login)
        assertEquals(mainScreen, screen(login))
        assertEquals("登录成功", toast())
        assertEquals(DEFAULT_PHONE, backend.userByToken(MVUtils.getString("token")).phone)
        assertEquals("alias_$DEFAULT_USER_ID", JPushInterface.getAlias())
    }

    /**
     * An eleven-digit number the app still rejects: the error shows and no request path starting
     * with auth/login reaches the backend, so the check runs before any call.
     */
    @Test
    fun aMalformedPhoneShowsThePhoneError() {
        val login = open(LoginActivity::class.java)
        login.type(R.id.et_phone, "12345678901")
        login.type(R.id.et_password, DEFAULT_PASSWORD)
        login.click(R.id.tv_login)
        assertEquals(View.VISIBLE, login.find<View>(R.id.tv_phone_error).visibility)
        assertTrue(backend.requests.none { it.startsWith("auth/login") })
    }

    /**
     * The agreement is left unticked; confirming the dialog ticks it, and the login goes on
     * without a second tap.
     */
    @Test
    fun loginWithoutTheAgreementAsksForItAndGoesOn() {
        val login = open(LoginActivity::class.java)
        login.type(R.id.et_phone, DEFAULT_PHONE)
        login.type(R.id.et_password, DEFAULT_PASSWORD)
        login.click(R.id.tv_login)
        latestDialog().click(R.id.tv_confirm)
        assertTrue(login.find<View>(R.id.tv_need_know).isSelected)
        assertEquals(mainScreen, screen(login))
    }

    /**
     * After the failed login the captcha section must show with an image loaded; the retry sends
     * the correct password and the backend's last captcha code.
     */
    @Test
    fun aWrongPasswordShowsTheMessageThenTheCaptcha() {
        val login = tryLogin(DEFAULT_PHONE, "wrong-one")
        waitUntil { login.find<View>(R.id.cl_image_code).visibility == View.VISIBLE }
        assertEquals("用户不存在/密码错误", toast())
        assertNotNull(login.find<ImageView>(R.id.iv_check_pic).drawable)
        login.type(R.id.et_password, DEFAULT_PASSWORD)
        login.type(R.id.et_image_code, backend.lastCaptchaCode())
        login.click(R.id.tv_login)
        assertEquals(mainScreen, screen(login))
    }

    /**
     * A user without a shop lands on shop creation; once backend.addShop(user, 0) gives it a shop,
     * the same login lands on the review screen.
     */
    @Test
    fun loginRoutesByTheShopStatus() {
        val user = backend.addUser("13900000001", "pass1234")
        assertEquals(ShopCreateNewActivity::class.java.name, passwordLogin(user.phone, "pass1234"))
        backend.addShop(user, 0)
        assertEquals(ShopReviewActivity::class.java.name, passwordLogin(user.phone, "pass1234"))
    }

    /**
     * tv_change switches to code login, which the three-character password does not block. The
     * code screen shows the number masked and logs in as soon as the hidden field holds the sent
     * code, with no button.
     */
    @Test
    fun smsLoginSendsACodeAndLogsInWithIt() {
        val login = open(LoginActivity::class.java)
        login.type(R.id.et_phone, DEFAULT_PHONE)
        login.type(R.id.et_password, "123") // too short for a password login, not needed for a code
        login.click(R.id.tv_change)
        assertEquals("获取验证码", login.text(R.id.tv_login))
        login.click(R.id.tv_need_know)
        login.click(R.id.tv_login)
        val code = follow(login, LoginCodeActivity::class.java)
        assertEquals("验证码已发送", toast())
        assertEquals("请输入发送至 138****0000 的验证码，5分钟内有效", code.text(R.id.tv_code_info))
        codeInput(code).setText(backend.lastSmsCode(DEFAULT_PHONE))
        assertEquals(mainScreen, screen(code))
    }

    /**
     * A phone with only a preset code logs in here and lands on password setting. Submit stays
     * disabled for the five-character password, and after the eight-character one the user goes on
     * to shop creation, as it has no shop.
     */
    @Test
    fun aNewSmsUserSetsAPasswordFirst() {
        val phone = "13900000002"
        backend.smsCodes[phone] = "246810"
        val code = open(LoginCodeActivity::class.java, Intent().putExtra("phoneNumber", phone))
        codeInput(code).setText("246810")
        val set = follow(code, PasswordSetActivity::class.java)
        set.type(R.id.et_password, "short")
        assertFalse(set.find<View>(R.id.tv_submit).isEnabled)
        set.type(R.id.et_password, "newpass1")
        set.click(R.id.tv_submit)
        assertEquals(ShopCreateNewActivity::class.java.name, screen(set))
        assertEquals("newpass1", backend.user(phone).password)
    }

    /**
     * signIn stores a session, so the shop answer leads to main.
     */
    @Test
    fun backOnThePasswordSetScreenStillGoesOnToTheShop() {
        signIn()
        val set = open(PasswordSetActivity::class.java)
        set.onBackPressed()
        assertFalse(set.isFinishing) // the shop answer picks the next screen, then closes this one
        assertEquals(mainScreen, screen(set))
    }

    /**
     * No token is stored after a mismatched code, so no session starts.
     */
    @Test
    fun aWrongSmsCodeShowsTheMessageAndClearsTheBoxes() {
        backend.smsCodes[DEFAULT_PHONE] = "123456"
        val code = open(LoginCodeActivity::class.java, Intent().putExtra("phoneNumber", DEFAULT_PHONE))
        codeInput(code).setText("654321")
        waitUntil { codeInput(code).text.isEmpty() }
        assertEquals("验证码错误或已失效", toast())
        assertEquals("", MVUtils.getString("token"))
    }

    @Test
    fun changingThePasswordInSettingsNeedsTheOldOne() {
        signIn()
        val info = open(MyShopInfoActivity::class.java)
        info.click(R.id.rl_update_password)
        val update = follow(info, PasswordUpdateActivity::class.java)
        // Typing waits until the isPasswordEmpty request has reached the backend.
        waitUntil { backend.requests.contains("system/mobile/user/isPasswordEmpty") }
        update.type(R.id.et_password, DEFAULT_PASSWORD)
        update.type(R.id.et_new_password, "newpass99")
        update.click(R.id.tv_complete)
        assertLoginAgain(update)
        assertEquals("修改成功", toast())
        assertEquals("newpass99", backend.user(DEFAULT_PHONE).password)
    }

    @Test
    fun aForgottenPasswordIsResetWithAnSmsCode() {
        signIn()
        MVUtils.put("token", "") // as a password change leaves it: token gone, shop data kept
        val login = open(LoginActivity::class.java)
        login.click(R.id.tv_forget_pass)
        val update = follow(login, PasswordUpdateActivity::class.java)
        // From the login screen no old password is asked for, so that section is gone and an SMS
        // code takes its place.
        assertEquals(View.GONE, update.find<View>(R.id.cl_password_old).visibility)
        update.click(R.id.tv_send_code)
        val dialog = latestDialog()
        assertEquals("是否向138****0000手机号发送验证码", dialog.text(R.id.tv_content))
        dialog.click(R.id.tv_confirm)
        // The button turns into a countdown ending in " 秒" and stays disabled; after 61 seconds of
        // main-looper time it offers to resend.
        waitUntil { update.text(R.id.tv_send_code).endsWith(" 秒") }
        assertFalse(update.find<View>(R.id.tv_send_code).isEnabled)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61))
        assertEquals("重新发送", update.text(R.id.tv_send_code))
        update.type(R.id.et_check_code, backend.lastSmsCode(DEFAULT_PHONE))
        update.type(R.id.et_new_password, "reset888")
        update.click(R.id.tv_complete)
        assertLoginAgain(update)
        assertEquals("reset888", backend.user(DEFAULT_PHONE).password)
    }

    /**
     * Two code checks: the old phone's code opens binding, and the new phone's code binds it. The
     * backend then has the user id under the new phone and no user under the old one.
     */
    @Test
    fun changingTheBoundPhoneChecksTheOldOneThenBindsTheNew() {
        signIn()
        val info = open(MyShopInfoActivity::class.java)
        info.click(R.id.rl_bind_phone)
        latestDialog().click(R.id.tv_confirm)
        val check = follow(info, PhoneCheckActivity::class.java)
        check.click(R.id.tv_send_code)
        latestDialog().click(R.id.tv_confirm)
        waitUntil { !check.find<View>(R.id.tv_send_code).isEnabled }
        check.type(R.id.et_code, backend.lastSmsCode(DEFAULT_PHONE))
        check.click(R.id.tv_complete)
        val bind = follow(check, PhoneBindActivity::class.java)
        val phone = "13700000007"
        bind.type(R.id.et_phone, phone)
        bind.click(R.id.tv_send_code)
        waitUntil { !bind.find<View>(R.id.tv_send_code).isEnabled }
        bind.type(R.id.et_code, backend.lastSmsCode(phone))
        bind.click(R.id.tv_complete)
        assertLoginAgain(bind)
        assertEquals("绑定成功", toast())
        assertEquals(DEFAULT_USER_ID, backend.user(phone).id)
        assertNull(backend.user(DEFAULT_PHONE))
    }

    @Test
    fun logoutFromTheMineTabEndsTheSession() {
        val token = signIn()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // Built through a controller, so the test can pause, stop and destroy it at the end.
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val main = controller.get()
        main.find<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.navigation_mine
        // Idling lets the tab switch finish before tv_exit is looked up.
        shadowOf(Looper.getMainLooper()).idle()
        main.click(R.id.tv_exit)
        val dialog = latestDialog()
        assertEquals("确定要退出登录吗？", dialog.text(R.id.tv_content))
        dialog.click(R.id.tv_confirm)
        assertEquals(LoginActivity::class.java.name, screen(main))
        assertTrue(main.isFinishing)
        assertSessionGone(token)
        controller.pause().stop().destroy()
    }

    /**
     * After closing, the session is gone as after logout, the backend marks the user closed, and a
     * new login gets the closed-account toast.
     */
    @Test
    fun closingTheAccountEndsItForGood() {
        val token = signIn()
        val info = open(MyShopInfoActivity::class.java)
        info.click(R.id.rl_close)
        latestDialog().click(R.id.tv_confirm)
        assertLoginAgain(info)
        assertSessionGone(token)
        assertTrue(backend.user(DEFAULT_PHONE).closed)
        tryLogin(DEFAULT_PHONE, DEFAULT_PASSWORD)
        waitUntil { toast() == "该账号已注销" }
    }

    @Test
    fun aboutUsShowsTheVersionAndCopiesThePushId() {
        val app = RuntimeEnvironment.getApplication()
        JCollectionAuth.setAuth(app, true) // as the start does once the privacy policy is agreed
        JPushInterface.init(app)
        // The registration id after init is what About us must show and copy.
        val id = JPushInterface.getRegistrationID(app)
        signIn()
        val info = open(MyShopInfoActivity::class.java)
        info.click(R.id.rl_about_us)
        val about = follow(info, AboutUsActivity::class.java)
        assertEquals(app.getString(R.string.app_name), about.text(R.id.tv_app_name))
        assertEquals("V 2.0.3", about.text(R.id.tv_version))
        assertEquals("极光id:$id", about.text(R.id.tv_register_id))
        // The copy holds the bare id, without the label shown in the view.
        about.click(R.id.tv_register_id)
        val clipboard = app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals(id, clipboard.primaryClip!!.getItemAt(0).text.toString())
        assertEquals("已复制", toast())
    }

    /** A signed-in session as the app keeps it: the backend's token, the shop data fetched with it, the push alias. */
    private fun signIn(): String {
        // The alias is set as a login sets it, so logout and closing can be checked to clear it.
        JPushInterface.setAlias(RuntimeEnvironment.getApplication(), DEFAULT_USER_ID, "alias_$DEFAULT_USER_ID")
        // nanoTime keeps each token distinct, so assertSessionGone can check that this exact token
        // left backend.tokens.
        val token = "token-" + System.nanoTime()
        backend.tokens[token] = backend.user(DEFAULT_PHONE)
        MVUtils.put("token", token)
        val vm = LoginViewModel()
        vm.getShopInfo()
        // Returns only after shopResult holds a value, so the fetched data is in place before the
        // test opens a screen.
        awaitValue(vm.shopResult)
        return token
    }

    /** Logs in from a fresh login screen, the agreement ticked. */
    private fun tryLogin(phone: String, password: String) = open(LoginActivity::class.java).apply {
        type(R.id.et_phone, phone)
        type(R.id.et_password, password)
        click(R.id.tv_need_know)
        click(R.id.tv_login)
    }

    /**
     * The class name of the screen that the login started.
     */
    private fun passwordLogin(phone: String, password: String) = screen(tryLogin(phone, password))

    private fun assertLoginAgain(from: Activity) {
        val next = next(from)
        assertEquals(LoginActivity::class.java.name, next.component!!.className)
        // CLEAR_TASK must be set, so the screens behind login are removed and back cannot return
        // to them.
        assertTrue(next.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
        assertEquals("", MVUtils.getString("token"))
    }

    private fun assertSessionGone(token: String) {
        // MVUtils gives "" for a missing key, so these pass whether the keys were removed or set
        // empty.
        assertEquals("", MVUtils.getString("token"))
        assertEquals("", MVUtils.getString("shopData"))
        assertNull(JPushInterface.getAlias())
        assertFalse(backend.tokens.containsKey(token))
    }

    /**
     * setup takes the activity through create, start and resume; a null intent gives the default
     * one.
     */
    private fun <T : Activity> open(cls: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(cls, intent).setup().get()

    private fun <T : Activity> follow(from: Activity, cls: Class<T>): T {
        val intent = next(from)
        assertEquals(cls.name, intent.component!!.className)
        return open(cls, intent)
    }

    private fun toast() = ShadowToast.getTextOfLatestToast()

    private fun screen(from: Activity) = next(from).component!!.className

    private fun next(from: Activity): Intent {
        var next: Intent? = null
        // nextStartedActivity removes the intent it returns, so each next, screen or follow
        // consumes one started activity; two calls on the same screen see two different starts.
        waitUntil { next = shadowOf(from).nextStartedActivity; next != null }
        return next!!
    }

    /** The confirm dialog now showing. */
    private fun latestDialog(): Dialog =
        ShadowDialog.getShownDialogs().last { it.isShowing && it.findViewById<View>(R.id.tv_confirm) != null }

    /** The hidden field behind the six code boxes. */
    private fun codeInput(code: Activity): EditText {
        val boxes = code.find<ViewGroup>(R.id.et_verify)
        return (0 until boxes.childCount).map { boxes.getChildAt(it) }.filterIsInstance<EditText>().first()
    }

    private fun <V : View> Activity.find(id: Int): V = findViewById<V>(id)!!

    private fun Activity.text(id: Int) = find<TextView>(id).text.toString()

    private fun Activity.type(id: Int, text: String?) = find<EditText>(id).setText(text)

    /** Taps a view as a user can: only while it is enabled. */
    private fun Activity.click(id: Int) {
        val view = find<View>(id)
        // A failure names the view, e.g. "disabled: tv_submit".
        assertTrue("disabled: " + resources.getResourceEntryName(id), view.isEnabled)
        view.performClick()
    }

    private fun Dialog.text(id: Int) = findViewById<TextView>(id)!!.text.toString()

    private fun Dialog.click(id: Int) {
        // Unlike Activity.click, this does not check that the view is enabled.
        findViewById<View>(id)!!.performClick()
    }
}
