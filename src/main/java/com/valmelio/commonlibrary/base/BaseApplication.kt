/*
 * Holds a process-wide handle to the application, exposes its own LifecycleRegistry as the
 * LifecycleOwner, and tracks every activity that has been created but not yet destroyed. onCreate
 * stores the instance, builds the registry, attaches an AppLauncher observer to it, and registers
 * callbacks that push activities onto the stack and remove them from it. That stack then answers
 * top-activity and login-only queries and lets callers finish all activities.
 */
package com.valmelio.commonlibrary.base

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.multidex.MultiDex
import androidx.multidex.MultiDexApplication
import com.valmelio.commonlibrary.AppLauncher
import java.util.Stack

open class BaseApplication : MultiDexApplication(), LifecycleOwner {
    /**
     * Created in onCreate; getLifecycle dereferences it with !!, so asking for it before onCreate
     * throws.
     */
    private var mLifecycleRegistry: LifecycleRegistry? = null
    private var mAppLauncher: AppLauncher? = null
    /**
     * Kept in creation order, so the last element is the newest live activity.
     */
    private val activityList = Stack<Activity>()
    override fun onCreate() {
        super.onCreate()
        mInstance = this
        // Must exist before initLaunch adds the launcher to it; once the registry is at CREATED,
        // it sends ON_CREATE to each observer as that observer is added.
        mLifecycleRegistry = LifecycleRegistry(this)
        mLifecycleRegistry!!.markState(Lifecycle.State.CREATED)
        MultiDex.install(this)
        initLaunch()
        initAutoSize()
        initSmartRefreshLayout()
        registerLifecycle()
    }

    private fun registerLifecycle() {
        registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                activityList.add(activity)
            }

            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityResumed(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {
                activityList.remove(activity)
            }
        })
    }



    private fun initAutoSize() {

    }

    private fun initSmartRefreshLayout() {

    }

    //初始化启动管理器
    fun initLaunch() {
        // Removes the previous launcher's observer so that repeated calls leave only the new one
        // registered.
        if (mAppLauncher != null) {
            mLifecycleRegistry?.removeObserver(mAppLauncher as LifecycleObserver)
        }
        mAppLauncher = AppLauncher()
        mAppLauncher?.let { mLifecycleRegistry?.addObserver(it) }
    }

    override fun onTerminate() {
        super.onTerminate()
    }

    override fun getLifecycle(): Lifecycle {
        return mLifecycleRegistry!!
    }

    fun clearStackAllActivity() {
        // finish only asks each activity to close; activities leave the stack later, through
        // onActivityDestroyed.
        for (activity in activityList) {
            activity.finish()
        }
    }

    fun topActivity(): Activity? {
        return if (activityList.isEmpty()){
             null
        }else{
            activityList.lastElement()
        }
    }

    fun currentIsLoginActivity(): Boolean {
        var isTop = false
        val len = activityList.size
        // True only when exactly one activity is alive and its class name contains
        // "LoginActivity", case-sensitive; with two open activities the result is false.
        if (len == 1) {
            val name = activityList[0].localClassName
            isTop = name.contains("LoginActivity", false)
        }
        return isTop
    }

    companion object {
        var mInstance: BaseApplication? = null
        fun getInstance(): BaseApplication {
            // Throws until onCreate has run and set the instance.
            if (mInstance == null) {
                throw IllegalArgumentException("Application is null")
            }
            return mInstance!!
        }
    }
}
