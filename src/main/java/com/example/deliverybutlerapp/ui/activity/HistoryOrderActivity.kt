/*
 * Shows a paged, filterable list of past orders. Each filter tap or pull either resets or advances
 * pageNum and then calls initData, which builds the request map from the current filter state and
 * passes it to OrderViewModel. Results come back through the LiveData watched in observeData,
 * which replaces the list on page 1 and appends on later pages, then closes the refresh and
 * load-more indicators. The selected state of the week, month and custom-date views is itself the
 * time filter that initData reads, so each handler sets it before calling initData. Order type and
 * status live in string fields, where an empty value means no filter.
 */
package com.example.deliverybutlerapp.ui.activity

import android.content.Intent
import android.text.TextUtils
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.example.deliverybutlerapp.R
import com.example.deliverybutlerapp.adapter.HistoryOrderAdapter
import com.example.deliverybutlerapp.bean.HistoryOrderBean
import com.example.deliverybutlerapp.databinding.ActivityHistoryOrderBinding
import com.example.deliverybutlerapp.ui.dialog.SelectDateDialog
import com.example.deliverybutlerapp.ui.dialog.SelectOrderStatusDialog
import com.example.deliverybutlerapp.ui.dialog.SelectOrderTypeDialog
import com.example.deliverybutlerapp.ui.dialog.ShowGoodsDialog
import com.example.deliverybutlerapp.ui.dialog.ShowRefundsDialog
import com.example.deliverybutlerapp.util.ToolUtils
import com.example.deliverybutlerapp.viewmodel.OrderViewModel
import com.valmelio.commonlibrary.base.CustomActivity
import com.valmelio.commonlibrary.utils.ToastUtils

class HistoryOrderActivity: CustomActivity(){
    private lateinit var mBinding: ActivityHistoryOrderBinding
    private var mViewModel: OrderViewModel? = null
    private lateinit var adapter: HistoryOrderAdapter
    private var orderStatusDialog: SelectOrderStatusDialog? = null
    private var orderTypeDialog: SelectOrderTypeDialog? = null
    /**
     * Total count from the last result, compared with the adapter's item count to decide whether
     * another page exists.
     */
    private var total: Int = 0
    /**
     * Empty leaves isPreOrder out of the request; otherwise the dialog's value is sent unchanged.
     */
    private var selectOrderType: String = ""
    private var selectOrderStatus: String = ""
    /**
     * A 1-based page index. Every filter change resets it to 1, so observeData replaces the list
     * instead of appending to it.
     */
    private var pageNum: Int = 1
    private val pageSize: Int = 10

    override fun getLayoutBinding(): ViewBinding {
        return ActivityHistoryOrderBinding.inflate(layoutInflater)
    }

    override fun initView() {
        currentImmColor = R.color.color_F2F2F7
        mBinding = binding as ActivityHistoryOrderBinding
        mViewModel = ViewModelProvider(this).get(OrderViewModel::class.java)
        mBinding.rvOrderList.layoutManager = LinearLayoutManager(this)
        adapter = HistoryOrderAdapter(R.layout.adapter_history_order)
        ToolUtils.setEmptyViewWithContent(adapter, this, R.mipmap.icon_empty_order, "暂无订单内容")
        mBinding.rvOrderList.adapter = adapter
        // Week is the default time filter, so the first request made by initData uses the week
        // branch.
        mBinding.tvFilterWeek.isSelected = true

        observeData()
        initListener()
    }

    private fun initListener() {
        mBinding.refreshLayout.setOnRefreshListener {
            pageNum = 1
            initData()
        }
        mBinding.refreshLayout.setOnLoadMoreListener {
            // For example, with total 23 and pageSize 10, pages 1 to 3 leave 23 items in the
            // adapter, so the next pull only ends the indicator and sends no request.
            if(total == adapter.data.size){
                mBinding.refreshLayout.finishLoadMore()
                return@setOnLoadMoreListener
            }
            pageNum ++
            initData()
        }

        mBinding.ivBack.setOnClickListener {
            finish()
        }

        mBinding.ivSearch.setOnClickListener {
            startActivity(Intent(this, HistoryOrderSearchActivity::class.java))
        }

        mBinding.tvFilterWeek.setOnClickListener {
            mBinding.tvFilterWeek.isSelected = true
            mBinding.tvFilterMonth.isSelected = false
            mBinding.rlFilterTime.isSelected = false
            // The label goes back to the placeholder because initData treats that exact text as
            // meaning no date was picked.
            mBinding.tvFilterTime.text = "选择时间"
            pageNum = 1
            initData()
        }

        mBinding.tvFilterMonth.setOnClickListener {
            mBinding.tvFilterWeek.isSelected = false
            mBinding.tvFilterMonth.isSelected = true
            mBinding.rlFilterTime.isSelected = false
            mBinding.tvFilterTime.text = "选择时间"
            pageNum = 1
            initData()
        }

        mBinding.rlFilterTime.setOnClickListener {
            showSelectDate()
        }

        mBinding.tvOrderType.setOnClickListener {
            showSelectOrderType()
        }

        mBinding.tvOrderStatus.setOnClickListener {
            showSelectOrderStatus()
        }

        adapter.setOnItemChildClickListener{ adapter, view, position ->
            val bean = adapter.getItem(position) as HistoryOrderBean
            when (view.id) {
                R.id.cl_goods_info -> {
                    // The goods dialog opens only when the order has goods. A null or empty list
                    // shows a toast instead.
                    if(null != bean.goodsList && bean.goodsList.isNotEmpty()){
                        ShowGoodsDialog.create(this).initView(bean){}.show()
                    }else {
                        ToastUtils.show("订单状态异常，请联系管理员")
                    }
                }
                R.id.cl_refund_info -> {
                    ShowRefundsDialog.create(this).initView(bean.orderRefundList.toMutableList()){}.show()
                }
                R.id.iv_order_tel -> {
                    ToolUtils.callPhone(this, bean.recipientPhone)
                }
                R.id.iv_remark_copy -> {
                    // With a non-empty comment, the clipboard gets the comment and remark joined
                    // by a comma; otherwise it gets stockOutInfo alone.
                    val copyStr = if(!TextUtils.isEmpty(bean.comment)) "${bean.comment},${bean.remark}"
                    else bean.stockOutInfo
                    ToolUtils.copyToClipboard(this, copyStr)
                }
            }
        }
    }

    //选择日期
    private fun showSelectDate(){
        // A new date dialog is built on each tap. Its callback moves the selection to the
        // custom-date view, so initData takes the branch that sends the picked date.
        SelectDateDialog.create(this).initView{
            mBinding.tvFilterTime.text = it
            mBinding.tvFilterWeek.isSelected = false
            mBinding.tvFilterMonth.isSelected = false
            mBinding.rlFilterTime.isSelected = true
            pageNum = 1
            initData()
        }.show()
    }

    //选择类型
    private fun showSelectOrderType(){
        // Built once and reused, so the callback that sets selectOrderType is attached only on
        // first open.
        if (null == orderTypeDialog) {
            orderTypeDialog =
                SelectOrderTypeDialog.create(this).initView { type ->
                    selectOrderType = type
                    // Any type other than "1" or "0", including empty, shows the all-types label.
                    mBinding.tvOrderType.text = when(type){
                        "1" -> "预约单"
                        "0" -> "即时单"
                        else -> "全部类型"
                    }
                    pageNum = 1
                    initData()
                }
        }
        orderTypeDialog!!.show()
    }

    //选择状态
    private fun showSelectOrderStatus(){
        if (null == orderStatusDialog) {
            orderStatusDialog =
                SelectOrderStatusDialog.create(this).initView { status ->
                    selectOrderStatus = status
                    // Any status other than "8" or "9", including empty, shows the all-statuses
                    // label; the raw value is what initData sends.
                    mBinding.tvOrderStatus.text = when(status){
                        "8" -> "已完成"
                        "9" -> "已取消"
                        else -> "全部状态"
                    }
                    pageNum = 1
                    initData()
                }
        }
        orderStatusDialog!!.show()
    }

    private fun observeData(){
        mViewModel?.historyOrderResult?.observe(this){
            // The pair's first value is the total count and its second value holds the items of
            // the requested page.
            total = it.first!!
            // Page 1 replaces the adapter's list, so a refresh or filter change drops the old
            // rows; later pages are appended.
            if(pageNum == 1) adapter.setNewInstance(it.second.toMutableList())
            else adapter.addData(it.second)
            mBinding.refreshLayout.finishRefresh()
            mBinding.refreshLayout.finishLoadMore()
        }
        mViewModel?.errorMsg()?.observe(this){
            ToastUtils.show(it)
            // A failed load-more gives its page back, so the next pull asks for it again.
            if (mBinding.refreshLayout.isLoading) pageNum--
            mBinding.refreshLayout.finishRefresh()
            mBinding.refreshLayout.finishLoadMore()
        }
    }

    override fun initData() {
        val param = java.util.HashMap<String, String>()
        param["pageNum"] = pageNum.toString()
        param["pageSize"] = pageSize.toString()
        if(selectOrderType.isNotEmpty()) param["isPreOrder"] = selectOrderType
        if(selectOrderStatus.isNotEmpty()) param["status"] = selectOrderStatus
        // Exactly one time branch applies, chosen by which view is selected; if week and month
        // were both selected, week would win.
        if(mBinding.tvFilterWeek.isSelected){
            param["timeType"] = "2"
        }else if(mBinding.tvFilterMonth.isSelected){
            param["timeType"] = "3"
        }else {
            val time = mBinding.tvFilterTime.text.toString()
            // When neither tab is selected and no date has been picked, a toast asks for a time
            // and no request is sent.
            if(time == "选择时间"){
                ToastUtils.show("请选择时间")
                return
            }
            param["timeType"] = "1"
            param["date"] = time
        }
        // Results and errors arrive later through the observers set up in observeData.
        mViewModel?.getOrderHistoryList(param)
    }
}
