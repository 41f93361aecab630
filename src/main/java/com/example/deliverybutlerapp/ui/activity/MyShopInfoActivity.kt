/*
 * Shows the current shop's name and account name, read from JSON stored under the "shopData" key,
 * and routes taps to password, phone rebinding, about, web and account-closing screens. initView
 * binds the views, creates the LoginViewModel and attaches observers and listeners. initData then
 * fills shopBean, which the password and phone actions check before they proceed. Closing the
 * account goes from a confirm dialog to accountClose, and the loginResult observer finishes that
 * flow by sending the user to login.
 */
package com.example.deliverybutlerapp.ui.activity

import android.content.Intent
import android.text.TextUtils
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import cn.jpush.android.api.JPushInterface
import com.blankj.utilcode.util.GsonUtils
import com.example.deliverybutlerapp.R
import com.example.deliverybutlerapp.bean.ShopInfoBean
import com.example.deliverybutlerapp.databinding.ActivityMyShopInfoBinding
import com.example.deliverybutlerapp.databinding.LayoutTitleCommonBinding
import com.example.deliverybutlerapp.ui.dialog.CommonUseDialog
import com.example.deliverybutlerapp.viewmodel.LoginViewModel
import com.valmelio.commonlibrary.base.CustomActivity
import com.valmelio.commonlibrary.network.utils.MVUtils
import com.valmelio.commonlibrary.utils.ToastUtils

class MyShopInfoActivity : CustomActivity() {
    private lateinit var mBinding: ActivityMyShopInfoBinding
    private var mViewModel: LoginViewModel? = null
    /**
     * Stays null when no shop JSON is stored; a null value blocks the password and phone-binding
     * actions and skips the push alias removal.
     */
    private var shopBean: ShopInfoBean? = null
    override fun getLayoutBinding(): ViewBinding {
        return ActivityMyShopInfoBinding.inflate(layoutInflater)
    }

    override fun initView() {
        currentImmColor = R.color.color_F2F2F7
        // The base class inflates the layout through getLayoutBinding, so the cast is valid only
        // while that method returns this binding type.
        mBinding = binding as ActivityMyShopInfoBinding
        // The title bar is an included layout, so it is bound separately from its root view inside
        // the main binding.
        val layoutBinding: LayoutTitleCommonBinding = LayoutTitleCommonBinding.bind(mBinding.childLayout.root)
        layoutBinding.titlebar.setBackgroundColor(ContextCompat.getColor(this, R.color.color_F2F2F7))
        layoutBinding.mBack.setOnClickListener { finish() }
        layoutBinding.mTitle.text = "店铺信息"
        // The ViewModel must exist before observeData, because every observer and the close action
        // use it through safe calls that silently do nothing while it is null.
        mViewModel = ViewModelProvider(this).get(LoginViewModel::class.java)
        observeData()
        initListener()
    }

    override fun initData() {
        // initData writes to mBinding, so it depends on initView having assigned it first.
        val data = MVUtils.getString("shopData")
        if (!TextUtils.isEmpty(data)) {
            // With an empty or missing string nothing is parsed, and the labels keep their layout
            // text.
            shopBean = GsonUtils.fromJson(data, ShopInfoBean::class.java)
            mBinding.tvContent.text = shopBean?.name
            mBinding.tvPhone.text = shopBean?.userName
        }
    }

    private fun observeData() {
        // Any loginResult emission unbinds the push alias and opens the login screen in a fresh
        // task, so back cannot return here.
        mViewModel?.loginResult()?.observe(this) {
            // The alias is removed only when the stored shop carries a userId.
            shopBean?.userId?.let { JPushInterface.deleteAlias(this, it) }
            startActivity(Intent(this, LoginActivity::class.java).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
            finish()
        }
        mViewModel?.errorMsg()?.observe(this) {
            ToastUtils.show(it)
        }
    }

    private fun initListener() {
        mBinding.rlUpdateX5.setOnClickListener {
            // The page address goes to WebCommonActivity in the "url" extra.
            startActivity(Intent(this, WebCommonActivity::class.java).putExtra("url", "http://debugtbs.qq.com"))
        }
        mBinding.rlAboutUs.setOnClickListener {
            startActivity(Intent(this, AboutUsActivity::class.java))
        }
        mBinding.rlClose.setOnClickListener {
            showAccountCloseDialog()
        }
        mBinding.rlUpdatePassword.setOnClickListener {
            // Both actions below need stored shop data, and without it they show a toast and stop.
            if (shopBean == null) {
                ToastUtils.show("店铺未创建")
                return@setOnClickListener
            }
            startActivity(Intent(this, PasswordUpdateActivity::class.java))
        }
        mBinding.rlBindPhone.setOnClickListener {
            if (shopBean == null) {
                ToastUtils.show("店铺未创建")
                return@setOnClickListener
            }
            showBindPhoneDialog()
        }
    }

    private fun showBindPhoneDialog() {
        CommonUseDialog.create(this)
                .setDialogShowText("更换手机绑定提示", "更换绑定手机号，您的所有渠道店铺将与新手机号建立绑定关系", "确认更换", "取消").initView {
                    // Only the callback value "2" opens phone verification; any other value just
                    // closes the dialog.
                    if (it == "2") {
                        startActivity(Intent(this, PhoneCheckActivity::class.java))
                    }
                }.show()
    }

    private fun showAccountCloseDialog() {
        CommonUseDialog.create(this)
                .setDialogConfirmTextColor().initView {
                    // Only "2" triggers the close request; its success arrives through the
                    // loginResult observer.
                    if (it == "2") {
                        mViewModel?.accountClose()
                    }
                }.show()
    }

}
