/*
 * Shows a paged list of goods under review in a RecyclerView with pull-to-refresh and load-more.
 * initView creates the GoodsViewModel and adapter and registers the observers before any listener
 * can start a request. Each request sends the current pageNum with a page size of 10. The observer
 * replaces the list on page 1, appends on later pages and keeps the reported total, which decides
 * when load-more stops. pageNum is shared state: refresh resets it to 1, load-more increments it
 * before requesting, and a failed load-more decrements it.
 */
package com.example.deliverybutlerapp.ui.activity

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding

import com.example.deliverybutlerapp.R
import com.example.deliverybutlerapp.adapter.GoodsReviewAdapter
import com.example.deliverybutlerapp.databinding.ActivityGoodsReviewBinding
import com.example.deliverybutlerapp.databinding.LayoutTitleCommonBinding
import com.example.deliverybutlerapp.viewmodel.GoodsViewModel
import com.valmelio.commonlibrary.base.CustomActivity
import com.valmelio.commonlibrary.utils.ToastUtils

class GoodsReviewActivity : CustomActivity() {
    /**
     * 1-based page to request next; only the refresh and load-more listeners and the error
     * observer change it.
     */
    private var pageNum: Int = 1
    /**
     * Total item count from the last successful response; load-more compares it with the adapter's
     * row count.
     */
    private var total:Int = 0
    private var mAdapter: GoodsReviewAdapter? = null
    private var mViewModel: GoodsViewModel? = null
    private lateinit var mBinding: ActivityGoodsReviewBinding
    override fun getLayoutBinding(): ViewBinding {
        return ActivityGoodsReviewBinding.inflate(layoutInflater)
    }

    override fun initView() {
        mBinding = binding as ActivityGoodsReviewBinding
        mViewModel = ViewModelProvider(this).get(GoodsViewModel::class.java)
        val titleBinding = LayoutTitleCommonBinding.bind(mBinding.childLayout.root)
        titleBinding.mBack.setOnClickListener { finish() }
        titleBinding.mTitle.text = "商品审核"
        mBinding.tvFilterPrice.isSelected = true
        mBinding.rvReview.layoutManager = LinearLayoutManager(this)
        mAdapter = GoodsReviewAdapter(R.layout.adapter_goods_review)
        mBinding.rvReview.adapter = mAdapter
        observeData()
        initListener()
    }

    override fun initData() {
        mViewModel?.getGoodsReviewList(hashMapOf(
            "pageNum" to pageNum.toString(),
            "pageSize" to "10"

        ))
    }

    private fun observeData() {
        mViewModel?.goodsReviewList?.observe(this){
            total = it.first!!
            // Page 1 replaces the list so a refresh drops old rows; for example, page 2 appends
            // items 11–20 after the first 10.
            if (pageNum == 1){
                mAdapter?.setNewInstance(it.second.toMutableList())
            }else{
                mAdapter?.addData(it.second)
            }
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

    private fun initListener() {
        mBinding.tvFilterPrice.setOnClickListener {
            mBinding.tvFilterPrice.isSelected=true
            mBinding.tvFilterGoods.isSelected = false
        }
        mBinding.tvFilterGoods.setOnClickListener {
            mBinding.tvFilterPrice.isSelected=false
            mBinding.tvFilterGoods.isSelected = true
        }
        mBinding.refreshLayout.setOnRefreshListener {
            pageNum = 1
            initData()
        }

        mBinding.refreshLayout.setOnLoadMoreListener {
            // When every item is already shown, for example a total of 23 with 23 rows, load-more
            // finishes without a request and pageNum is unchanged.
            if (total == mAdapter!!.data.size){
                mBinding.refreshLayout.finishLoadMore()
                return@setOnLoadMoreListener
            }
            pageNum++
            initData()
        }

    }
}
