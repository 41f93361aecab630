/*
 * Sets up the contract-signing screen by binding the shared title bar, whose back button finishes
 * the activity, and setting its title. initData is empty, so nothing is loaded.
 */
package com.example.deliverybutlerapp.ui.activity

import androidx.viewbinding.ViewBinding

import com.example.deliverybutlerapp.databinding.ActivityContractSigningBinding
import com.example.deliverybutlerapp.databinding.LayoutTitleCommonBinding
import com.valmelio.commonlibrary.base.CustomActivity

class ContractSigningActivity : CustomActivity() {
    private lateinit var mBinding: ActivityContractSigningBinding

    override fun getLayoutBinding(): ViewBinding {
        return ActivityContractSigningBinding.inflate(layoutInflater)
    }

    override fun initView() {
        mBinding = binding as ActivityContractSigningBinding
        // Binding the title layout class onto the included layout's root gives typed access to its
        // back button and title views.
        val titleBinding = LayoutTitleCommonBinding.bind(mBinding.childLayout.root)
        titleBinding.mBack.setOnClickListener { finish() }
        titleBinding.mTitle.text = "合同签署"

    }

    override fun initData() {
    }
}
