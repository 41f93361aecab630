/*
 * Shows a goods catalogue with a category list on the left and a paged, filterable goods list on
 * the right, and lets the user set prices either one at a time or by collecting goods in a cart
 * for a batch submit. initData asks the view model for categories, and the first category's
 * arrival triggers the first goods request. Every goods request goes through initGoodsList, which
 * reads the shared fields currentId, selectType and pageNum, so listeners set those fields before
 * calling it. LiveData observers then replace or append rows depending on pageNum, and carList is
 * the in-memory cart that the badge, the cart dialog and the batch submit all read.
 */
package com.example.deliverybutlerapp.ui.activity

import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.alibaba.fastjson.JSONObject
import com.example.deliverybutlerapp.R
import com.example.deliverybutlerapp.adapter.GoodsLibraryAdapter
import com.example.deliverybutlerapp.adapter.GoodsTitleAdapter
import com.example.deliverybutlerapp.bean.GoodsManagerBean
import com.example.deliverybutlerapp.bean.GoodsTitleBean
import com.example.deliverybutlerapp.databinding.ActivityGoodsLibraryBinding
import com.example.deliverybutlerapp.databinding.LayoutTitleCommonBinding
import com.example.deliverybutlerapp.ui.dialog.AddGoodsDialog
import com.example.deliverybutlerapp.ui.dialog.ShowCarDialog
import com.example.deliverybutlerapp.ui.dialog.UpdatePriceDialog
import com.example.deliverybutlerapp.viewmodel.GoodsViewModel
import com.google.gson.Gson
import com.valmelio.commonlibrary.base.CustomActivity
import com.valmelio.commonlibrary.utils.ToastUtils

class GoodsLibraryActivity : CustomActivity() {
    /**
     * Item count reported by the last goods response; load-more compares it with the number of
     * loaded rows to decide whether another page exists.
     */
    private var total = 0
    private lateinit var mBinding: ActivityGoodsLibraryBinding
    var mViewModel: GoodsViewModel? = null
    /**
     * Goods priced locally but not yet submitted; showUpdateDialog removes any entry with the same
     * id before adding, so each id appears at most once.
     */
    val carList: MutableList<GoodsManagerBean> = ArrayList()
    lateinit var contentAdapter: GoodsLibraryAdapter
    private lateinit var titleAdapter: GoodsTitleAdapter
    /**
     * Selected category id; 0 means none has been chosen yet and is sent as an empty glCatId.
     */
    private var currentId: Int = 0
    /**
     * One-based page index, reset to 1 on every filter, category or refresh change so that the
     * response replaces the list instead of appending to it.
     */
    private var pageNum = 1
    /**
     * Mirrors which filter button is selected ("", "1" or "2") and also decides which filter label
     * shows the total.
     */
    private var selectType:String = ""
    private var showCarDialog: ShowCarDialog? = null
    var updatePriceDialog: UpdatePriceDialog? = null

    override fun getLayoutBinding(): ViewBinding {
        return ActivityGoodsLibraryBinding.inflate(layoutInflater)
    }

    override fun initView() {
        // The cast holds only because getLayoutBinding inflates this same binding type.
        mBinding = binding as ActivityGoodsLibraryBinding
        mViewModel = ViewModelProvider(this).get(GoodsViewModel::class.java)
        //标题
        LayoutTitleCommonBinding.bind(mBinding.childLayout.root).apply {
            mBack.setOnClickListener { finish() }
            ivRight.setImageResource(R.mipmap.icon_title_search)
            ivRight.setOnClickListener {  ToastUtils.show("搜索") }
            mTitle.text = "商品库"
        }
        //标题分类
        mBinding.rvTitle.layoutManager = LinearLayoutManager(this@GoodsLibraryActivity)
        titleAdapter = GoodsTitleAdapter(R.layout.adapter_goods_title)
        mBinding.rvTitle.adapter = titleAdapter

        //内容
        mBinding.rvContent.layoutManager = LinearLayoutManager(this@GoodsLibraryActivity)
        contentAdapter = GoodsLibraryAdapter(R.layout.adapter_goods_library)
        mBinding.rvContent.adapter = contentAdapter
        // "All" starts selected to match the empty default of selectType.
        mBinding.tvFilterAll.isSelected = true
        // initListener registers on titleAdapter and contentAdapter, so both must be created above
        // before this call.
        observeData()
        initListener()
    }

    override fun initData() {
        // Only categories are requested here; the goods list is requested by the category observer
        // once the first category is known.
        mViewModel?.getGoodsLibraryTitleList()
    }

    private fun initListener(){
        //全部商品
        mBinding.tvFilterAll.setOnClickListener {
            // Each filter button selects itself, clears the other two, stores its selectType and
            // reloads from page 1.
            mBinding.apply {
                tvFilterAll.isSelected = true
                tvFilterSelected.isSelected = false
                tvFilterUnselected.isSelected = false
                selectType = ""
                pageNum = 1
                initGoodsList()
            }
        }
        //已选
        mBinding.tvFilterSelected.setOnClickListener {
            mBinding.apply {
                tvFilterAll.isSelected = false
                tvFilterSelected.isSelected = true
                tvFilterUnselected.isSelected = false
                selectType = "1"
                pageNum = 1
                initGoodsList()
            }
        }
        //未选
        mBinding.tvFilterUnselected.setOnClickListener {
            mBinding.apply {
                tvFilterAll.isSelected = false
                tvFilterSelected.isSelected = false
                tvFilterUnselected.isSelected = true
                selectType = "2"
                pageNum = 1
                initGoodsList()
            }
        }
        mBinding.viewUploadNew.setOnClickListener {
            // 添加商品弹窗
            AddGoodsDialog.create(this).initView { data ->
                if(data != "select"){
                    Log.e("isis",data)
                    ToastUtils.show("添加商品")
                }
            }.show()
        }
        mBinding.ivCar.setOnClickListener {
           showCarDialog()
        }
        //左侧分类
        titleAdapter.setOnItemClickListener { adapter, view, position ->
            (adapter.data as MutableList<GoodsTitleBean>).forEach { it.isSelected = false }
            (adapter.getItem(position) as GoodsTitleBean).apply {
                isSelected = !isSelected
                pageNum = 1
                currentId = id
                mBinding.tvTitleName.text = name
                initGoodsList()
                // A full redraw is needed because every row's selection flag may have changed.
                titleAdapter.notifyDataSetChanged()
            }
        }
        //刷新 加载
        mBinding.refreshLayout.setOnRefreshListener {
            pageNum = 1
            initGoodsList()
        }
        mBinding.refreshLayout.setOnLoadMoreListener{
            // Example: total 23 with pages of 10 means the third page brings the size to 23, so
            // the next pull just stops the footer without a request.
            if(total == contentAdapter.data.size){
                mBinding.refreshLayout.finishLoadMore()
            }else{
                pageNum += 1
                initGoodsList()
            }
        }
        mBinding.tvSubmit.setOnClickListener {
           batchUpdatePrice()
        }

        //列表操作
        contentAdapter.setOnItemChildClickListener { adapter, view, position ->
            val item = adapter.getItem(position) as GoodsManagerBean
            when(view.id){
                // Both price views open the same update dialog for the tapped row.
                R.id.tv_update_price, R.id.tv_price_go -> { showUpdateDialog(item, position)}
            }
        }
    }

    private fun showCarDialog(){
        if(carList.isEmpty()){
            ToastUtils.show("请先选择商品")
            return
        }
        // A "delete" result clears the matching row's pending price and redraws only that row; any
        // other result submits the whole cart.
        showCarDialog = ShowCarDialog.create(this).initView(carList){ data, type ->
            if(type == "delete"){
                var position = -1
                contentAdapter.data.forEachIndexed { index, goodsManagerBean ->
                    if(goodsManagerBean.id == data.id){
                        goodsManagerBean.reviewStatus = null
                        goodsManagerBean.reviewSettlementPrice = ""
                        position = index
                    }
                }
                if(position != -1){
                    contentAdapter.notifyItemChanged(position)
                }
                updateCarCount()
            }else{
                //进行提交
                batchUpdatePrice()
            }
        }
        if(showCarDialog!!.isShowing){
            showCarDialog!!.dismiss()
        }
        showCarDialog!!.show()
    }
    private fun batchUpdatePrice(){
        if(carList.isEmpty()){
            ToastUtils.show("请先选择商品")
            return
        }
        // Example: two carted goods become a JSON array of two objects, each holding glGoodsId and
        // reviewSettlementPrice.
        val params = carList.map { mapOf("glGoodsId" to it.id, "reviewSettlementPrice" to it.reviewSettlementPrice) }
        val body = Gson().toJson(params)
        mViewModel?.batchUpdatePrice(body)
    }

    private fun showUpdateDialog(item: GoodsManagerBean, position: Int){
        // A reviewStatus of "0" blocks editing, and a single submit below sets that status, so a
        // submitted item cannot be edited again until reloaded.
        if(!TextUtils.isEmpty(item.reviewStatus) && item.reviewStatus == "0") {
            ToastUtils.show("该商品正在审核中，无法选择")
            return
        }
        // 修改价格弹窗
        updatePriceDialog = UpdatePriceDialog.create(this).initView { price ->
            if(price.isNotEmpty()){
                // Goods without a goodsUserId are only carted locally with status "3"; goods with
                // one are submitted at once.
                if(item.goodsUserId == null){
                    item.reviewStatus = "3"
                    item.reviewSettlementPrice = price
                    contentAdapter.notifyItemChanged(position)
                    // Removing the earlier entry before adding keeps one cart entry per id,
                    // holding the latest price.
                    carList.find { item.id == it.id }?.apply { carList.remove(this) }
                    carList.add(item)
                    updateCarCount()
                    updatePriceDialog?.dismiss()
                }else{
                    //单独提交
                    val jsonObject = JSONObject()
                    jsonObject["goodsUserId"] = item.goodsUserId
                    jsonObject["reviewSettlementPrice"] = price
                    // The dialog stays open here; the onePriceUpdateResult observer dismisses it
                    // on success.
                    mViewModel?.updatePriceOnce(jsonObject.toString())
                    item.reviewStatus = "0"
                    item.reviewSettlementPrice = price
                    contentAdapter.notifyItemChanged(position)
                }

            }
        }
        if(updatePriceDialog!!.isShowing){
            updatePriceDialog!!.dismiss()
        }
        updatePriceDialog!!.show()
    }
    fun updateCarCount(){
        // The badge is hidden while the cart is empty and otherwise shows the cart size.
        mBinding.tvCarCount.visibility = if (carList.size > 0) View.VISIBLE else View.GONE
        mBinding.tvCarCount.text = carList.size.toString()
    }

    private fun observeData(){
        //修改一口价
        mViewModel?.onePriceUpdateResult?.observe(this){
            ToastUtils.show("修改成功")
            updatePriceDialog?.dismiss()
        }
        //批量修改一口价
        mViewModel?.batchPriceUpdateResult?.observe(this){
            ToastUtils.show("操作成功")
            carList.clear()
            updateCarCount()
            pageNum = 1
            initGoodsList()
        }
        //下架结果
        mViewModel?.soldOutResult?.observe(this){
            ToastUtils.show("操作成功")
            pageNum = 1
            initGoodsList()
        }
        //分类列表
        mViewModel?.goodsManagerLeftList?.observe(this){
            // With no categories, no goods request is made and the goods list keeps its current
            // rows.
            if(it.isNotEmpty()){
                it[0].isSelected = true
                currentId = it[0].id
                mBinding.tvTitleName.text = it[0].name
                initGoodsList()
            }
            titleAdapter.setNewInstance(it.toMutableList())
        }
        //商品列表
        mViewModel?.goodsManagerRightList?.observe(this){
            // The pair holds the total count first and this page's rows second.
            total = it.first!!
            // Only the active filter label gets the total appended; for example, selectType "1"
            // with total 7 shows the selected label followed by 7 while the other two show plain
            // text.
            when(selectType){
                "1" -> {
                    mBinding.tvFilterAll.text = "全部"
                    mBinding.tvFilterSelected.text = "已选" + total
                    mBinding.tvFilterUnselected.text = "未选"
                }
                "2" -> {
                    mBinding.tvFilterAll.text = "全部"
                    mBinding.tvFilterSelected.text = "已选"
                    mBinding.tvFilterUnselected.text = "未选" + total
                }
                else -> {
                    mBinding.tvFilterAll.text = "全部" + total
                    mBinding.tvFilterSelected.text = "已选"
                    mBinding.tvFilterUnselected.text = "未选"
                }
            }
            // Page 1 replaces the rows and later pages append, so pageNum must still hold the page
            // that was requested.
            if (pageNum == 1){
                contentAdapter.setNewInstance(it.second.toMutableList())
            }else{
                contentAdapter.addData(it.second)
            }
            // Both spinners are stopped because this observer cannot tell whether a refresh or a
            // load-more started the request.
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

    private fun initGoodsList(){
        val map = HashMap<String, String>()
        // Category id 0 is sent as an empty string, not as "0".
        if (currentId == 0) {
            map["glCatId"] = ""
        } else {
            map["glCatId"] = currentId.toString()
        }
        map["selectType"] = selectType
        map["pageNum"] = pageNum.toString()
        // The page size of 10 is what the load-more check against total relies on to reach the
        // last page.
        map["pageSize"] = "10"
        mViewModel?.getGoodsLibraryList(map)
    }
}
