/*
 * Verifies the shop's stored phone number by SMS code, then opens the phone-binding screen.
 * initView reads the shop JSON cached in MVUtils, creates the LoginViewModel, and only then wires
 * observers and listeners, because both depend on mViewModel already being set. Tapping send asks
 * for confirmation and calls sendCode; each codeResult emission starts a 60-second countdown that
 * locks the send button. Typing six characters enables completion, which posts a JSON body to
 * bindPhone. A bindPhoneResult emission shows a success toast, starts PhoneBindActivity and
 * finishes this screen.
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
import com.blankj.utilcode.util.GsonUtils
import com.example.deliverybutlerapp.bean.ShopInfoBean
import com.example.deliverybutlerapp.databinding.ActivityPhoneCheckBinding
import com.example.deliverybutlerapp.databinding.LayoutTitleCommonBinding
import com.example.deliverybutlerapp.ui.dialog.CommonUseDialog
import com.example.deliverybutlerapp.util.DigitUtils
import com.example.deliverybutlerapp.viewmodel.LoginViewModel
import com.valmelio.commonlibrary.base.CustomActivity
import com.valmelio.commonlibrary.network.utils.MVUtils
import com.valmelio.commonlibrary.utils.ToastUtils
import org.json.JSONObject

class PhoneCheckActivity : CustomActivity() {

    private lateinit var mBinding: ActivityPhoneCheckBinding
    private var mViewModel: LoginViewModel?= null
    private var shopBean: ShopInfoBean?=null
    private var countDownTimer: CountDownTimer?=null

    override fun getLayoutBinding(): ViewBinding = ActivityPhoneCheckBinding.inflate(layoutInflater)

    override fun initData() {
    }

    override fun initView() {
        mBinding = binding as ActivityPhoneCheckBinding
        val titleBinding = LayoutTitleCommonBinding.bind(mBinding.childLayout.root)
        titleBinding.mBack.setOnClickListener { finish() }
        titleBinding.mTitle.text = "验证手机号"
        mViewModel = ViewModelProvider(this)[LoginViewModel::class.java]

        val shopData = MVUtils.getString("shopData")
        // When nothing is cached, shopBean stays null, so tapping complete does nothing and
        // tapping send only shows the "店铺未创建" toast.
        if (!TextUtils.isEmpty(shopData)) {
            shopBean = GsonUtils.fromJson<ShopInfoBean>(shopData, ShopInfoBean::class.java)
        }

        observeData()
        initListener()
    }

    private fun initListener(){
        mBinding.etCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                val text = s.toString()
                mBinding.ivCodeClear.visibility = if (!TextUtils.isEmpty(text)) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
                // 更新按钮状态
                mBinding.tvComplete.isEnabled = s.toString().length == 6
            }
        })

        mBinding.tvComplete.setOnClickListener {
            // Without a parsed shop the tap is silently ignored, because the phone number comes
            // from the shop record.
            if (shopBean == null){
                return@setOnClickListener
            }
            val code =mBinding.etCode.text.toString()
            val json = JSONObject()
            // The request body holds methodType "0", the shop's userName as phoneNumber, and the
            // code exactly as typed.
            json.put("methodType", "0")
            json.put("phoneNumber",shopBean?.userName)
            json.put("smsCode", code)

            mViewModel?.bindPhone(json.toString())
        }

        mBinding.tvSendCode.setOnClickListener {
            showTipsDialog()
        }
    }

    private fun showTipsDialog() {
        if (shopBean == null) {
            ToastUtils.show("店铺未创建")
            return
        }
        val userName = shopBean!!.userName!!
        // An empty user name aborts without showing any message.
        if (TextUtils.isEmpty(userName)) {
            return
        }

        CommonUseDialog.create(this).setDialogShowText(
            "提示",
            "是否向${DigitUtils.encryptPhoneNumber(userName)}手机号发送验证码",
            "发送",
            "取消"
        ).initView {
            // Only the callback value "2" triggers sendCode; any other value sends nothing.
            if (it == "2") {
                mViewModel?.sendCode(userName)
            }
        }.show()
    }

    /**
     * 开始倒计时
     */
    private fun startCountdown() {
        mBinding.tvSendCode.isEnabled = false
        // The timer runs 60000 ms in 1000 ms ticks. Integer division truncates the remaining time,
        // so 45300 ms left displays "45 秒". When the timer finishes, onFinish re-enables the
        // button and shows "重新发送".
        countDownTimer = object : CountDownTimer(60000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                val seconds = millisUntilFinished / 1000
                mBinding.tvSendCode.text = "$seconds 秒"
            }
            override fun onFinish() {
                mBinding.tvSendCode.isEnabled = true
                mBinding.tvSendCode.text = "重新发送"
            }
        }.start()
    }


    private fun observeData(){
        // Errors reported by the view model are shown directly as toasts.
        mViewModel?.errorMsg()?.observe(this){
            ToastUtils.show(it)
        }
        mViewModel?.bindPhoneResult?.observe(this){
            ToastUtils.show("验证成功")
            startActivity(Intent(this, PhoneBindActivity::class.java))
            finish()
        }
        // The emitted value is ignored; any emission counts as a successful send and starts a new
        // countdown.
        mViewModel?.codeResult?.observe(this){ it->
            startCountdown()
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        // Cancelling the timer stops onTick and onFinish from writing to the binding after the
        // activity is destroyed.
        countDownTimer?.cancel()
    }
}
