package com.example.deliverybutlerapp

import android.app.Activity
import android.app.Dialog
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.example.deliverybutlerapp.viewmodel.LoginViewModel
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.valmelio.commonlibrary.network.utils.MVUtils
import org.junit.After
import org.junit.Before
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.internal.bytecode.Interceptor
import org.robolectric.internal.bytecode.MethodRef
import org.robolectric.internal.bytecode.MethodSignature
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.Function
import stubs.backend.ShopBackend
import java.lang.invoke.MethodHandle
import java.lang.invoke.MethodHandles
import java.lang.invoke.MethodType
import java.time.Duration

/** Robolectric with [ExitInterceptor]: exitProcess in an instrumented class throws instead of ending the test run. */
class ExitTrappingRunner(testClass: Class<*>) : RobolectricTestRunner(testClass) {
    override fun findInterceptors(): Collection<Interceptor> = super.findInterceptors() + ExitInterceptor()
}

class ExitInterceptor : Interceptor(MethodRef("java.lang.System", "exit")) {
    override fun handle(signature: MethodSignature) = Function<Any?, Any?> { _, _, args -> exit(args[0] as Int) }

    override fun getMethodHandle(methodName: String, type: MethodType): MethodHandle =
        MethodHandles.lookup().findStatic(ExitInterceptor::class.java, "exit", MethodType.methodType(Void.TYPE, Integer.TYPE))

    companion object {
        @JvmStatic
        fun exit(status: Int) {
            throw SecurityException("exitProcess($status)")
        }
    }
}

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

    /** Runs the main looper with its clock moving (animations of the refresh layout) until [done] holds. */
    fun settleUntil(done: () -> Boolean) =
        waitUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200)); done() }

    /** Logs in through the app's own LoginViewModel, as the login screen does; returns the stored token. */
    fun login(phone: String = ShopBackend.DEFAULT_PHONE, password: String = ShopBackend.DEFAULT_PASSWORD): String {
        val vm = LoginViewModel()
        vm.login(phone, password, "", "")
        awaitValue(vm.loginResult())
        return MVUtils.getString("token")
    }

    fun <T> awaitValue(live: LiveData<T>): T {
        waitUntil { live.value != null }
        return live.value!!
    }

    /** Pulls up [list] while the backend refuses the session; returns once the error shows and the footer has closed. */
    fun failedPullUp(a: Activity, list: RecyclerView) {
        val tokens = backend.tokens.toMap()
        backend.tokens.clear()
        pullUp(a, list)
        settleUntil { ShadowToast.getTextOfLatestToast() == "登录状态已过期，请重新登录" && a.v<SmartRefreshLayout>(R.id.refreshLayout).state == RefreshState.None }
        backend.tokens.putAll(tokens)
    }
}

/** Scrolls the list to its end and pulls up past it. */
internal fun pullUp(a: Activity, list: RecyclerView) {
    list.scrollBy(0, 100000)
    drag(a, -300f)
}

/** Drags over the refresh layout by [dy] pixels and lets go. */
internal fun drag(a: Activity, dy: Float) {
    val layout = a.v<View>(R.id.refreshLayout)
    val (t, x, y) = Triple(SystemClock.uptimeMillis(), layout.width / 2f, layout.height / 2f)
    layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0))
    for (i in 1..20) layout.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x, y + dy * i / 20, 0))
    layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 210, MotionEvent.ACTION_UP, x, y + dy, 0))
}

/** The row at [pos] (or its view [id]), laid out tall enough that every row is bound. */
internal fun row(rv: RecyclerView, pos: Int, id: Int = View.NO_ID): View {
    rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
    rv.layout(0, 0, 1080, 20000)
    val item = rv.findViewHolderForAdapterPosition(pos)!!.itemView
    return if (id == View.NO_ID) item else item.findViewById(id)!!
}

/** The rows of a quick adapter's data (its item count also counts an empty view). */
internal fun rows(rv: RecyclerView) = (rv.adapter as BaseQuickAdapter<*, *>).data.size

internal fun text(rv: RecyclerView, pos: Int, id: Int) = (row(rv, pos, id) as TextView).text.toString()

internal fun texts(rv: RecyclerView, id: Int) = (0 until rv.adapter!!.itemCount).map { text(rv, it, id) }

internal fun <T : View> Activity.v(id: Int): T = findViewById<T>(id)!!
internal fun <T : View> Dialog.v(id: Int): T = findViewById<T>(id)!!
internal fun <T : View> View.v(id: Int): T = findViewById<T>(id)!!
internal fun Activity.t(id: Int) = v<TextView>(id).text.toString()
internal fun Dialog.t(id: Int) = v<TextView>(id).text.toString()
internal fun Activity.click(id: Int) = v<View>(id).performClick()
internal fun Dialog.click(id: Int): Dialog = apply { v<View>(id).performClick() }
internal fun Dialog.type(id: Int, text: String): Dialog = apply { v<TextView>(id).text = text }
