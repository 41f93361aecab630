/*
 * Checks the login and logout view models, the upload call, event-bus registration and the
 * websocket manager straight against ShopBackend, with only one test building a screen. Each
 * call's outcome is read from the view model's LiveData and then compared with the backend's own
 * state, such as its token map, stored files and last captcha uuid. One test points `server.url`
 * at a MockWebServer giving an empty reply instead, to reach the error path.
 */
package com.example.deliverybutlerapp

import android.graphics.BitmapFactory
import android.util.Base64
import org.robolectric.RuntimeEnvironment
import com.example.deliverybutlerapp.base.MyApplication
import com.example.deliverybutlerapp.ui.activity.LoginActivity
import com.example.deliverybutlerapp.viewmodel.LoginViewModel
import com.example.deliverybutlerapp.viewmodel.ShopInfoViewModel
import com.valmelio.commonlibrary.eventbus.EventBusManager
import com.valmelio.commonlibrary.network.utils.MVUtils
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubs.backend.ShopBackend
import java.io.File

/** The router, the network service and the websocket manager against the stand-in backend. */
@RunWith(RobolectricTestRunner::class)
class CoreTest : BackendTest() {

    @Test
    fun loginWithTheRightPasswordStoresTheToken() {
        val vm = LoginViewModel()
        vm.login(ShopBackend.DEFAULT_PHONE, ShopBackend.DEFAULT_PASSWORD, "", "")
        // "200" in loginResult marks success; the stored token must map back to the default user
        // at the backend.
        assertEquals("200", awaitValue(vm.loginResult()))
        val token = MVUtils.getString("token")
        assertEquals(ShopBackend.DEFAULT_PHONE, backend.userByToken(token).phone)
    }

    @Test
    fun wrongPasswordShowsTheServerMessageThenTheCaptcha() {
        val before = LoginViewModel()
        before.getImageCodeCheck() // captcha off: the reply has no img and uuid
        // With the captcha off, checkImage holds false and two empty strings.
        assertEquals(Triple(false, "", ""), awaitValue(before.checkImage))
        val vm = LoginViewModel()
        vm.login(ShopBackend.DEFAULT_PHONE, "wrong-one", "", "")
        // A wrong password puts the backend's own message into errorMsg.
        assertEquals("用户不存在/密码错误", awaitValue(vm.errorMsg()))
        // A failed login stores no token, so the read gives the empty default.
        assertEquals("", MVUtils.getString("token"))
        vm.getImageCodeCheck()
        val (enabled, img, uuid) = awaitValue(vm.checkImage)
        // After that failure the captcha is on.
        assertTrue(enabled)
        assertEquals(backend.lastCaptchaUuid, uuid)
        // img is Base64 text that must decode into an image BitmapFactory can read.
        val bytes = Base64.decode(img, Base64.DEFAULT)
        assertNotNull(BitmapFactory.decodeByteArray(bytes, 0, bytes.size))
    }

    @Test
    fun anEmptyReplyIsReportedAsAnError() {
        // A bare MockResponse is an empty reply, so the code request fails and errorMsg holds the
        // view model's fallback text.
        val empty = MockWebServer().apply { enqueue(MockResponse()); start() }
        // Set before the view model is made, so its request goes to the empty server.
        System.setProperty("server.url", empty.url("/").toString())
        val vm = LoginViewModel()
        vm.sendCode(ShopBackend.DEFAULT_PHONE)
        assertEquals("获取验证码失败", awaitValue(vm.errorMsg()))
        empty.shutdown()
    }

    @Test
    fun screensAreOnTheEventBusWhileTheyLive() {
        val screen = Robolectric.buildActivity(LoginActivity::class.java).setup()
        assertTrue(EventBusManager.getInstance().isRegister(screen.get()))
        screen.destroy()
        // get() still returns the destroyed instance, so the same object is checked after destroy.
        assertFalse(EventBusManager.getInstance().isRegister(screen.get()))
    }

    @Test
    fun uploadSendsTheFileAndAnswersItsUrl() {
        login()
        val file = File.createTempFile("door", ".png").apply { writeBytes(byteArrayOf(1, 2, 3, 4)) }
        val vm = ShopInfoViewModel()
        vm.uploadPic(file.path)
        val url = awaitValue(vm.uploadResult())!!
        assertTrue(url.startsWith(backend.url()))
        // The last path segment of the answered URL names the upload in backend.files, and its
        // bytes must match all four written.
        assertArrayEquals(byteArrayOf(1, 2, 3, 4), backend.files[url.substringAfterLast('/')]!!.bytes)
    }

    @Test
    fun logoutEndsTheSessionAndClearsTokenAndShopData() {
        val token = login()
        MVUtils.put("shopData", "{\"id\":101}")
        val vm = LoginViewModel()
        vm.exitLogin()
        // Logout reports success through the same loginResult LiveData as login.
        assertEquals("200", awaitValue(vm.loginResult()))
        assertEquals("", MVUtils.getString("token"))
        assertEquals("", MVUtils.getString("shopData"))
        // The backend forgets the token returned by login.
        assertFalse(backend.tokens.containsKey(token))
    }

    @Test
    fun websocketManagerReceivesWhatTheBackendSends() {
        val app = RuntimeEnvironment.getApplication() as MyApplication
        // Creating the service opens the socket the backend then records.
        app.createWebSocketService()
        val messages = app.webSocketService.webSocketManagers.messageLiveData
        waitUntil { backend.sockets.isNotEmpty() }
        backend.pushCustomerMessage("1001", 1, "在吗")
        waitUntil { messages.value?.contains("在吗") == true }
        // The frame that carries the message text also carries 353.
        assertTrue(messages.value!!.contains("353"))
        app.destroyWebSocketService()
    }
}
