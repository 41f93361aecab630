/*
 * Shows one shop bill handed over in the intent under "billBean", with its header figures and a
 * list of detail rows. initView fills the text fields from the bill, sets up the list and its
 * observer, and initData then asks the view model for the detail rows, keyed by the bill's id.
 * Each value the view model posts replaces the list contents. Tapping the bill row shows or hides
 * the list.
 */
package com.example.deliverybutlerapp.ui.activity

import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.example.deliverybutlerapp.R
import com.example.deliverybutlerapp.adapter.IncomeDetailAdapter
import com.example.deliverybutlerapp.bean.ShopBillBean
import com.example.deliverybutlerapp.databinding.ActivityIncomeDetailBinding
import com.example.deliverybutlerapp.viewmodel.AccountViewModel
import com.valmelio.commonlibrary.base.CustomActivity

class IncomeDetailActivity : CustomActivity() {
    private lateinit var mBinding: ActivityIncomeDetailBinding
    private var mViewModel: AccountViewModel? = null
    private var mAdapter: IncomeDetailAdapter? = null
    private var billBean: ShopBillBean? = null
    override fun getLayoutBinding(): ViewBinding {
        return ActivityIncomeDetailBinding.inflate(layoutInflater)
    }

    override fun initView() {
        currentImmColor = R.color.color_FFE60F
        mBinding = binding as ActivityIncomeDetailBinding
        mViewModel = ViewModelProvider(this).get(AccountViewModel::class.java)
        // The launching screen must put a ShopBillBean under this key, because the non-null cast
        // fails on anything else.
        billBean = intent.getSerializableExtra("billBean") as ShopBillBean
        mBinding.tvDate.text = "${billBean?.date} 账单"
        mBinding.tvMoney.text = "+${billBean?.afterShopShare}"
        // Status 3 shows the payout time with a fixed deposit message. Any other status shows the
        // status text the bill carries.
        if (billBean?.shopPayStatus == 3) {
            mBinding.tvMoneyCome.text = "${billBean?.shopPayTime} 系统自动汇入到银行卡成功"
        } else {
            mBinding.tvMoneyCome.text = billBean?.shopPayStatusValue.toString()
        }
        mBinding.tvMeituanPrice.text = "+${billBean?.afterShopShare}"
        val layoutManager = LinearLayoutManager(this)
        mAdapter = IncomeDetailAdapter(R.layout.adapter_income_detail);
        mBinding.rvGoods.adapter = mAdapter
        mBinding.rvGoods.layoutManager = layoutManager
        observeData()
        initListener()
    }

    override fun initData() {
        mViewModel?.queryShopBillDetailList("${billBean?.id}")
    }

    /**
     * 观测数据
     */
    private fun observeData() {
        mViewModel?.shopBillDetailList?.observe(this, androidx.lifecycle.Observer {
            // A copied mutable list is handed over, so the adapter holds its own list and each
            // update replaces the previous rows.
            mAdapter?.setNewInstance(it.toMutableList())
        })
    }

    /**
     * 点击监听
     */
    private fun initListener() {
        //返回键
        mBinding.mBack.setOnClickListener {
            finish()
        }
        mBinding.rlMeituan.setOnClickListener {
            // GONE also frees the list's layout space, so the screen collapses while the list is
            // hidden.
            if (mBinding.rvGoods.visibility == View.VISIBLE) {
                mBinding.rvGoods.visibility = View.GONE
            } else {
                mBinding.rvGoods.visibility = View.VISIBLE
            }
        }
    }
}
