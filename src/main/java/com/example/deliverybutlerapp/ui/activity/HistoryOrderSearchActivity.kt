/*
 * Searches history orders. Text typed into the search field, combined with one of three filter
 * tabs, becomes a one-entry query map that is sent to OrderViewModel. Results come back through
 * historyOrderResult and replace the adapter's whole list. Tapping a row's child views dials the
 * recipient, opens the goods or refund dialog, or copies remark text. initView must create the
 * adapter before observeData and initListener run, because both use it.
 */
package com.example.deliverybutlerapp.ui.activity

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import androidx.lifecycle.ViewModelProvider
import com.example.deliverybutlerapp.R
import com.example.deliverybutlerapp.adapter.HistoryOrderAdapter
import com.example.deliverybutlerapp.bean.HistoryOrderBean
import com.example.deliverybutlerapp.databinding.ActivityHistoryOrderSearchBinding
import com.example.deliverybutlerapp.ui.dialog.ShowGoodsDialog
import com.example.deliverybutlerapp.ui.dialog.ShowRefundsDialog
import com.example.deliverybutlerapp.util.ToolUtils
import com.example.deliverybutlerapp.viewmodel.OrderViewModel
import com.valmelio.commonlibrary.base.CustomActivity
import com.valmelio.commonlibrary.utils.ToastUtils

class HistoryOrderSearchActivity: CustomActivity() {
    private lateinit var mBinding: ActivityHistoryOrderSearchBinding
    private var mViewModel: OrderViewModel? = null
    private lateinit var adapter: HistoryOrderAdapter
    override fun initView() {
        currentImmColor = R.color.color_F2F2F7
        // The base class's binding comes from getLayoutBinding, which inflates this same binding
        // type, so the cast holds.
        mBinding = binding as ActivityHistoryOrderSearchBinding
        mViewModel = ViewModelProvider(this).get(OrderViewModel::class.java)
        mBinding.rvOrderList.layoutManager = LinearLayoutManager(this)
        adapter = HistoryOrderAdapter(R.layout.adapter_history_order)
        ToolUtils.setEmptyViewWithContent(adapter,this, R.mipmap.icon_empty_order, "暂无订单内容")
        mBinding.rvOrderList.adapter = adapter
        // All starts selected, so a search typed before any tab is tapped is sent as
        // allSelectParam.
        mBinding.tvFilterAll.isSelected = true
        observeData()
        initListener()
    }

    override fun initData() {
    }

    override fun getLayoutBinding(): ViewBinding {
        return ActivityHistoryOrderSearchBinding.inflate(layoutInflater)
    }

    private fun observeData(){
        mViewModel?.historyOrderResult?.observe(this){
            // Only the second element of the result pair is shown, and it replaces the previous
            // list entirely.
            adapter.setNewInstance(it.second.toMutableList())
        }
        mViewModel?.errorMsg()?.observe(this){
            ToastUtils.show(it)
        }
    }

    private fun initListener(){
        adapter.setOnItemChildClickListener { baseQuickAdapter, view, position ->
            val bean = baseQuickAdapter.getItem(position) as HistoryOrderBean
            when(view.id){
                R.id.iv_order_tel -> {
                    ToolUtils.callPhone(this,bean.recipientPhone)
                }
                R.id.cl_goods_info -> {
                    // A null or empty goodsList shows the error toast instead of the dialog.
                    if (bean.goodsList?.isNotEmpty() == true){
                        ShowGoodsDialog.create(this).initView(bean){
                        }.show()
                    }else{
                        ToastUtils.show("订单状态异常，请联系管理员")
                    }
                }
                R.id.cl_refund_info->{
                    ShowRefundsDialog.create(this).initView(bean.orderRefundList.toMutableList()){
                    }.show()
                }
                R.id.iv_remark_copy->{
                    // When comment is non-empty, the copied text is comment and remark joined by a
                    // comma; for example, comment "A" and remark "B" give "A,B". Otherwise
                    // stockOutInfo is copied.
                    val copyStr= if (!TextUtils.isEmpty(bean.comment)) bean.comment+","+bean.remark else bean.stockOutInfo
                    ToolUtils.copyToClipboard(this,copyStr)
                }
            }
        }

        mBinding.etSearch.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }
            override fun afterTextChanged(s: Editable?) {
                // Each non-empty edit sends a new request. Clearing the field sends nothing, so
                // the list keeps the last results.
                if (s!=null && s.isNotEmpty()){
                    filterData()
                }
            }

        })

        mBinding.ivBack.setOnClickListener {
            finish()
        }
        mBinding.tvCancel.setOnClickListener {
            finish()
        }
        // The three tabs are mutually exclusive. Tapping any tab re-queries at once, even when the
        // search text is empty.
        mBinding.tvFilterAll.setOnClickListener {
            mBinding.tvFilterAll.isSelected=true
            mBinding.tvFilterOrder.isSelected=false
            mBinding.tvFilterPhone.isSelected=false
            filterData()
        }
        mBinding.tvFilterOrder.setOnClickListener {
            mBinding.tvFilterAll.isSelected=false
            mBinding.tvFilterOrder.isSelected=true
            mBinding.tvFilterPhone.isSelected=false
            filterData()
        }
        mBinding.tvFilterPhone.setOnClickListener {
            mBinding.tvFilterAll.isSelected=false
            mBinding.tvFilterOrder.isSelected=false
            mBinding.tvFilterPhone.isSelected=true
            filterData()
        }
    }

    private fun filterData(){
        // Exactly one key is put in the map. For example, the Phone tab with "1234" gives
        // {phoneLastNumber=1234}.
        val map= HashMap<String,String>()
        val search=mBinding.etSearch.text.toString()
        if (mBinding.tvFilterAll.isSelected) {
            map["allSelectParam"] = search
        }else if (mBinding.tvFilterOrder.isSelected){
            map["platformOrderId"] = search
        }else{
            map["phoneLastNumber"] = search
        }
        mViewModel?.getOrderHistoryList(map)
    }
}
