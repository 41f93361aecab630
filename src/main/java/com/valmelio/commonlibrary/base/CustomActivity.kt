/*
 * Gives activities a shared setup: it locks portrait, uses the subclass's view binding as the
 * content, and runs a fixed order in onCreate: EventBus registration, content, initView, initData,
 * then status bar styling through ImmersionBar. Subclasses steer that styling by setting
 * currentLight, currentImmColor and keyBoardEnable before it runs. Helpers tint or clear the
 * status bar directly and show a top-anchored snackbar, and getResources pins the font scale to 1.
 */
package com.valmelio.commonlibrary.base

import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.appcompat.app.AlertDialog
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.graphics.ColorUtils
import androidx.fragment.app.FragmentActivity
import androidx.viewbinding.ViewBinding
import com.google.android.material.R
import com.google.android.material.snackbar.Snackbar
import com.gyf.immersionbar.ImmersionBar
import com.valmelio.commonlibrary.eventbus.EventBusManager

abstract class CustomActivity : FragmentActivity() {
    protected val TAG = javaClass.simpleName
    protected lateinit var mContext: CustomActivity
    /**
     * Kept from onCreate so subclasses can read it after that callback returns.
     */
    protected var savedInstanceStates: Bundle? = null

    private lateinit var snackbar: Snackbar
    protected abstract fun getLayoutBinding(): ViewBinding
    abstract fun initView()
    abstract fun initData()
    /**
     * Not open, so registerListener always proceeds to the EventBus check for every subclass.
     */
    fun handleEventBus(): Boolean {
        return true
    }

    protected var binding: ViewBinding? = null

    /**
     * These three are read only by setImmersionTitleBar at the end of onCreate, so they must be
     * set in initView, initData or earlier to take effect.
     */
    protected var keyBoardEnable = false
    protected var currentImmColor: Int? = null
    protected var currentLight = true
    open fun needSetStatusBar(): Boolean {
        return currentLight
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT // 竖屏
        this.savedInstanceStates = savedInstanceState
        mContext = this
        // Runs before the content exists; unRegisterListener in onDestroy undoes it.
        registerListener()
        binding = getLayoutBinding()
        setContentView(binding?.root)
        initView()
        initData()
        // Applied last so the bar is styled over content that is already set and uses the settings
        // subclasses chose.
        setImmersionTitleBar()
    }

    protected var mImmersionBar: ImmersionBar? = null
    private fun setImmersionTitleBar() {

        var immColor = currentImmColor
        // A null color falls back to a Material library color resource.
        if (immColor == null) {
            immColor = R.color.design_dark_default_color_on_background
        }
        // True gives a colored bar with fitsSystemWindows and keyboard handling; false gives a
        // transparent bar over the content. Both branches end with dark status bar icons.
        mImmersionBar = if (needSetStatusBar()) {
            ImmersionBar.with(mContext)
                .fitsSystemWindows(true) //有布局在状态栏时使用
                .statusBarDarkFont(false) //单独使用statusBarDarkFont和BarColor()是不生效的
                .barColor(immColor)
                .keyboardEnable(keyBoardEnable)
                .statusBarDarkFont(true)
        } else {
            ImmersionBar.with(this)
                .transparentStatusBar()
                .statusBarDarkFont(true)
        }
        mImmersionBar?.init()
    }

    protected fun setStatusBar(immColor: Int) {
        //判断Android版本是否不低于23
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val window = window
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            window.statusBarColor = immColor //设置状态栏颜色
            if (isLightColor(immColor)) {
                window.decorView.systemUiVisibility =
                    View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR //设置状态栏字体颜色为深色
            } else {
                // Assigning 0 clears every system UI flag, including layout flags such as those
                // set by transparentStatusBar.
                window.decorView.systemUiVisibility = 0
            }
        }
    }

    private fun isLightColor(color: Int): Boolean {
        // Luminance runs from 0 to 1: white gives 1 and gets dark icons, while black gives 0 and
        // keeps light ones.
        return ColorUtils.calculateLuminance(color) >= 0.5
    }

    /**
     * Indefinite, so it stays until dismissSnackbar. Only FrameLayout and CoordinatorLayout
     * parents get it moved to the top.
     */
    protected fun showSnackbar(parentLayout: View, tips: String) {
        //1.create
        snackbar = Snackbar.make(parentLayout, tips, Snackbar.LENGTH_INDEFINITE)
        val view = snackbar.view
        var layoutParams: ViewGroup.LayoutParams? = view.layoutParams
        // The params type follows the parent the Snackbar attaches to; any other type keeps the
        // default placement.
        if (layoutParams is FrameLayout.LayoutParams) {
            layoutParams.gravity = Gravity.TOP
        } else if (layoutParams is CoordinatorLayout.LayoutParams) {
            layoutParams.gravity = Gravity.TOP
        }
        view.layoutParams = layoutParams
        //2.show
        snackbar.show()
    }

    /**
     * Must follow showSnackbar; it dismisses only the latest one shown.
     */
    protected fun dismissSnackbar() {
        // Throws UninitializedPropertyAccessException if no snackbar has been shown yet.
        snackbar.dismiss()
    }

    protected open fun registerListener() {
        if (handleEventBus() && mContext != null) {
            // The isRegister check keeps an already registered activity from being registered
            // twice.
            if (EventBusManager.getInstance() != null
                && !EventBusManager.getInstance().isRegister(
                    mContext
                )
            ) {
                EventBusManager.getInstance().register(mContext)
            }
        }
    }

    protected open fun unRegisterListener() {
        if (mContext != null && EventBusManager.getInstance() != null) {
            EventBusManager.getInstance().unregister(mContext)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        unRegisterListener()
    }

    open fun showLoading() {}
    override fun getResources(): Resources {
        val res = super.getResources()
        if (res != null) {
            // Any font scale other than the default is undone; for example, 1.3 is reset to 1.0,
            // so text ignores the system font size setting.
            if (res.configuration.fontScale != 1f) {
                val configuration = res.configuration
                configuration.fontScale = 1f
                res.updateConfiguration(configuration, res.displayMetrics)
            }
        }
        return res
    }

    /**
     * 设置透明状态栏
     */
    fun transparentStatusBar() {
        val window = window
        window.clearFlags(
            WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS or
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION
        )
        // These layout flags let content extend under the status and navigation bars, which are
        // then given transparent colors.
        window.decorView.systemUiVisibility = (
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                )
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = Color.TRANSPARENT
        window.navigationBarColor = Color.TRANSPARENT
    }

    private var mDialogLoading: AlertDialog? = null



}
