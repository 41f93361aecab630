/*
 * Shows order status tabs above a paged order list and runs the order actions started from list
 * rows. onViewCreated gets the activity-scoped OrderViewModel, builds both adapters, registers the
 * observers and then requests the titles. Each title result picks a status and requests page one
 * of the orders. Each order result replaces or extends the list. Refresh, tab clicks and every
 * finished cancel, pick or refund action reset pageNum to 1 and reload titles, then orders.
 * selectStatus, pageNum and total carry this state between the callbacks.
 */
package com.example.deliverybutlerapp.ui.fragment

import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.fastjson.JSONObject
import com.example.deliverybutlerapp.R
import com.example.deliverybutlerapp.adapter.OrderAdapter
import com.example.deliverybutlerapp.adapter.OrderTitleAdapter
import com.example.deliverybutlerapp.bean.HistoryOrderBean
import com.example.deliverybutlerapp.bean.OrderRefund
import com.example.deliverybutlerapp.bean.OrderTitleBean
import com.example.deliverybutlerapp.databinding.FragmentHomeNewBinding
import com.example.deliverybutlerapp.ui.dialog.CommonUseDialog
import com.example.deliverybutlerapp.ui.dialog.LoadingDialogManager
import com.example.deliverybutlerapp.ui.dialog.SelectRefuseReasonDialog
import com.example.deliverybutlerapp.ui.dialog.ShowGoodsDialog
import com.example.deliverybutlerapp.ui.dialog.ShowRefundsDialog
import com.example.deliverybutlerapp.util.ToolUtils
import com.example.deliverybutlerapp.viewmodel.OrderViewModel
import com.valmelio.commonlibrary.utils.ToastUtils

class HomeNewFragment : Fragment() {

    /**
     * Non-null accessor. It throws if used before onCreateView has set _binding or after
     * onDestroyView has cleared it.
     */
    private val binding get() = _binding!!

    /**
     * Backing field for binding; it is set in onCreateView and cleared in onDestroyView.
     */
    private var _binding: FragmentHomeNewBinding? = null

    private lateinit var mTitleAdapter: OrderTitleAdapter

    private lateinit var mOrderAdapter: OrderAdapter

    /**
     * Order count from the last order result; load-more compares it with the rows already shown.
     */
    private var total = 0

    /**
     * Status of the selected tab, sent as selectStatus when not empty; empty means no tab has been
     * picked yet.
     */
    private var selectStatus: String = ""

    /**
     * One-based page; page 1 replaces the list, higher pages append to it.
     */
    private var pageNum: Int = 1

    private var pageSize: Int = 10

    private lateinit var mViewModel: OrderViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentHomeNewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to the activity, so this ViewModel outlives the fragment's view; observers below
        // use viewLifecycleOwner so they stop with the view.
        mViewModel = ViewModelProvider(requireActivity()).get(OrderViewModel::class.java)
        // The observers and listeners use the lateinit adapters, so initView must run first, and
        // the titles are requested only once the observers exist.
        initView()
        observerData()
        initData()
    }

    private fun initView() {
        binding.rvOrderTitle.layoutManager =
            LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false)
        mTitleAdapter = OrderTitleAdapter(R.layout.adapter_order_title)
        binding.rvOrderTitle.adapter = mTitleAdapter

        binding.rvOrderList.layoutManager = LinearLayoutManager(requireActivity())
        mOrderAdapter = OrderAdapter(R.layout.adapter_order)
        // Gives the order adapter an empty-list view with an icon and a "no orders" text.
        ToolUtils.setEmptyViewWithContent(
            mOrderAdapter,
            requireActivity(),
            R.mipmap.icon_empty_order,
            "暂无订单内容"
        )
        binding.rvOrderList.adapter = mOrderAdapter
        // Registered here because the listeners attach to the adapters created just above.
        initListener()
    }

    private fun initData() {
        mViewModel.getOrderTitleList()
    }

    private fun observerData() {
        // Errors close the loading dialog and the spinners so a failed request does not leave them
        // showing; a failed load-more gives its page back so the next pull asks for it again.
        mViewModel.errorMsg().observe(viewLifecycleOwner) {
            ToastUtils.show(it)
            if (binding.refreshLayout.isLoading) pageNum--
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
            LoadingDialogManager.hideLoadingDialog()
        }
        mViewModel.orderTitleResult.observe(viewLifecycleOwner) {
            if (it.isNotEmpty()) {
                // On the first load the first tab is selected. Later loads mark again the tab
                // whose selectStatus matches the stored one, so the choice survives a reload; if
                // none matches, no tab is marked but the old status is still sent.
                if (TextUtils.isEmpty(selectStatus)) {
                    it[0].isSelected = true
                    selectStatus = it[0].selectStatus
                } else {
                    for (title in it) {
                        if (title.selectStatus == selectStatus) {
                            title.isSelected = true
                        }
                    }
                }
                // Orders are fetched only after the titles arrive, so every refresh reloads both.
                // With no titles, no order request is made: the list empties and the spinner and
                // the loading dialog are closed.
                getOrderList()
            } else {
                mOrderAdapter.setNewInstance(null)
                binding.refreshLayout.finishRefresh()
                LoadingDialogManager.hideLoadingDialog()
            }
            // Set after the selection flags are changed, so the tabs bind with the current
            // selection.
            mTitleAdapter.setNewInstance(it.toMutableList())
        }

        mViewModel.orderResult.observe(viewLifecycleOwner) {
            // Throws if the result carries no total.
            total = it.first!!
            // With pageSize 10 and total 23, pages 1, 2 and 3 show 10, 20 and 23 rows.
            if (pageNum == 1) {
                mOrderAdapter.setNewInstance(it.second.toMutableList())
            } else {
                mOrderAdapter.addData(it.second)
            }
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
            LoadingDialogManager.hideLoadingDialog()
        }

        // Cancel, pick and refund results each restart from page 1 through the title request,
        // which in turn reloads the orders.
        mViewModel.cancelOrderResult.observe(viewLifecycleOwner) {
            pageNum = 1
            initData()
        }
        mViewModel.pickOrderResult.observe(viewLifecycleOwner) {
            pageNum = 1
            initData()
        }
        mViewModel.operateRefund.observe(viewLifecycleOwner) {
            pageNum = 1
            initData()
        }
    }

    /**
     * Builds the string query for the current page; selectStatus is left out while it is empty.
     */
    private fun getOrderList() {
        val map = HashMap<String, String>()
        map["pageNum"] = pageNum.toString()
        map["pageSize"] = pageSize.toString()
        if (selectStatus.isNotEmpty()) {
            map["selectStatus"] = selectStatus
        }
        Log.e("isis", "$map map")
        mViewModel.getOrderList(map)
    }

    private fun initListener() {
        // Pull-to-refresh reloads titles first; the order list follows from the title observer.
        binding.refreshLayout.setOnRefreshListener {
            pageNum = 1
            initData()
        }
        binding.refreshLayout.setOnLoadMoreListener {
            // Stops once the loaded row count equals total. For example, after 10 + 10 + 3 rows
            // against a total of 23, no fourth page is requested.
            if (total == mOrderAdapter.data.size) {
                binding.refreshLayout.finishLoadMore()
                return@setOnLoadMoreListener
            }
            // Incremented before the request; the error observer takes it back if the load fails.
            pageNum++
            getOrderList()
        }

        // Marks only the clicked tab, stores its status and reloads from page 1 behind a loading
        // dialog. notifyDataSetChanged redraws the changed flags on every tab.
        mTitleAdapter.setOnItemClickListener { adapter, view, position ->
            adapter.data.forEachIndexed { index, title ->
                title as OrderTitleBean
                val selected = index == position
                if (selected) {
                    selectStatus = title.selectStatus
                }
                title.isSelected = selected
            }
            LoadingDialogManager.showLoadingDialog(requireActivity())
            pageNum = 1
            initData()
            mTitleAdapter.notifyDataSetChanged()
        }
        mOrderAdapter.setOnItemChildClickListener { adapter, view, position ->
            val item = adapter.getItem(position) as HistoryOrderBean
            when (view.id) {
                R.id.cl_goods_info -> {
                    // A missing or empty goods list shows a toast instead of the goods dialog.
                    if (item.goodsList == null || item.goodsList!!.isEmpty()) {
                        ToastUtils.show("订单状态异常，请联系管理员")
                    } else {
                        ShowGoodsDialog.create(requireActivity())
                            .initView(item) {

                            }
                            .show()
                    }
                }

                // The dialog reports a pair of action and refund; "refuse" opens the reason
                // picker, and any other action agrees to that refund.
                R.id.cl_refund_info -> {
                    ShowRefundsDialog.create(requireActivity())
                        .initView(item.orderRefundList.toMutableList()) {
                            if (it.first == "refuse") {
                                selectRefuseReasonDialog(it.second)
                            } else {
                                agreeRefund(it.second)
                            }
                        }
                        .show()
                }
                R.id.iv_logistic_tel -> {
                    ToolUtils.callPhone(requireActivity(), item.logisticsDispatcherMobile)
                }
                R.id.iv_order_tel -> {
                    ToolUtils.callPhone(requireActivity(), item.recipientPhone)
                }
                R.id.iv_remark_copy -> {
                    // With a comment, the copied text is the comment and remark joined by a comma,
                    // e.g. "A" and "B" give "A,B"; otherwise stockOutInfo is copied.
                    val msg = if (!TextUtils.isEmpty(item.comment)) {
                        "" + item.comment + "," + item.remark
                    } else {
                        item.stockOutInfo
                    }
                    ToolUtils.copyToClipboard(requireActivity(), msg)
                }
                R.id.tv_agree -> {
                    // The row buttons act on the first entry of orderRefundList.
                    agreeRefund(item.orderRefundList[0])
                }
                R.id.tv_cancel_order -> {
                    // Cancel and pick both pass the order id as a string.
                    showCancelDialog(item.id.toString())
                }
                R.id.tv_confirm_order -> {
                    showPickConfirmDialog(item.id.toString())
                }
                R.id.tv_refuse -> {
                    selectRefuseReasonDialog(item.orderRefundList[0])
                }
            }
        }
    }


    /**
     * Sends an approval for one refund under its appPoiCode. review_type is "0" when serviceType
     * is not "1" and status is 0 or 1, and "1" otherwise. For example, serviceType "2" with status
     * 1 gives "0", and serviceType "1" gives "1". The operateRefund observer reloads the list
     * afterwards.
     */
    fun agreeRefund(item: OrderRefund) {
        LoadingDialogManager.showLoadingDialog(requireActivity())
        val json = JSONObject().apply {
            put("wm_order_id_view", item.platformOrderId)
            put("refund_id", item.platformRefundId)
            var reviewType = "1"
            if (item.serviceType != "1" && listOf(0, 1).contains(item.status)) {
                reviewType = "0"
            }
            put("review_type", reviewType)
        }
        mViewModel.operateRefund(item.appPoiCode, json.toString())
    }


    /**
     * Asks for confirmation before cancelling; only the callback value "2" shows the loading
     * dialog and sends the request.
     */
    private fun showCancelDialog(
        id: String
    ) {
        CommonUseDialog.create(requireActivity())
            .setDialogConfirmTextColor()
            .setDialogShowText(
                "确定取消订单？",
                "取消订单会直接取消顾客的订单并给顾客退款，为避免客诉与平台处罚，请务必与顾客协商后再操作！",
                "确认取消",
                "取消"
            )
            .initView {
                // Any other callback value sends nothing.
                if (it == "2") {
                    LoadingDialogManager.showLoadingDialog(requireActivity())
                    val json = JSONObject().apply {
                        put("id", id)
                    }
                    mViewModel.cancelOrder(json.toString())
                }

            }
            .show()
    }

    /**
     * Asks whether the goods are ready; on "2" the id goes to pickOrder as a plain string, not
     * wrapped in JSON like cancel.
     */
    private fun showPickConfirmDialog(
        id: String
    ) {
        CommonUseDialog.create(requireActivity())
            .setDialogShowText("提示", "货品是否全部制作完成？", "确认", "取消")
            .initView {
                if (it == "2") {
                    LoadingDialogManager.showLoadingDialog(requireActivity())
                    mViewModel.pickOrder(id)
                }
            }
            .show()
    }

    /**
     * Reasons come from the ViewModel for the refund's serviceType and status. A chosen reason
     * sends review_type "2" with its id, and id -1 also sends the typed reason text. The same
     * operateRefund observer reloads the list afterwards.
     */
    fun selectRefuseReasonDialog(item: OrderRefund){
        var refuseList = mViewModel.getRefuseReasonList(item.serviceType, item.status)
        SelectRefuseReasonDialog.create(requireActivity())
            .initView(refuseList) {
                LoadingDialogManager.showLoadingDialog(requireActivity())
                val json = JSONObject().apply {
                    put("wm_order_id_view", item.platformOrderId)
                    put("refund_id", item.platformRefundId)
                    put("review_type", "2")
                    put("reject_reason_code", it.id)
                    if (it.id == -1) {
                        put("reject_other_reason", it.refuseReason)
                    }
                }
                mViewModel.operateRefund(item.appPoiCode, json.toString())
            }
            .show()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view reference when the view is destroyed; the binding accessor throws from
        // here until the next onCreateView.
        _binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
