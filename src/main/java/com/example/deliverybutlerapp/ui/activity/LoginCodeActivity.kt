/*
 * Runs the SMS-code step of login for the phone number passed in the "phoneNumber" extra. Once the
 * code input is full it calls LoginViewModel.smsLogin, and the observers then chain the follow-up
 * calls: success leads to checkIsSetPassword, which leads either to PasswordSetActivity or to
 * getShopInfo. The shop result picks the next screen and clears the task. Any error message is
 * shown and the code input is emptied so it can be typed again.
 */
package com.example.deliverybutlerapp.ui.activity

import android.content.Intent
import android.text.TextUtils
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import cn.jpush.android.api.JPushInterface
import com.example.deliverybutlerapp.databinding.ActivityLoginCodeBinding
import com.example.deliverybutlerapp.ui.view.VerifyEditText
import com.example.deliverybutlerapp.util.DigitUtils
import com.example.deliverybutlerapp.util.SoftKeyboardUtils
import com.example.deliverybutlerapp.viewmodel.LoginViewModel
import com.valmelio.commonlibrary.base.CustomActivity
import com.valmelio.commonlibrary.utils.ToastUtils

class LoginCodeActivity : CustomActivity() {

    private lateinit var mBinding: ActivityLoginCodeBinding
    private var mViewModel: LoginViewModel ?= null

    /**
     * Read once in initView; if the extra is missing, completing the code never reaches smsLogin.
     */
    private var phoneNumber: String ?= null

    override fun getLayoutBinding(): ViewBinding {
         return ActivityLoginCodeBinding.inflate(layoutInflater)
    }

    override fun initView() {
        currentLight = false
        mBinding = binding as ActivityLoginCodeBinding
        mBinding.mBack.setOnClickListener { finish() }

        mViewModel = ViewModelProvider(this)[LoginViewModel::class.java]
        phoneNumber = intent.getStringExtra("phoneNumber")
        // The hint text is only rewritten when a number was passed, and the number is shown
        // through DigitUtils.encryptPhoneNumber rather than as given.
        if (!TextUtils.isEmpty(phoneNumber)) {
            mBinding.tvCodeInfo.text =
                String.format("请输入发送至 %s 的验证码，5分钟内有效", DigitUtils.encryptPhoneNumber(phoneNumber!!))
        }
        observerData()
        initListener()
    }

    override fun initData() {
    }

    private fun observerData() {
        mViewModel?.loginResult()?.observe(this) {
            ToastUtils.show("登录成功")
            mViewModel?.checkIsSetPassword()
        }
        mViewModel?.checkPasswordResult?.observe(this) {
            // A false result fetches the shop info, which drives the shopResult observer below; a
            // true result opens PasswordSetActivity and closes this screen instead.
            if (!it) {
                mViewModel?.getShopInfo()
            } else {
                startActivity(Intent(mContext, PasswordSetActivity::class.java))
                finish()
            }

        }
        mViewModel?.errorMsg()?.observe(this) {
            ToastUtils.show(it)
            // Emptying the input lets the user enter a new code, which fires complete again and
            // retries smsLogin.
            mBinding.etVerify.clearContent()
        }
        mViewModel?.shopResult?.observe(this) {
            SoftKeyboardUtils.hideKeyboard(this)
            val intent = Intent(mContext,ShopCreateNewActivity::class.java)
            // A null shop result keeps ShopCreateNewActivity as the target; any non-null status
            // other than 1 goes to ShopReviewActivity.
            if (it != null) {
                if (it.status == 1) {//已创建
                    // The !! throws if a shop with status 1 arrives without a userId.
                    val userId = it.userId!!
                    // The userId is passed as the sequence number and also builds the alias, so
                    // userId 42 gives sequence 42 and alias "alias_42".
                    JPushInterface.setAlias(
                        this,
                        userId,
                        "alias_$userId"
                    )
                    intent.setClass(mContext, MainActivity::class.java)
                } else {
                    intent.setClass(mContext, ShopReviewActivity::class.java)
                }
            }
            // NEW_TASK together with CLEAR_TASK removes the login screens from the back stack, so
            // Back cannot return to them.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(intent)
            finish()
        }

    }

    private fun initListener() {
        mBinding.etVerify.addInputCompleteListener(object : VerifyEditText.InputCompleteListener {
            override fun complete(content: String) {
                phoneNumber?.let {
                    // The content is the completed code from VerifyEditText.
                    mViewModel?.smsLogin(it, content)
                }

            }
        })
    }
}
