/*
 * Lets the user set a new password, then picks the next screen from the shop lookup. Submitting
 * sends {"newPassword": text} through sendSetPassword. Success shows a toast and calls
 * getShopInfo. The shopResult observer then opens the main screen, the review screen or shop
 * creation in a cleared task and closes this one. Back takes the same lookup path, so leaving here
 * always ends in that observer's navigation.
 */
package com.example.deliverybutlerapp.ui.activity

import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import cn.jpush.android.api.JPushInterface
import com.example.deliverybutlerapp.databinding.ActivityPasswordSetBinding
import com.example.deliverybutlerapp.util.SoftKeyboardUtils
import com.example.deliverybutlerapp.viewmodel.LoginViewModel
import com.valmelio.commonlibrary.base.CustomActivity
import com.valmelio.commonlibrary.utils.CommonTextWatcher
import com.valmelio.commonlibrary.utils.ToastUtils
import org.json.JSONObject

class PasswordSetActivity : CustomActivity() {
    private lateinit var mBinding: ActivityPasswordSetBinding
    private var mViewModel: LoginViewModel? = null
    /**
     * This field is not read or written anywhere in this class.
     */
    private var phoneNumber: String? = null
    override fun getLayoutBinding(): ViewBinding {
        return ActivityPasswordSetBinding.inflate(layoutInflater)
    }

    override fun initView() {
        // The title bar is hidden in this layout, so only the back view is wired here.
        currentLight = false
        mBinding = binding as ActivityPasswordSetBinding
        mBinding.mBack.setOnClickListener { finishPage() }
        mViewModel = ViewModelProvider(this).get(LoginViewModel::class.java)
        observerData()
        initListener()
    }

    override fun initData() {
    }

    /**
     * Back runs the shop lookup whose result chooses the next screen and closes this one.
     */
    override fun onBackPressed() {
        finishPage()
    }

    // Navigation continues in the shop result observer
    private fun finishPage() {
        mViewModel?.getShopInfo()
    }

    private fun observerData() {
        mViewModel?.loginResult()?.observe(this) {
            ToastUtils.show("设置成功")
            mViewModel?.getShopInfo()
        }
        // Both successful submits and back presses end here, and the keyboard is hidden before
        // leaving.
        mViewModel?.shopResult?.observe(this) {
            SoftKeyboardUtils.hideKeyboard(this)
            // Shop creation is the default target and is used when the result is null.
            val intent = Intent(mContext, ShopCreateNewActivity::class.java)
            it?.run {
                // Status 1 registers the push alias "alias_" + userId and opens MainActivity. For
                // example, userId 42 gives the alias "alias_42". Any other status opens
                // ShopReviewActivity.
                if (status == 1) {
                    JPushInterface.setAlias(this@PasswordSetActivity, userId!!, "alias_" + userId);
                    intent.setClass(mContext, MainActivity::class.java)
                } else {
                    intent.setClass(mContext, ShopReviewActivity::class.java)
                }
            }
            // Clearing the task means back from the next screen cannot return to password setup.
            startActivity(intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
            finish()
        }
        mViewModel?.errorMsg()?.observe(this) {
            ToastUtils.show(it)
        }
    }

    private fun initListener() {
        mBinding.ivEyesSwitch.setOnClickListener {
            mBinding.ivEyesSwitch.isSelected = !mBinding.ivEyesSwitch.isSelected
            // Selected means masked, so the first tap hides the text; this assumes the field
            // starts out visible.
            if (mBinding.ivEyesSwitch.isSelected) {
                mBinding.etPassword.transformationMethod = PasswordTransformationMethod.getInstance()
            } else {
                mBinding.etPassword.transformationMethod = HideReturnsTransformationMethod.getInstance()
            }
        }
        mBinding.ivClear.setOnClickListener {
            mBinding.etPassword.setText("")
        }
        mBinding.etPassword.addTextChangedListener(object: CommonTextWatcher() {
            override fun afterTextChanged(s: Editable?) {
                var password = s.toString()
                val isNotEmpty = !TextUtils.isEmpty(password)
                // Selecting the container only when there is text lets the layout style a filled
                // field differently.
                mBinding.clPassword.isSelected = isNotEmpty
                mBinding.ivClear.visibility = if (isNotEmpty) View.VISIBLE else View.GONE
                checkInput()
            }
        })
        mBinding.tvSubmit.setOnClickListener {
            var text = mBinding.etPassword.text.toString()
            // Length must be 6 to 16. The button enables at 6 with no upper bound, so a
            // 20-character entry can be tapped and gets only this toast.
            if (!TextUtils.isEmpty(text) && text.length >=6 && text.length <= 16) {
                val json = JSONObject()
                json.put("newPassword", text)
                mViewModel?.sendSetPassword(json.toString())
            } else {
                ToastUtils.show("请输入正确的密码")
            }
        }
    }

    private fun checkInput() {
        var text = mBinding.etPassword.text
        // Only the minimum length is checked here, and the submit handler enforces the maximum.
        val enable = !TextUtils.isEmpty(text) && text.length >=6
        mBinding.tvSubmit.isEnabled = enable
    }
}
