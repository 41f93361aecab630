/*
 * Lets a shop user set a new password, either by confirming the old one or, in forgot mode, with
 * an SMS code sent to the cached shop phone number. initView reads the "forget" extra and the
 * cached shop JSON, gets a LoginViewModel, then observeData and initListener connect its LiveData
 * and the views; initData asks whether a password is already set. The visibility of the
 * old-password row and the code row is the shared state: checkPasswordResult and the forget link
 * set it, checkInput uses it to decide whether Complete is enabled, and the submit handler uses it
 * to choose the JSON fields. On success an empty token is stored and the login screen opens in a
 * new task.
 */
package com.example.deliverybutlerapp.ui.activity

import android.content.Intent
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.GsonUtils
import com.example.deliverybutlerapp.bean.ShopInfoBean
import com.example.deliverybutlerapp.databinding.ActivityPasswordUpdateBinding
import com.example.deliverybutlerapp.databinding.LayoutTitleCommonBinding
import com.example.deliverybutlerapp.ui.dialog.CommonUseDialog
import com.example.deliverybutlerapp.util.DigitUtils
import com.example.deliverybutlerapp.viewmodel.LoginViewModel
import com.valmelio.commonlibrary.base.CustomActivity
import com.valmelio.commonlibrary.network.utils.MVUtils
import com.valmelio.commonlibrary.utils.ToastUtils
import org.json.JSONObject

class PasswordUpdateActivity : CustomActivity() {

    private lateinit var mBinding: ActivityPasswordUpdateBinding
    /**
     * Comes from the "forget" extra; while true, the old-password row stays hidden even if
     * checkPasswordResult later reports false.
     */
    private var forget = false
    /**
     * Stays null when no "shopData" is cached; then the submit omits phoneNumber and sending a
     * code only shows a toast.
     */
    private var shopBean: ShopInfoBean? = null
    /**
     * Kept so onDestroy can cancel a countdown that is still running.
     */
    private var countDownTimer: CountDownTimer? = null
    private var mViewModel: LoginViewModel? = null

    override fun getLayoutBinding(): ViewBinding {
        return ActivityPasswordUpdateBinding.inflate(layoutInflater)
    }

    override fun initView() {
        // This cast relies on getLayoutBinding having inflated ActivityPasswordUpdateBinding.
        mBinding = binding as ActivityPasswordUpdateBinding
        forget = intent.getBooleanExtra("forget", false)
        val titleBinding = LayoutTitleCommonBinding.bind(mBinding.childLayout.root)
        titleBinding.mBack.setOnClickListener {
            finish()
        }
        titleBinding.mTitle.text = "修改密码"
        val jsonString = MVUtils.getString("shopData")
        if (!TextUtils.isEmpty(jsonString))
            shopBean = GsonUtils.fromJson(jsonString, ShopInfoBean::class.java)
        mViewModel = ViewModelProvider(this).get(LoginViewModel::class.java)
        // 传递过来有忘记密码的状态，则跳过校验原密码
        if (forget) {
            mBinding.clPasswordOld.visibility = View.GONE
            mBinding.clCheckCode.visibility = View.VISIBLE
            mBinding.tvForget.visibility = View.GONE
        }
        observeData()
        initListener()
    }

    private fun observeData() {
        // The result from checkIsSetPassword decides whether the old password is required: hiding
        // the row makes checkInput skip it and stops the submit from sending oldPassword.
        // checkInput is not re-run here, so the button state refreshes on the next text change.
        mViewModel?.checkPasswordResult?.observe(this) {
            // 传递过来有忘记密码的状态，则跳过校验原密码
            if (it || forget) {
                mBinding.clPasswordOld.visibility = View.GONE
            } else {
                mBinding.clPasswordOld.visibility = View.VISIBLE
                mBinding.tvForget.visibility = View.VISIBLE
            }
        }

        mViewModel?.errorMsg()?.observe(this) {
            ToastUtils.show(it)
        }

        // On success, clearing the task together with NEW_TASK removes this screen and earlier
        // ones from the back stack before login opens.
        mViewModel?.loginResult()?.observe(this) {
            ToastUtils.show("修改成功")
            MVUtils.put("token", "")
            val intent = Intent(this@PasswordUpdateActivity, LoginActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(intent)
            this.finish()
        }

        // Every codeResult emission starts a new countdown, whatever value it carries.
        mViewModel?.codeResult?.observe(this) {
            startCountdown()
        }
    }

    private fun startCountdown() {
        mBinding.tvSendCode.isEnabled = false
        // Runs for 60,000 ms with a tick every 1,000 ms; integer division shows whole seconds, so
        // 59,400 ms left displays as "59 秒". The send button stays disabled until onFinish enables
        // it again.
        countDownTimer = object : CountDownTimer(60 * 1000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                val secondsRemaining = millisUntilFinished / 1000
                mBinding.tvSendCode.text = "$secondsRemaining 秒"
            }

            override fun onFinish() {
                mBinding.tvSendCode.isEnabled = true
                mBinding.tvSendCode.text = "重新发送"
            }
        }.start()
    }

    private fun initListener() {
        // The link switches to code mode in place, with the same three visibility changes that
        // initView makes for the forget extra.
        mBinding.tvForget.setOnClickListener {
            mBinding.clPasswordOld.visibility = View.GONE
            mBinding.clCheckCode.visibility = View.VISIBLE
            mBinding.tvForget.visibility = View.GONE
        }
        // The code is not sent directly; showTipsDialog first asks the user to confirm the number.
        mBinding.tvSendCode.setOnClickListener {
            showTipsDialog()
        }
        // The fields follow the visible rows. In code mode the request carries phoneNumber (when
        // shopBean exists), isForgotPassword "1", smsCode and newPassword. With only the
        // old-password row visible it carries oldPassword and newPassword.
        mBinding.tvComplete.setOnClickListener {
            val oldPassword = mBinding.etPassword.text.toString()
            val newPassword = mBinding.etNewPassword.text.toString()
            val jsonParam = JSONObject()
            if (mBinding.clPasswordOld.visibility == View.VISIBLE) {
                jsonParam.put("oldPassword", oldPassword)
            }
            if (mBinding.clCheckCode.visibility == View.VISIBLE) {
                if (shopBean != null) {
                    jsonParam.put("phoneNumber", shopBean?.userName)
                }
                jsonParam.put("isForgotPassword", "1")
                jsonParam.put("smsCode", mBinding.etCheckCode.text.toString())
            }
            jsonParam.put("newPassword", newPassword)
            mViewModel?.sendSetPassword(jsonParam.toString())
        }

        // Each tap flips the selected state: selected masks the old password, unselected shows it
        // as plain text.
        mBinding.ivEyesSwitch.setOnClickListener {
            mBinding.ivEyesSwitch.isSelected = !mBinding.ivEyesSwitch.isSelected
            if (mBinding.ivEyesSwitch.isSelected) {
                mBinding.etPassword.transformationMethod = PasswordTransformationMethod.getInstance()
            } else {
                // 切换为显示密码
                mBinding.etPassword.transformationMethod =
                    HideReturnsTransformationMethod.getInstance()
            }
        }

        // This works the same way as the old-password eye toggle, but for the new-password field.
        mBinding.ivEyesNewSwitch.setOnClickListener {
            mBinding.ivEyesNewSwitch.isSelected = !mBinding.ivEyesNewSwitch.isSelected
            if (mBinding.ivEyesNewSwitch.isSelected) {
                mBinding.etNewPassword.transformationMethod =
                    PasswordTransformationMethod.getInstance()
            } else {
                // 切换为显示密码
                mBinding.etNewPassword.transformationMethod =
                    HideReturnsTransformationMethod.getInstance()
            }
        }

        // setText fires the new-password watcher, which hides this clear icon and re-runs
        // checkInput.
        mBinding.ivPasswordNewClear.setOnClickListener {
            mBinding.etNewPassword.setText("")
        }

        mBinding.ivPasswordClear.setOnClickListener {
            mBinding.etPassword.setText("")
        }

        // Each watcher marks its row as selected when the field is non-empty, shows or hides its
        // clear icon, and re-evaluates the Complete button.
        mBinding.etPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                val status = !TextUtils.isEmpty(s.toString())
                mBinding.clPasswordOld.isSelected = status
                mBinding.ivPasswordClear.visibility =
                    if (status) View.VISIBLE else View.GONE
                checkInput()
            }

        })
        mBinding.etNewPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                val status = !TextUtils.isEmpty(s.toString())
                mBinding.clPasswordNew.isSelected = status
                mBinding.ivPasswordNewClear.visibility =
                    if (status) View.VISIBLE else View.GONE
                checkInput()
            }

        })
        // The code field has no clear icon, so this watcher only updates the row's selected state
        // and the button.
        mBinding.etCheckCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                val status = !TextUtils.isEmpty(s.toString())
                mBinding.clCheckCode.isSelected = status
                checkInput()
            }

        })
    }

    /**
     * 输入框检测
     *
     */
    private fun checkInput() {
        // Complete is enabled only when the new password is non-empty and each visible row's field
        // is non-empty; a hidden row counts as satisfied. For example, in forget mode with code
        // "1234" and an empty new password, testFirst is true and the button stays disabled.
        val etNewPassword = mBinding.etNewPassword.text.toString()
        // 已经有了原密码，则不进行空校验，否则校验原密码
        val testOld =
            mBinding.clPasswordOld.visibility == View.VISIBLE && mBinding.etPassword.text.toString().isEmpty()
        val testCode =
            mBinding.clCheckCode.visibility == View.VISIBLE && mBinding.etCheckCode.text.toString().isEmpty()
        val testFirst = etNewPassword.isEmpty()

        val isEnable =
            !(testOld || testFirst || testCode)
        mBinding.tvComplete.isEnabled = isEnable
    }

    private fun showTipsDialog() {

        // With no cached shop there is no number to send to, so the method stops before the dialog
        // opens.
        shopBean?: let {
            ToastUtils.show("店铺未创建")
            return
        }
        // userName is used as the phone number, and an empty value returns without any message.
        val mobile = shopBean?.userName!!
        if (TextUtils.isEmpty(mobile)) return
        val title = "提示"
        // The number shown in the prompt is first passed through DigitUtils.encryptPhoneNumber.
        val information = "是否向${DigitUtils.encryptPhoneNumber(mobile)}手机号发送验证码"
        CommonUseDialog.create(this)
            .setDialogShowText(
                title,
                information,
                "发送",
                "取消"
            )
            .initView {
                // Only the callback value "2" sends the code, which leads to codeResult and the
                // countdown; any other value does nothing.
                if (it == "2") {
                    mViewModel?.sendCode(mobile)
                }
            }
            .show()
    }

    override fun initData() {
        // This request produces checkPasswordResult, and observeData has already attached its
        // observer in initView.
        mViewModel?.checkIsSetPassword()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling stops later ticks or onFinish from writing to the views of a destroyed
        // activity.
        countDownTimer?.cancel()
    }
}
