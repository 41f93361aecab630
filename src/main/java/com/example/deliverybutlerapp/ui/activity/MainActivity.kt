/*
 * Hosts the main screen after login. It asks the application to create the web socket service,
 * starts a MessageSocketViewModel heartbeat that onDestroy stops, and switches three tab fragments
 * from the bottom navigation. Fragments are created once and then shown or hidden rather than
 * replaced. It also requests notification permission on newer Android, and it exits the process
 * when Back is pressed twice within two seconds.
 */
package com.example.deliverybutlerapp.ui.activity

import android.Manifest
import android.os.Build
import android.util.Log
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.viewbinding.ViewBinding
import com.example.deliverybutlerapp.R
import com.example.deliverybutlerapp.base.MyApplication
import com.example.deliverybutlerapp.databinding.ActivityMainBinding
import com.example.deliverybutlerapp.ui.fragment.HomeNewFragment
import com.example.deliverybutlerapp.ui.fragment.MessageFragment
import com.example.deliverybutlerapp.ui.fragment.MineNewFragment
import com.example.deliverybutlerapp.viewmodel.MessageSocketViewModel
import com.gyf.immersionbar.ImmersionBar
import com.permissionx.guolindev.PermissionX
import com.valmelio.commonlibrary.base.CustomActivity
import com.valmelio.commonlibrary.utils.ToastUtils
import kotlin.system.exitProcess

class MainActivity : CustomActivity() {
    private lateinit var mBinding: ActivityMainBinding
    /**
     * Time of the last Back press. It starts at 0, so the first press always falls outside the
     * two-second window and only shows the toast.
     */
    private var firstTime: Long = 0
    private var homeFragment: HomeNewFragment ?= null
    private var messageFragment: MessageFragment ?= null
    private var mineFragment: MineNewFragment ?= null
    /**
     * The fragment on screen; setCurrentFragment hides it with !!, so setDefaultFragment must set
     * it first.
     */
    private var currentFragment: Fragment ?= null
    private lateinit var viewModel: MessageSocketViewModel


    override fun getLayoutBinding(): ViewBinding {
        return ActivityMainBinding.inflate(layoutInflater)
    }

    override fun initView() {
        currentImmColor = R.color.color_FFE60F
        (application as MyApplication).createWebSocketService()
        // Built directly rather than through ViewModelProvider, so no ViewModelStore keeps it; its
        // heartbeat and cleanup are ended by hand in onDestroy.
        viewModel = MessageSocketViewModel(application)
        viewModel.startHeartbeat()

        mBinding = binding as ActivityMainBinding

        // Each tab keeps one instance for the activity's life, so switching back shows the same
        // fragment with its state.
        homeFragment = HomeNewFragment()
        messageFragment = MessageFragment()
        mineFragment = MineNewFragment()

        // The home tab is added without hiding anything and becomes currentFragment.
        setDefaultFragment(homeFragment!!)

        initPermissions()

        mBinding.bottomNavigation.setOnNavigationItemSelectedListener { item ->
            when (item.itemId) {
                R.id.navigation_home -> {
                    // Selecting the tab that is already shown skips the transaction but still
                    // returns true, so the item stays selected.
                    if (currentFragment !is HomeNewFragment) {
                        setCurrentFragment(homeFragment!!)
                    }
                    return@setOnNavigationItemSelectedListener true
                }

                R.id.navigation_message -> {
                    if (currentFragment !is MessageFragment) {
                        setCurrentFragment(messageFragment!!)
                    }
                    return@setOnNavigationItemSelectedListener true
                }

                R.id.navigation_mine -> {
                    if (currentFragment !is MineNewFragment) {
                        setCurrentFragment(mineFragment!!)
                    }
                    return@setOnNavigationItemSelectedListener true
                }
            }
            // Ids other than the three tabs return false, so the item is not marked selected.
            false
        }


    }

    override fun initData() {
    }

    private fun initPermissions() {
        // POST_NOTIFICATIONS is a runtime permission only from API 33 (TIRAMISU); older versions
        // skip the request.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            PermissionX.init(this)
                .permissions(Manifest.permission.POST_NOTIFICATIONS)
                .onExplainRequestReason { scope, deniedList ->
                    scope.showRequestReasonDialog(deniedList, "这些权限为基础功能所必需", "确定")
                }
                .request { allGranted: Boolean, _: List<String>, deniedList: List<String> ->
                    if (!allGranted) {
                        // A refusal is only logged, and the activity carries on without
                        // notification permission.
                        Log.e("isis", "以下权限被拒绝：$deniedList")
                    }
                }
        }
    }
    private fun changeImm(type:Int){
        mImmersionBar = ImmersionBar.with(mContext)
            .fitsSystemWindows(true)
            .statusBarDarkFont(false)
            .barColor(R.color.color_FFE60F)
            .keyboardEnable(true)
            .statusBarDarkFont(true)
        mImmersionBar!!.init()
    }
    /**
     * On the first visit a fragment is added; on later visits it is shown. For example, going home
     * to message adds message and hides home, and going back shows home and hides message.
     */
    private fun setCurrentFragment(fragment: Fragment) {
        val ft: FragmentTransaction = supportFragmentManager.beginTransaction()
        if (fragment.isAdded) {
            ft.show(fragment)
        } else {
            ft.add(R.id.container, fragment, "MY_FRAGMENT_TAG")
        }
        ft.hide(currentFragment!!)
        ft.commit()
        // Set right away, although commit runs later, so the next tab tap compares against the new
        // fragment.
        currentFragment = fragment
    }

    private fun setDefaultFragment(fragment: Fragment) {
        // Set before the commit so that the first setCurrentFragment has a fragment to hide.
        currentFragment = fragment
        supportFragmentManager.beginTransaction()
            .add(R.id.container, fragment).commit()
    }

    override fun onBackPressed() {
        val secondTime = System.currentTimeMillis()
        // Presses at 10000 ms and 11500 ms differ by 1500, which is not over 2000, so the app
        // exits. Presses at 10000 ms and 12500 ms show the toast again and reset firstTime to
        // 12500.
        if (secondTime - firstTime > 2000) {
            ToastUtils.show("再按一次退出程序")
            firstTime = secondTime
        } else {
            super.onBackPressed()
            // This ends the whole process, not just this activity, after the normal Back handling.
            exitProcess(0)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The heartbeat is stopped before the view model is destroyed, since nothing else ends it.
        viewModel.stopHeartbeat()
        viewModel.destroy()
    }
}
