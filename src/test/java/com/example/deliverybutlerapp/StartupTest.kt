/*
 * Exercises WelcomeActivity's start-up against the test backend: the privacy consent dialog and
 * its effect on JPush, the version-check request, routing by the saved token, and the upgrade
 * dialog's download and install path. ExitTrappingRunner and the instrumented-package Config turn
 * the app's System.exit into a SecurityException that a test can assert on. Each test seeds state
 * through MVUtils, backend.tokens or backend.publishVersion before building the activity. It then
 * polls the main looper with waitUntil until a dialog, a request count or the next started
 * activity appears. upgradeDialog sets up a shared external-storage root and grants storage
 * permissions before the launch.
 */
package com.example.deliverybutlerapp

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.TextView
import cn.jiguang.api.utils.JCollectionAuth
import cn.jpush.android.api.JPushInterface
import com.example.deliverybutlerapp.ui.activity.LoginActivity
import com.example.deliverybutlerapp.ui.activity.MainActivity
import com.example.deliverybutlerapp.ui.activity.WelcomeActivity
import com.example.deliverybutlerapp.util.GetConfigUtils
import com.example.deliverybutlerapp.util.JPushManager
import com.valmelio.commonlibrary.network.utils.MVUtils
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowToast
import stubs.backend.ShopBackend
import java.io.File
import java.nio.file.Files
import java.nio.file.Path

/** Start-up: the privacy dialog, the version check with its upgrade download, and the splash routing. */
@RunWith(ExitTrappingRunner::class)
// WelcomeActivity instrumented, so that its System.exit call (kotlin's exitProcess is inlined) meets ExitInterceptor.
@Config(instrumentedPackages = ["com.example.deliverybutlerapp.ui.activity.WelcomeActivity"])
class StartupTest : BackendTest() {

    companion object {
        /**
         * lazy creates the directory once for the whole run, so every upgrade test uses the same
         * root that FileProvider first read.
         */
        private val externalStorage: Path by lazy { Files.createTempDirectory("external-storage") }
    }

    @Test
    fun firstLaunchAsksForPrivacyConsentOnce() {
        // a fresh process: JPush not started yet by an earlier test
        JPushManager::class.java.getDeclaredField("initialized").apply { isAccessible = true }.setBoolean(JPushManager, false)
        // The first launch shows the privacy dialog, and collection stays unauthorised until the
        // confirm tap.
        welcome()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        // While isAuth is false, JPushInterface.init skips registration, so JPush must not be
        // initialised before consent.
        assertFalse(JCollectionAuth.isAuth())
        dialog.tap(R.id.tv_confirm)
        assertTrue(MVUtils.getBoolean("privacy_agree"))
        // Confirming both stores the flag and authorises collection, after which init generates a
        // registration id, which isInitialized reports.
        assertTrue(JCollectionAuth.isAuth())
        assertTrue(JPushInterface.isInitialized())
        // Counting rather than using any() also catches a duplicated version check.
        waitUntil { backend.requests.count { it.startsWith("system/mobile/version/appVersionUpgrade") } == 1 }

        // With privacy_agree stored, a second launch shows no new dialog: the latest dialog is
        // still the same object, while the version check runs again and the count reaches 2.
        welcome()
        assertSame(dialog, ShadowDialog.getLatestDialog())
        waitUntil { backend.requests.count { it.startsWith("system/mobile/version/appVersionUpgrade") } == 2 }
    }

    @Test
    fun disagreeingEndsTheProcess() {
        welcome()
        val dialog = ShadowDialog.getLatestDialog()
        // Cancel reaches System.exit(0), which ExitInterceptor turns into a SecurityException
        // whose message carries the status, so the test run goes on.
        assertEquals("exitProcess(0)", assertThrows(SecurityException::class.java) { dialog.tap(R.id.tv_cancel) }.message)
        assertFalse(MVUtils.getBoolean("privacy_agree"))
        // Refusing consent sends nothing at all to the backend.
        assertTrue(backend.requests.isEmpty())
    }

    @Test
    fun withoutANewerVersionTheSplashLeadsToLogin() {
        MVUtils.put("privacy_agree", true)
        // Version code 9 is published here, against 10 in upgradeDialog, and the run goes to
        // LoginActivity with no upgrade step.
        backend.publishVersion("2.0.3", 9, "当前版本", false, ByteArray(16 * 1024))
        val start = System.currentTimeMillis()
        val welcome = welcome()
        assertEquals(LoginActivity::class.java.name, screen(welcome))
        // This is wall-clock time, so the route to login must not come before 2000 ms have really
        // passed; waitUntil keeps polling in 10 ms sleeps until then.
        assertTrue(System.currentTimeMillis() - start >= 2000)
        assertTrue(shadowOf(welcome.findViewById<View>(R.id.iv_car)).animations.isNotEmpty())
    }

    @Test
    fun aSavedTokenOpensMainWithThePushAlias() {
        MVUtils.put("privacy_agree", true)
        // Mapping the token to the default user in backend.tokens makes the backend accept it.
        backend.tokens["saved-token"] = backend.user(ShopBackend.DEFAULT_PHONE)
        MVUtils.put("token", "saved-token")
        val welcome = welcome()
        assertEquals(MainActivity::class.java.name, screen(welcome))
        // After routing to main, the push alias is bound as alias_ followed by the default user
        // id.
        assertEquals("alias_${ShopBackend.DEFAULT_USER_ID}", JPushInterface.getAlias())
    }

    @Test
    fun aSavedTokenWithoutAShopLeadsToLogin() {
        MVUtils.put("privacy_agree", true)
        // A freshly added user, not the default one, still ends at LoginActivity despite an
        // accepted token.
        backend.tokens["saved-token"] = backend.addUser("13900000002", "pass1234")
        MVUtils.put("token", "saved-token")
        assertEquals(LoginActivity::class.java.name, screen(welcome()))
    }

    @Test
    fun deniedStorageSkipsTheUpgradeAndStartsAsUsual() {
        MVUtils.put("privacy_agree", true)
        backend.publishVersion("2.1.0", 10, "修复了若干问题", false, ByteArray(16))
        val welcome = welcome()
        // The permission request comes only after the version check answers, so the test polls for
        // it.
        waitUntil { shadowOf(welcome).lastRequestedPermission != null }
        val asked = shadowOf(welcome).lastRequestedPermission
        // The permission request also queued a started activity, drained here so that screen reads
        // the one started afterwards.
        shadowOf(welcome).nextStartedActivity // the system's permission prompt
        // One denied result per requested permission skips the upgrade, leading to login and a
        // toast whose text begins with the prefix checked below.
        welcome.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
            IntArray(asked.requestedPermissions.size) { PackageManager.PERMISSION_DENIED })
        assertEquals(LoginActivity::class.java.name, screen(welcome))
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("以下权限被拒绝"))
    }

    @Test
    fun anExpiredTokenLeadsToLogin() {
        MVUtils.put("privacy_agree", true)
        // backend.tokens has no entry for this token, so the backend rejects it.
        MVUtils.put("token", "expired-token")
        val welcome = welcome()
        assertEquals(LoginActivity::class.java.name, screen(welcome))
        assertEquals("登录已过期", ShadowToast.getTextOfLatestToast())
        // The rejected token is reset to an empty string in storage.
        assertEquals("", MVUtils.getString("token"))
    }

    @Test
    fun aForcedUpgradeDownloadsTheApkAndStartsTheInstaller() {
        // it.toByte() wraps, so the bytes repeat 0 to 255 over 64 KiB, and the final comparison
        // catches reordered or truncated chunks.
        val apk = ByteArray(64 * 1024) { it.toByte() }
        val (welcome, dialog) = upgradeDialog(true, apk)
        assertEquals("2.1.0", dialog.text(R.id.newVersionName))
        assertEquals("修复了若干问题", dialog.text(R.id.newVersionDes))
        assertEquals(View.GONE, dialog.findViewById<View>(R.id.cancelGradeBtn)!!.visibility)
        val labels = mutableListOf<String>()
        // The watcher records every progress label in order, so that both a midway value and the
        // last one can be checked.
        dialog.findViewById<TextView>(R.id.mProgressTv)!!.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) { labels += s.toString() }
        })
        dialog.tap(R.id.upGradeBtn)
        val install = nextStarted(welcome)
        assertEquals(Intent.ACTION_VIEW, install.action)
        assertEquals("application/vnd.android.package-archive", install.type)
        assertEquals("com.example.deliverybutlerapp.fileprovider", install.data!!.authority)
        // Each label is a number followed by " %"; one value from 1 to 99 shows that progress was
        // reported during the download, not only at the end.
        assertTrue(labels.any { it.removeSuffix(" %").toFloat() in 1f..99f })
        assertEquals("100 %", labels.last())
        val file = File(GetConfigUtils.getVersionStorage())
        // The file length may lag behind the installer intent, so the test waits for all 65536
        // bytes before comparing them.
        waitUntil { file.length() == apk.size.toLong() }
        assertArrayEquals(apk, file.readBytes())
        assertFalse(dialog.isShowing)
    }

    @Test
    fun aFailedDownloadShowsTheFailureAndCanBeRetried() {
        val (welcome, dialog) = upgradeDialog(true, ByteArray(32 * 1024))
        // Taking the file away from the backend makes the first download fail; its bytes are kept
        // so they can be put back.
        val apk = backend.files.remove("app-release-10.apk")!!
        dialog.tap(R.id.upGradeBtn)
        waitUntil { dialog.text(R.id.upGradeBtn) == "升级失败" }
        // With the file restored, tapping the same button again retries and this time reaches the
        // installer.
        backend.files["app-release-10.apk"] = apk
        dialog.tap(R.id.upGradeBtn)
        assertEquals(Intent.ACTION_VIEW, nextStarted(welcome).action)
    }

    @Test
    fun aDownloadThatCannotBeSavedShowsTheFailure() {
        val (_, dialog) = upgradeDialog(true, ByteArray(32 * 1024))
        val apk = File(GetConfigUtils.getVersionStorage())
        apk.delete()
        // A directory with a child in the APK's place keeps the file from being written, so the
        // download fails while saving rather than while fetching.
        assertTrue(File(apk, "kept").mkdirs()) // a folder where the APK goes
        try {
            dialog.tap(R.id.upGradeBtn)
            waitUntil { dialog.text(R.id.upGradeBtn) == "升级失败" }
        } finally {
            // The root is shared by all tests, so the directory is removed even when the wait
            // times out.
            apk.deleteRecursively()
        }
    }

    @Test
    fun aSecondUpgradeDialogLeavesTheFirstItsOwnViews() {
        val (welcome, first) = upgradeDialog(true, ByteArray(32 * 1024))
        welcome()
        // The second launch shows another upgrade dialog, so the wait ends once the latest dialog
        // is a different object.
        waitUntil { ShadowDialog.getLatestDialog() !== first }
        first.tap(R.id.upGradeBtn)
        // The first dialog must switch its own downloading group, not one in the dialog inflated
        // after it.
        assertEquals(View.VISIBLE, first.findViewById<View>(R.id.downloadingModeGroup)!!.visibility)
        assertEquals(Intent.ACTION_VIEW, nextStarted(welcome).action)
    }

    @Test
    fun anOptionalUpgradeCanBeSkippedToTheSplash() {
        val (welcome, dialog) = upgradeDialog(false, ByteArray(32 * 1024))
        // In an optional upgrade the cancel button is available, and tapping it closes the dialog
        // and lets the splash go on to login.
        dialog.tap(R.id.cancelGradeBtn)
        assertFalse(dialog.isShowing)
        assertEquals(LoginActivity::class.java.name, screen(welcome))
    }

    /** Starts with a published newer version and storage access granted; answers the upgrade dialog shown. */
    private fun upgradeDialog(forced: Boolean, apk: ByteArray): Pair<Activity, android.app.Dialog> {
        // Public folders inside the external storage root, as on a device (Robolectric keeps them apart), and one
        // root for the whole run, as FileProvider keeps the roots it first read.
        ShadowEnvironment.setExternalStorageDirectory(externalStorage)
        // The public directory is the same root, so the saved APK lies under the root FileProvider
        // serves.
        ShadowEnvironment.setExternalStoragePublicDirectory(externalStorage)
        MVUtils.put("privacy_agree", true)
        backend.publishVersion("2.1.0", 10, "修复了若干问题", forced, apk)
        // With both storage permissions granted up front there is no prompt, and the upgrade
        // dialog follows the version check directly.
        shadowOf(RuntimeEnvironment.getApplication())
            .grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
        val welcome = welcome()
        // getLatestDialog is null until a dialog exists, hence the safe call.
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        return welcome to ShadowDialog.getLatestDialog()
    }

    /**
     * setup takes the activity through create, start and resume, which starts the dialog and the
     * routing.
     */
    private fun welcome() = Robolectric.buildActivity(WelcomeActivity::class.java).setup().get()

    private fun android.app.Dialog.text(id: Int) = findViewById<TextView>(id)!!.text.toString()

    private fun android.app.Dialog.tap(id: Int) = findViewById<View>(id)!!.performClick()

    private fun screen(from: Activity) = nextStarted(from).component!!.className

    private fun nextStarted(activity: Activity): Intent {
        var next: Intent? = null
        // nextStartedActivity removes what it returns, so the intent is captured inside the poll.
        waitUntil { next = shadowOf(activity).nextStartedActivity; next != null }
        return next!!
    }
}
