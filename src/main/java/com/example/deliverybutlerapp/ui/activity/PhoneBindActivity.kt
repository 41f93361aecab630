/*
 * Binds a phone number to the account with an SMS verification code. initView sets up the title
 * bar, gets the LoginViewModel, subscribes to its results and then wires the input listeners.
 * Typing in either field updates its clear icon and rechecks whether Complete may be enabled. Send
 * Code checks the phone format before asking the view model for a code, and a code result starts a
 * 60-second countdown on that button. A successful bind clears the stored token and restarts the
 * app at LoginActivity in a fresh task; the countdown timer lives in a field so onDestroy can
 * cancel it.
 */
package com.example.deliverybutlerapp.ui.activity

import android.content.Intent
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.example.deliverybutlerapp.databinding.ActivityPhoneBindBinding
import com.example.deliverybutlerapp.databinding.LayoutTitleCommonBinding
import com.example.deliverybutlerapp.viewmodel.LoginViewModel
import com.valmelio.commonlibrary.base.CustomActivity
import com.valmelio.commonlibrary.network.utils.MVUtils
import com.valmelio.commonlibrary.utils.ToastUtils
import org.json.JSONObject

class PhoneBindActivity: CustomActivity() {
    private lateinit var mBinding: ActivityPhoneBindBinding
    private var countDownTimer: CountDownTimer? = null//倒数计时器
    private var mViewModel : LoginViewModel? = null

    override fun getLayoutBinding(): ViewBinding  {
        return ActivityPhoneBindBinding.inflate(layoutInflater)
    }

    override fun initView() {
        // The cast holds only because getLayoutBinding returns an ActivityPhoneBindBinding.
        mBinding = binding as ActivityPhoneBindBinding
        val titleView: LayoutTitleCommonBinding = LayoutTitleCommonBinding.bind(mBinding.childLayout.root)
        titleView.mBack.setOnClickListener { this.finish() }
        titleView.mTitle.setText("绑定手机号")
        mViewModel = ViewModelProvider(this).get(LoginViewModel::class.java)
        // mViewModel must be assigned first: observeData uses safe calls, so a null view model
        // would skip every observer without any error.
        observeData()
        initListener()
    }
    private fun initListener() {
        //手机号编辑框监听事件
        mBinding.etPhone.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun afterTextChanged(editable: Editable?) {
                //判断手机号输入框是否有内容
                val isNotEmpty = !TextUtils.isEmpty(editable.toString())
                mBinding.ivPhoneClear.visibility = if (isNotEmpty) View.VISIBLE else View.GONE

                //判断是否可以提交
                checkInput()

            }

        })
        //验证码编辑框监听事件
        mBinding.etCode.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun afterTextChanged(editable: Editable?) {
                //判断验证码输入框是否有内容
                val isNotEmpty = !TextUtils.isEmpty(editable.toString())
                mBinding.ivCodeClear.visibility = if (isNotEmpty) View.VISIBLE else View.GONE

                //判断是否可以提交
                checkInput()
            }

        })
        //完成按钮点击事件
        mBinding.tvComplete.setOnClickListener {
            val phone = mBinding.etPhone.text.toString()
            val code = mBinding.etCode.text.toString()
            // Sends a body such as
            // {"methodType":"1","phoneNumber":"13812345678","smsCode":"123456"}; the phone is not
            // pattern-checked here, only by length in checkInput.
            val jsonObject = JSONObject()
            jsonObject.put("methodType", "1")
            jsonObject.put("phoneNumber", phone)
            jsonObject.put("smsCode", code)
            mViewModel?.bindPhone(jsonObject.toString())
        }
        //发送验证码按钮点击事件
        mBinding.tvSendCode.setOnClickListener {
            val phone = mBinding.etPhone.text.toString()
            // Requires exactly 11 digits, starting with 1 and then a digit from 3 to 9:
            // "13812345678" passes, while "12812345678" and "1381234567" fail.
            if (!TextUtils.isEmpty(phone) && phone.matches(Regex("^1[3-9]\\d{9}$"))){
                mViewModel?.sendCode(phone)
            }else{
                ToastUtils.show("手机号格式不正确")
            }
        }
    }

    private fun checkInput() {
        val phone = mBinding.etPhone.getText().toString()
        val code = mBinding.etCode.getText().toString()

        //判断手机号输入框是否有内容和内容长度
        val phoneLength = !TextUtils.isEmpty(phone) && phone.length == 11
        //判断验证码输入框是否有内容并且长度为6位
        val codeLength = !TextUtils.isEmpty(code) && code.length == 6
        //验证条件满足，启用完成按钮
        mBinding.tvComplete.setEnabled(phoneLength && codeLength)
    }
    private fun observeData() {
        mViewModel?.errorMsg()?.observe(this) { ToastUtils.show(it) }
        mViewModel?.bindPhoneResult?.observe(this) {
            ToastUtils.show("绑定成功")
            val intent = Intent(this, LoginActivity::class.java)
            // Clears the saved token before returning to login; NEW_TASK with CLEAR_TASK empties
            // the back stack, so Back cannot reach this screen again.
            MVUtils.put("token", "")
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(intent)
            this.finish()
        }
        // Any value emitted on codeResult starts the countdown; its content is not inspected.
        mViewModel?.codeResult?.observe(this) { startCountdown() }
    }


    /**
     * 倒计时
     */
    private fun startCountdown() {
        // Disabling the button stops repeat sends, so normally only one timer runs; a new call
        // would overwrite the field without cancelling an older timer.
        mBinding.tvSendCode.setEnabled(false)
        countDownTimer = object : CountDownTimer(60 * 1000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Integer division truncates, e.g. 59400 ms left shows "59 秒".
                val second = millisUntilFinished / 1000
                mBinding.tvSendCode.setText( "$second 秒")
            }

            override fun onFinish() {
                mBinding.tvSendCode.setEnabled(true)
                mBinding.tvSendCode.setText("重新发送")
            }
        }
        countDownTimer!!.start()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling stops onTick and onFinish from touching this activity's views after it is
        // destroyed.
        if (countDownTimer != null) {
            countDownTimer!!.cancel()
        }
    }

    override fun initData() {
    }
}
