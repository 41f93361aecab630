/*
 * Runs the startup screen: it holds back push and map SDK setup until the user has accepted the
 * privacy policy, then asks the view model for version information. The version result either
 * leads to a storage-permission request and an upgrade dialog, or to a two-second splash followed
 * by routing. Routing checks the stored token and, when one exists, asks for shop info, whose
 * result picks the main screen or the login screen. The `bean` field carries the version record
 * from the version observer to the permission callback and the upgrade dialog. Any view-model
 * error sends the user to login.
 */
package com.example.deliverybutlerapp.ui.activity

import android.Manifest
import android.content.Intent
import android.text.TextUtils
import android.util.Log
import android.view.animation.AnimationUtils
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import cn.jiguang.api.utils.JCollectionAuth
import cn.jpush.android.api.JPushInterface
import com.amap.api.maps.MapsInitializer
import com.example.deliverybutlerapp.BuildConfig
import com.example.deliverybutlerapp.R
import com.example.deliverybutlerapp.bean.VersionControlBean
import com.example.deliverybutlerapp.databinding.ActivityWelcomeBinding
import com.example.deliverybutlerapp.ui.dialog.PrivacyPolicyDialog
import com.example.deliverybutlerapp.ui.dialog.UpgradeInfoDialog
import com.example.deliverybutlerapp.util.DateUtils
import com.example.deliverybutlerapp.util.JPushManager
import com.example.deliverybutlerapp.viewmodel.LoginViewModel
import com.permissionx.guolindev.PermissionX
import com.valmelio.commonlibrary.base.CustomActivity
import com.valmelio.commonlibrary.network.utils.MVUtils
import com.valmelio.commonlibrary.utils.ToastUtils
import kotlin.system.exitProcess

/**
 * 欢迎启动页
 */
class WelcomeActivity:CustomActivity() {

    private lateinit var mBinding: ActivityWelcomeBinding
    private var mViewModel: LoginViewModel?=null
    /**
     * Holds the version record only when an upgrade is offered, so the permission callback and
     * showUpgradeDialog can read it.
     */
    private var bean:VersionControlBean?=null

    override fun getLayoutBinding(): ViewBinding {
        return ActivityWelcomeBinding.inflate(layoutInflater)
    }

    override fun initView() {
        mBinding=binding as ActivityWelcomeBinding
        mViewModel=ViewModelProvider(this)[LoginViewModel::class.java]
        // Collection stays disabled until consent; privacyAgree enables it just before the push
        // SDK is initialised.
        JCollectionAuth.setAuth(this,false)
        showPrivacyDialog()
    }

    private fun showPrivacyDialog(){
        val privacyAgree=MVUtils.getBoolean("privacy_agree")
        if (!privacyAgree){//未同意
            PrivacyPolicyDialog.create(this)
                .initView {
                    // A result of "1" from the privacy dialog ends the process; any other result
                    // stores consent so later launches skip the dialog.
                    if (it=="1"){
                        exitProcess(0)
                    }else{
                        MVUtils.put("privacy_agree",true)
                        privacyAgree()
                        mViewModel?.getVersionControl()
                    }
                }.show()
        }else{
            privacyAgree()
            mViewModel?.getVersionControl()
        }
    }


    /**
     * 同意隐私政策授权
     */
    private fun privacyAgree(){
        // The guard keeps the push SDK from being set up twice in the same process, for example
        // when this screen is opened again.
        if (!JPushManager.isInitialized()) {
            JCollectionAuth.setAuth(this@WelcomeActivity,true)
            JPushManager.init(this@WelcomeActivity)
        }
        // Tells the map SDK that the privacy notice was shown and accepted, which the map features
        // need before use.
        MapsInitializer.updatePrivacyShow(this@WelcomeActivity,true,true)
        MapsInitializer.updatePrivacyAgree(this@WelcomeActivity,true)
    }

    private fun jumpPage(){
        // A non-empty stored token leads to a shop-info request whose observer does the routing; a
        // missing or empty token goes straight to login.
        if (!TextUtils.isEmpty(MVUtils.getString("token"))){
            mViewModel?.getShopInfo()
        }else{
            startActivity(Intent(mContext,LoginActivity::class.java))
            finish()
        }
    }

    override fun initData() {
        // A null shop result goes to login; otherwise the push alias is set to "alias_" plus the
        // user id (id 42 gives "alias_42") and the main screen opens.
        mViewModel?.shopResult?.observe(this){
            val intent=Intent(mContext,LoginActivity::class.java)
            if (it!=null){
                val userId:Int=it.userId!!
                Log.e("isis","alias_$userId")
                JPushInterface.setAlias(this@WelcomeActivity, userId,"alias_$userId")
                intent.setClass(mContext,MainActivity::class.java)
            }else{
                intent.setClass(mContext,LoginActivity::class.java)
            }
            startActivity(intent)
            finish()
        }
        mViewModel?.versionResult?.observe(this){
            // A null version result skips any upgrade check and goes to the splash path.
            if (it==null){
                consultPage()
                return@observe
            }
            //检查当前版本号
             val hasNew=if (it.downloadUrl!!.isNotEmpty()) it.versionSeq!!.toInt() > BuildConfig.VERSION_CODE && DateUtils.compareTime(it.onlineTime) else false
            // An upgrade counts only when downloadUrl is non-empty, versionSeq is above
            // VERSION_CODE and compareTime accepts onlineTime; versionSeq "12" against
            // VERSION_CODE 10 qualifies, while an empty downloadUrl goes to the splash path.
            if (hasNew){
                bean=it
                initPermissions()
            }else{
                consultPage()
            }
        }
        // Any error message from the view model is shown and startup ends on the login screen.
        mViewModel?.errorMsg()?.observe(this){
            ToastUtils.show(it)
            startActivity(Intent(mContext,LoginActivity::class.java))
            finish()
        }
    }

    private fun initPermissions(){
        // The snackbar explains the storage request while it is pending and is dismissed in the
        // request callback.
        showSnackbar(mBinding.root,resources!!.getString(R.string.storage_tips))
        PermissionX.init(this)
            .permissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.READ_EXTERNAL_STORAGE)
            .onExplainRequestReason { scope, deniedList ->
                scope.showRequestReasonDialog(deniedList, "这些权限为基础功能所必需", "确定")
            }
            .request { allGranted, _, deniedList ->
                dismissSnackbar()
                if (allGranted){
                    showUpgradeDialog()
                }else{
                    ToastUtils.show("以下权限被拒绝：$deniedList")
                    // Without storage access no upgrade can be saved: an optional one is skipped and
                    // startup goes on; a forced one still waits for the access.
                    if (bean?.forcedUpdate == 0) consultPage()
                }
            }
    }

    /**
     * 启动页
     */
    private fun consultPage(){
        // The wait runs on a worker thread so the UI thread stays free for the car slide-in
        // animation started below; jumpPage is then called from that worker thread.
        Thread{
            Thread.sleep(2000)
            jumpPage()
        }.start()
        val leftIn=AnimationUtils.loadAnimation(mContext,R.anim.anim_left_in)
        mBinding.ivCar.startAnimation(leftIn)
    }

    private fun showUpgradeDialog(){
        UpgradeInfoDialog.create(this)
            .initView(bean!!){
                // Only "1" from the upgrade dialog continues startup; any other result leaves this
                // screen waiting.
                if (it=="1"){
                    consultPage()
                }
            }.show()
    }

}
