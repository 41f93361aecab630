/*
 * Shows a fixed list of four delivery-platform shop names in a vertical RecyclerView, using
 * ShopBusinessAdapter with a single item layout, and closes when back is tapped. initView does all
 * the setup, and initData is empty.
 */
package com.example.deliverybutlerapp.ui.activity

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.example.deliverybutlerapp.R
import com.example.deliverybutlerapp.adapter.ShopBusinessAdapter
import com.example.deliverybutlerapp.databinding.ActivityShopBusinessBinding
import com.example.deliverybutlerapp.viewmodel.LoginViewModel
import com.valmelio.commonlibrary.base.CustomActivity

class ShopBusinessActivity : CustomActivity() {
    private var mViewModel: LoginViewModel? = null
    private lateinit var adapter: ShopBusinessAdapter
    private lateinit var mBinding: ActivityShopBusinessBinding
    override fun getLayoutBinding(): ViewBinding {
        return ActivityShopBusinessBinding.inflate(layoutInflater)
    }

    override fun initView() {
        currentLight = false
        mBinding = binding as ActivityShopBusinessBinding
        mBinding.mBack.setOnClickListener { finish() }
        mViewModel = ViewModelProvider(this)[LoginViewModel::class.java]
        mBinding.rvPlatform.layoutManager = LinearLayoutManager(this)
        adapter = ShopBusinessAdapter(R.layout.adapter_shop_business)
        mBinding.rvPlatform.adapter = adapter
        // The list is built locally and handed to the adapter through setNewInstance. The order of
        // the add calls below is the order in which the rows appear.
        val platformList: MutableList<String> = mutableListOf()
        platformList.add("美团外卖店铺")
        platformList.add("饿了么外卖店铺")
        platformList.add("京东外卖店铺")
        platformList.add("抖音外卖店铺")
        adapter.setNewInstance(platformList)
    }

    override fun initData() {

    }
}
