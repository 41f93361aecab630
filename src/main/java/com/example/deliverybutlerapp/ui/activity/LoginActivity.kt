/*
 * Drives the login screen, which works in two modes: phone plus password (with an image code when
 * the view model asks for one) or phone plus SMS code. Text watchers call checkInput after each
 * edit to enable the login button. The button's click handler validates the phone, requires the
 * agreement toggle, then calls login or sendCode on LoginViewModel. Results come back through
 * LiveData observed in observeData: a login result leads to a shop lookup, whose status picks the
 * next screen, while a sent code opens LoginCodeActivity. The uuid from the latest image code is
 * kept here and passed back with each login.
 */
package com.example.deliverybutlerapp.ui.activity

import android.app.Activity
import android.content.Intent
import android.graphics.BitmapFactory
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.HideReturnsTransformationMethod
import android.text.method.LinkMovementMethod
import android.text.method.PasswordTransformationMethod
import android.text.style.ClickableSpan
import android.util.Base64
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import cn.jpush.android.api.JPushInterface
import com.example.deliverybutlerapp.R
import com.example.deliverybutlerapp.bean.ShopInfoBean
import com.example.deliverybutlerapp.databinding.ActivityLoginBinding
import com.example.deliverybutlerapp.ui.dialog.ShowTipsDialog
import com.example.deliverybutlerapp.util.SoftKeyboardUtils
import com.example.deliverybutlerapp.viewmodel.LoginViewModel
import com.valmelio.commonlibrary.base.CustomActivity
import com.valmelio.commonlibrary.utils.CommonTextWatcher
import com.valmelio.commonlibrary.utils.ToastUtils

class LoginActivity : CustomActivity() {
    /**
     * Assigned in initView from the base class binding. Every listener and observer reads views
     * through it, so it must be set before observeData and initListener run.
     */
    private lateinit var mLoginBinding: ActivityLoginBinding
    private var mViewModel : LoginViewModel ? = null
    /**
     * Id that came with the most recent image code from checkImage. It is sent with every login
     * call and stays empty until an image arrives.
     */
    private var uuid = ""

    override fun getLayoutBinding() : ViewBinding {
        return ActivityLoginBinding.inflate(layoutInflater)
    }

    override fun initView() {
       currentLight = false
        mLoginBinding = binding as ActivityLoginBinding
        mViewModel = ViewModelProvider(this).get(LoginViewModel::class.java)
        observeData()
        initListener()
    }

    /**
     * Builds the agreement line as plain text followed by two clickable spans, tagged 1 and 2 for
     * TextClick, with a plain connector between them. Each span covers the whole of its own
     * builder, so the padding spaces are clickable too.
     */
    override fun initData() {
        val string = "我已阅读并同意"
        val agreement = " 用户协议 "
        val builder = SpannableStringBuilder(string)
        val builderSpan = SpannableStringBuilder(agreement)
        builderSpan.setSpan(
            TextClick(1,this),
            0,
            builderSpan.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        builder.append(builderSpan)
        builder.append("和")
        val privacy = " 隐私政策 "
        val privacySpan = SpannableStringBuilder(privacy)
        privacySpan.setSpan(TextClick(2,this), 0, privacy.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        builder.append(privacySpan)
        // Without LinkMovementMethod the ClickableSpans would draw but not receive taps.
        mLoginBinding.tvNeedKnow.movementMethod = LinkMovementMethod.getInstance()
        mLoginBinding.tvNeedKnow.text = builder
    }

    private fun observeData() {
        // The Triple holds whether an image code is needed, the Base64 image, and its uuid. Either
        // way checkInput reruns, because showing or hiding the image row changes what the button
        // requires.
        mViewModel?.checkImage?.observe(this) {
            if (it.first) {
                mLoginBinding.clImageCode.visibility = View.VISIBLE
                val decode = Base64.decode(it.second, Base64.DEFAULT)
                val bitmap = BitmapFactory.decodeByteArray(decode, 0, decode.size)
                mLoginBinding.ivCheckPic.setImageBitmap(bitmap)
                uuid = it.third
            } else {
                mLoginBinding.clImageCode.visibility = View.GONE
            }
            checkInput()
        }
        mViewModel?.loginResult()?.observe(this) {
            // Any value other than the string "200" counts as a failure and requests a fresh image
            // code, so a retry uses a new image and uuid.
            if(it == "200") {
                ToastUtils.show("登录成功")
                mViewModel?.getShopInfo()
            } else {
                mViewModel?.getImageCodeCheck()
            }
        }
        // The phone number is read from the field when the result arrives, not when the request
        // was sent.
        mViewModel?.codeResult?.observe(this) {
            ToastUtils.show("验证码已发送")
            val intent = Intent(this, LoginCodeActivity::class.java)
            intent.putExtra("phoneNumber", mLoginBinding.etPhone.text.toString())
            startActivity(intent)
        }
        mViewModel?.errorMsg()?.observe(this) {
            ToastUtils.show(it)
        }
        mViewModel?.shopResult?.observe(this) {
            SoftKeyboardUtils.hideKeyboard(this)
            // ShopCreateNewActivity is the default target and stays so when the result is null; a
            // non-null bean swaps the class by status.
            val intent = Intent(mContext, ShopCreateNewActivity::class.java)
            it?.let { bean->
                when(bean.status) {
                    // Status 1 registers a push alias built from the user id before going to
                    // MainActivity; every other status goes to ShopReviewActivity.
                    1->{
                        val userId = bean.userId!!
                        JPushInterface.setAlias(this, userId, "alias_$userId")
                        intent.setClass(mContext, MainActivity::class.java)
                    }
                    else ->{
                        intent.setClass(mContext, ShopReviewActivity::class.java)
                    }
                }
            }
            startActivity(intent)
            // Finishing removes the login screen from the back stack, so pressing back from the
            // next screen does not return here.
            finish()
        }
    }

    private fun initListener() {
        mLoginBinding.tvForgetPass.setOnClickListener {
            val intent = Intent(mContext, PasswordUpdateActivity::class.java)
            intent.putExtra("forget", true)
            startActivity(intent)
        }
       mLoginBinding.tvChange.setOnClickListener {
           // The mode is read from the toggle's own text. When it shows the code-login label, the
           // screen switches to code mode and hides both the password and image-code rows.
           // Otherwise it returns to password mode and asks for a new image code, whose row is
           // then shown or hidden by the checkImage observer.
           if(mLoginBinding.tvChange.text == "验证码登录") {
               mLoginBinding.tvChange.text = "账号密码登录"
               mLoginBinding.clPassword.visibility = View.GONE
               mLoginBinding.clImageCode.visibility = View.GONE
               mLoginBinding.tvLogin.text = "获取验证码"
           } else {
               mLoginBinding.tvChange.text = "验证码登录"
               mLoginBinding.clPassword.visibility = View.VISIBLE
               mLoginBinding.tvLogin.text = "登录"
               //获取图片验证码
               mViewModel?.getImageCodeCheck()
           }
           // The rows shown have changed, so the button follows the new mode's needs.
           checkInput()
       }
        mLoginBinding.ivEyesSwitch.setOnClickListener {
            // The selected state is flipped first, and the new state decides which transformation
            // applies.
            mLoginBinding.ivEyesSwitch.isSelected = !mLoginBinding.ivEyesSwitch.isSelected
            if (mLoginBinding.ivEyesSwitch.isSelected) {
                //隐藏密码
                mLoginBinding.etPassword.transformationMethod = PasswordTransformationMethod.getInstance()
            } else {
                //显示密码
                mLoginBinding.etPassword.transformationMethod = HideReturnsTransformationMethod.getInstance()
            }
        }
        mLoginBinding.ivPhoneClear.setOnClickListener {
            mLoginBinding.etPhone.setText("")
        }
        mLoginBinding.ivPasswordClear.setOnClickListener {
            mLoginBinding.etPassword.setText("")
        }
        mLoginBinding.etPhone.addTextChangedListener(object : CommonTextWatcher() {
            override fun afterTextChanged(s: Editable?) {
                // Editing the phone hides the format error raised by the login click.
                mLoginBinding.tvPhoneError.visibility = View.GONE
                //手机号不为空时显示清除按钮
                val isNotBlank = !TextUtils.isEmpty(s.toString())
                mLoginBinding.clPhone.isSelected = isNotBlank
                mLoginBinding.ivPhoneClear.visibility = if (isNotBlank) View.VISIBLE else View.GONE
                checkInput()
            }
        })
        mLoginBinding.etPassword.addTextChangedListener(object : CommonTextWatcher() {
            override fun afterTextChanged(s: Editable?) {
                //密码不为空时显示清除按钮
                val isNotBlank = !TextUtils.isEmpty(s.toString())
                mLoginBinding.clPassword.isSelected = isNotBlank
                mLoginBinding.ivPasswordClear.visibility = if (isNotBlank) View.VISIBLE else View.GONE
                checkInput()
            }
        })
        mLoginBinding.etImageCode.addTextChangedListener(object : CommonTextWatcher() {
            override fun afterTextChanged(s: Editable?) {
                //判断图片验证码是否为空
                val isNotBlank = !TextUtils.isEmpty(s.toString())
                mLoginBinding.clImageCode.isSelected = isNotBlank
                checkInput()
            }
        })
        mLoginBinding.tvLogin.setOnClickListener {
            //检查手机号
            val phoneNo = mLoginBinding.etPhone.text.toString()
            // This is stricter than checkInput. For example, "12345678901" has 11 characters and
            // enables the button, but it fails here because the second digit must be 3 to 9.
            if(TextUtils.isEmpty(phoneNo) || !"^1[3-9]\\d{9}$".toRegex().matches(phoneNo)){
                mLoginBinding.tvPhoneError.visibility = View.VISIBLE
                return@setOnClickListener
            }
            // tvNeedKnow's selected state acts as the agreement checkbox. When it is unset, the
            // dialog can accept the agreement and continue the same request.
            if(!mLoginBinding.tvNeedKnow.isSelected) {
                showPrivacyDialog()
                return@setOnClickListener
            }
            // The password row's visibility is the mode flag, matching what the tvChange handler
            // sets.
            if(mLoginBinding.clPassword.visibility == View.VISIBLE) {
                //账号密码登录
                mViewModel?.let { viewModel->
                    val password = mLoginBinding.etPassword.text.toString()
                    viewModel.login(phoneNo, password,mLoginBinding.etImageCode.text.toString(),uuid)
                }
            } else {
                //获取验证码
                mViewModel?.sendCode(phoneNo)
            }

        }
        // Tapping the text outside the links toggles the agreement state read by the login click.
        mLoginBinding.tvNeedKnow.setOnClickListener {
            mLoginBinding.tvNeedKnow.isSelected = !mLoginBinding.tvNeedKnow.isSelected
        }
    }

    /**
     * Repeats the branch in the login click, but only after the dialog reports "2", and it marks
     * the agreement selected first. The phone is not rechecked here because the click already
     * checked it.
     */
    private fun showPrivacyDialog(){
        ShowTipsDialog.create(this)
            .initView {
                if(it == "2"){
                    mLoginBinding.tvNeedKnow.isSelected = true
                    val phoneNo = mLoginBinding.etPhone.text.toString()
                    if(mLoginBinding.clPassword.visibility == View.VISIBLE) {
                        //账号密码登录
                        mViewModel?.let { viewModel->
                            val password = mLoginBinding.etPassword.text.toString()
                            viewModel.login(phoneNo, password,mLoginBinding.etImageCode.text.toString(),uuid)
                        }
                    } else {
                        //获取验证码
                        mViewModel?.sendCode(phoneNo)
                    }
                }
            }.show()
    }

    /**
     * Enables the login button only when the phone has 11 characters and each visible row is
     * satisfied; a hidden row counts as met. For example, in password mode with the image row
     * shown, phone "13800138000" and password "abc12" (5 characters) keep it disabled until the
     * password reaches 6 characters and the image code is non-empty.
     */
    private fun checkInput() {
        val phoneNo = mLoginBinding.etPhone.text.toString()
        val hasPass = if(mLoginBinding.clPassword.visibility == View.VISIBLE) {
            val password = mLoginBinding.etPassword.text
            if(TextUtils.isEmpty(password)||password?.length!! < 6) false else true
        } else {
           true
        }
        val checkPic = if(mLoginBinding.clImageCode.visibility == View.VISIBLE){
            !TextUtils.isEmpty(mLoginBinding.etImageCode.text)
        } else {
            true
        }
        //手机号为11位且密码、图片验证码满足要求时才可登录
        mLoginBinding.tvLogin.isEnabled = !TextUtils.isEmpty(phoneNo) && (phoneNo.length == 11) && hasPass  && checkPic
    }

    /**
     * position picks both the page opened on click and the link color; values other than 1 and 2
     * open nothing.
     */
    private class TextClick(var position: Int, var context: Activity) : ClickableSpan() {
        override fun onClick(widget: View) {
            if(position == 1){
                val intent = Intent(context,WebActivity::class.java)
                intent.putExtra("url","https://www.app.example:18090/#/pages/user-protocol/user-protocol")
                intent.putExtra("title","用户协议")
                context.startActivity(intent)
            }else if(position == 2){
                val intent = Intent(context,WebActivity::class.java)
                intent.putExtra("url","https://www.app.example:18090/#/pages/privacy-policy/privacy-policy")
                intent.putExtra("title","隐私政策")
                context.startActivity(intent)
            }
        }

        /**
         * Links keep the default paint but drop the underline; positions 1 and 2 get color_0A84FF.
         */
        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.isUnderlineText = false
            ds.color = when(position){
                1,2 -> ContextCompat.getColor(context, R.color.color_0A84FF)
                else -> ContextCompat.getColor(context, R.color.color_1D2129)
            }

        }
    }

}
