/*
 * Shows a store's goods as a category list beside a paged goods list, both fed by LiveData from
 * GoodsViewModel. initView builds the views and registers observers before initData asks for
 * categories. The first category returned is selected automatically and loads the first goods
 * page. Category taps, pull-to-refresh and load-more all go through initGoodsList and share
 * pageNum and currentId. The goods observer replaces the list for page 1 and appends for later
 * pages, while price edits and sold-out changes post JSON to the view model and a sold-out result
 * reloads page 1.
 */
package com.example.deliverybutlerapp.ui.activity

import android.content.Intent
import android.text.TextUtils
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.alibaba.fastjson.JSONObject
import com.example.deliverybutlerapp.R
import com.example.deliverybutlerapp.adapter.GoodsContentAdapter
import com.example.deliverybutlerapp.adapter.GoodsTitleAdapter
import com.example.deliverybutlerapp.bean.GoodsManagerBean
import com.example.deliverybutlerapp.bean.GoodsTitleBean
import com.example.deliverybutlerapp.databinding.ActivityGoodsManagerBinding
import com.example.deliverybutlerapp.databinding.LayoutTitleCommonBinding
import com.example.deliverybutlerapp.ui.dialog.CommonUseDialog
import com.example.deliverybutlerapp.ui.dialog.LoadingDialogManager
import com.example.deliverybutlerapp.ui.dialog.UpdatePriceDialog
import com.example.deliverybutlerapp.viewmodel.GoodsViewModel
import com.valmelio.commonlibrary.base.CustomActivity
import com.valmelio.commonlibrary.utils.ToastUtils
import java.util.HashMap

/**
 * 描述: 商品管理页面
 */
class GoodsManagerActivity : CustomActivity() {

    var mViewModel: GoodsViewModel? = null
    private lateinit var mBinding: ActivityGoodsManagerBinding
    lateinit var contentAdapter: GoodsContentAdapter
    private lateinit var titleAdapter: GoodsTitleAdapter
    /**
     * Next page to request; reset to 1 for a new category, a refresh or a sold-out result, and
     * incremented on load-more.
     */
    private var pageNum = 1
    /**
     * Item count reported with the latest goods page; load-more compares it with the adapter size
     * to decide whether to fetch.
     */
    private var total = 0

    //修改商品
    private var updatePriceDialog: UpdatePriceDialog? = null
    /**
     * Id of the selected category; 0 means none selected yet and is sent as an empty glCatId.
     */
    private var currentId = 0
    override fun getLayoutBinding(): ViewBinding {
        return ActivityGoodsManagerBinding.inflate(layoutInflater)
    }

    override fun initView() {
        // The cast relies on getLayoutBinding having inflated an ActivityGoodsManagerBinding.
        mBinding = binding as ActivityGoodsManagerBinding
        mViewModel = ViewModelProvider(this)[GoodsViewModel::class.java]
        val childLayoutTitleBinding = LayoutTitleCommonBinding.bind(mBinding.childLayout.root)
        childLayoutTitleBinding.mBack.setOnClickListener { finish() }
        childLayoutTitleBinding.ivRight.setImageResource(R.mipmap.icon_title_search)
        childLayoutTitleBinding.ivRight.setOnClickListener {
            ToastUtils.show("搜索")
        }
        childLayoutTitleBinding.mTitle.text = "我的店铺"

        mBinding.rvTitle.layoutManager =
            LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        titleAdapter = GoodsTitleAdapter(R.layout.adapter_goods_title)
        mBinding.rvTitle.adapter = titleAdapter

        mBinding.rvContent.layoutManager =
            LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        contentAdapter = GoodsContentAdapter(R.layout.adapter_goods_content)
        mBinding.rvContent.adapter = contentAdapter
        // Observers must be attached here, before initData triggers the category request, so that
        // the first result is handled.
        observeData()
        initListener()
    }

    override fun initData() {
        mViewModel?.getGoodsManagerTitleList()
    }

    private fun initListener() {

        mBinding.ivGoodsLibrary.setOnClickListener {
            startActivity(Intent(this, GoodsLibraryActivity::class.java))
        }

        mBinding.ivGoodsReview.setOnClickListener {
            startActivity(Intent(this, GoodsReviewActivity::class.java))
        }

        // Keeps exactly one category selected by clearing every flag first; the toggle below then
        // always ends up true because the flag was just cleared.
        titleAdapter.setOnItemClickListener { adapter, _, position ->
            for (bean: GoodsTitleBean in adapter.data as List<GoodsTitleBean>) {
                bean.isSelected = false
            }
            val bean = adapter.getItem(position) as GoodsTitleBean
            bean.isSelected = !bean.isSelected
            pageNum = 1
            currentId = bean.id
            mBinding.tvTitleName.text = bean.name
            initGoodsList()
            titleAdapter.notifyDataSetChanged()
        }

        mBinding.refreshLayout.setOnRefreshListener {
            pageNum = 1
            initGoodsList()
        }

        mBinding.refreshLayout.setOnLoadMoreListener {
            // Example: with total 25 and 25 items loaded, no request is made; with 20 loaded,
            // pageNum goes from 2 to 3 and the next page is fetched.
            if (total == contentAdapter.data.size) {
                mBinding.refreshLayout.finishLoadMore()
            } else {
                pageNum++
                initGoodsList()
            }

        }

        contentAdapter.setOnItemChildClickListener { adapter, view, position ->
            val bean = adapter.getItem(position) as GoodsManagerBean
            when (view.id) {
                R.id.rl_shop_down -> {
                    // A reviewStatus of "0" blocks the sold-out toggle, matching the status that
                    // showUpdateDialog sets after a price edit.
                    if (!TextUtils.isEmpty(bean.reviewStatus) && bean.reviewStatus == "0") {
                        ToastUtils.show("该商品正在审核中，无法操作")
                        return@setOnItemChildClickListener
                    }
                    // An item with isSoldOut 1 is sent "0" straight away with no confirmation; any
                    // other value must go through the confirmation dialog, which sends "1".
                    if (bean.isSoldOut != 1) {
                        showDownDialog(bean)
                    } else {
                        soldOut(bean.goodsUserId.toString(), "0")
                    }
                }
                R.id.tv_update_price -> {
                    showUpdateDialog(bean, position)
                }
            }
        }
    }

    private fun showUpdateDialog(item: GoodsManagerBean, position: Int) {
        if (!TextUtils.isEmpty(item.reviewStatus) && item.reviewStatus == "0") {
            ToastUtils.show("该商品正在审核中，无法修改")
            return
        }
        // The callback receives the entered price and ignores empty input; the row is marked as
        // under review and redrawn right after the request is sent, without waiting for the reply.
        updatePriceDialog = UpdatePriceDialog.create(this)
            .initView {
                if (it.isNotEmpty() && item.goodsUserId != null) {
                    val json = JSONObject()
                    json["goodsUserId"] = item.goodsUserId
                    json["reviewSettlementPrice"] = it
                    mViewModel?.updatePriceOnce(json.toString())
                    item.reviewStatus = "0"
                    item.reviewSettlementPrice = it
                    contentAdapter.notifyItemChanged(position)
                }
            }
        // Dismissing before show keeps a dialog that is already open from being shown twice.
        updatePriceDialog?.apply {
            if (isShowing) {
                dismiss()
            }
            show()
        }

    }

    private fun showDownDialog(bean: GoodsManagerBean) {
        CommonUseDialog.create(this)
            .setDialogConfirmTextColor()
            .setDialogShowText(
                "确定下架？",
                "下架后，该商品将不再出现在您的店铺。重新上架需要在商品库重新报价",
                "确认下架",
                "取消"
            )
            .initView {
                // Only a callback value of "2" goes on to change the sold-out state; any other
                // value leaves the item unchanged.
                if (it == "2") {
                    soldOut(bean.goodsUserId.toString(), "1")
                }
            }.show()
    }

    private fun soldOut(goodsUserId: String, isSoldOut: String) {
        // The loading dialog is hidden again by either the soldOutResult observer or the errorMsg
        // observer.
        LoadingDialogManager.showLoadingDialog(this)
        val json = JSONObject()
        json["id"] = goodsUserId
        json["isSoldOut"] = isSoldOut
        mViewModel?.submitSoldOut(json.toString())
    }

    private fun initGoodsList() {
        val map = HashMap<String, String>()
        // With no category chosen, glCatId is still sent, but as an empty string.
        if (currentId == 0) {
            map["glCatId"] = ""
        } else {
            map["glCatId"] = currentId.toString()
        }
        map["pageNum"] = pageNum.toString()
        // The page size is fixed at 10, so page n covers items 10(n-1)+1 to 10n.
        map["pageSize"] = "10"
        mViewModel?.getGoodsManagerList(map)
    }

    private fun observeData() {
        mViewModel?.onePriceUpdateResult?.observe(this) {
            ToastUtils.show("修改成功")
            updatePriceDialog?.dismiss()
            LoadingDialogManager.hideLoadingDialog()
        }

        mViewModel?.soldOutResult?.observe(this) {
            ToastUtils.show("操作成功")
            pageNum = 1
            initGoodsList()
            LoadingDialogManager.hideLoadingDialog()
        }

        // Selecting the first category and requesting its goods happens before the adapter gets
        // the list, so the highlight is already set when the rows are bound.
        mViewModel?.goodsManagerLeftList?.observe(this) {
            if (it.isNotEmpty()) {
                it[0].isSelected = true
                currentId = it[0].id
                mBinding.tvTitleName.text = it[0].name
                initGoodsList()
            }
            titleAdapter.setNewInstance(it.toMutableList())
        }

        mViewModel?.goodsManagerRightList?.observe(this) {
            // The pair holds the total count first and the page items second.
            total = it.first!!
            // Page 1 replaces the list for a new category, a refresh or a sold-out result; later
            // pages append to it.
            if (pageNum == 1) {
                contentAdapter.setNewInstance(it.second.toMutableList())
            } else {
                contentAdapter.addData(it.second)
            }
            mBinding.refreshLayout.finishRefresh()
            mBinding.refreshLayout.finishLoadMore()
        }

        // Every failure closes whichever of refresh, load-more and the loading dialog is active,
        // so no spinner stays on screen.
        mViewModel?.errorMsg()?.observe(this) {
            ToastUtils.show(it)
            // A failed load-more gives its page back, so the next pull asks for it again.
            if (mBinding.refreshLayout.isLoading) pageNum--
            mBinding.refreshLayout.finishRefresh()
            mBinding.refreshLayout.finishLoadMore()
            LoadingDialogManager.hideLoadingDialog()
        }
    }
}
