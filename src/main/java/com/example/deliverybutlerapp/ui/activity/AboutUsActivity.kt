/*
 * Shows an about screen. initView wires the shared title bar's back button to finish the activity,
 * fills in the app name, version and update-time labels, and shows the device's JPush registration
 * ID, which a tap copies to the clipboard. initData is empty, so everything is set once in
 * initView.
 */
package com.example.deliverybutlerapp.ui.activity

import androidx.viewbinding.ViewBinding

import cn.jpush.android.api.JPushInterface

import com.example.deliverybutlerapp.R
import com.example.deliverybutlerapp.databinding.ActivityAboutUsBinding
import com.example.deliverybutlerapp.databinding.LayoutTitleCommonBinding
import com.example.deliverybutlerapp.util.ToolUtils
import com.valmelio.commonlibrary.base.CustomActivity

/**
 * <pre>
 * desc   : 关于我们
</pre> *
 */
class AboutUsActivity : CustomActivity() {
    private lateinit var mBinding: ActivityAboutUsBinding
    override fun getLayoutBinding(): ViewBinding {
        return ActivityAboutUsBinding.inflate(layoutInflater)
    }

    override fun initView() {
        // The cast assumes binding holds the ActivityAboutUsBinding returned by getLayoutBinding;
        // any other type would throw ClassCastException.
        mBinding = binding as ActivityAboutUsBinding
        val titleBinding = LayoutTitleCommonBinding.bind(mBinding.childLayout.root)
        titleBinding.mBack.setOnClickListener { finish() }
        titleBinding.mTitle.text = "关于我们"
        var version = ""
        if ("www.app-host.example".startsWith("dev")){
            version = "【测】"
        }
        mBinding.tvAppName.text = resources?.getString(R.string.app_name)+version
        mBinding.tvVersion.text = "V 2.0.3"
        mBinding.tvUpdateTime.text = "更新时间：2025-07-07 14:04"

        //获取极光id
        val registrationID = JPushInterface.getRegistrationID(this)
        mBinding.tvRegisterId.text = "极光id:$registrationID"
        // Copies the same registration ID that is shown, without the label prefix.
        mBinding.tvRegisterId.setOnClickListener {
            ToolUtils.copyToClipboard(this,registrationID)
        }
    }

    override fun initData() {
    }
}
