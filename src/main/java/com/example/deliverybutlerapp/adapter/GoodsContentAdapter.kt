/*
 * Binds goods rows for listing management, showing each item's name, first picture, settlement
 * price and a listing toggle whose label follows the sold-out flag. Taps on the price-update and
 * toggle views reach the host as child clicks. pictureList must be non-null, or the !! check
 * throws.
 */
package com.example.deliverybutlerapp.adapter

import android.text.TextUtils
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.deliverybutlerapp.R
import com.example.deliverybutlerapp.bean.GoodsManagerBean

/**
 * 商品管理上下架列表
 */
class GoodsContentAdapter(private val layoutRes: Int) :
    BaseQuickAdapter<GoodsManagerBean, BaseViewHolder>(layoutResId = layoutRes) {

    init {
        addChildClickViewIds(R.id.tv_update_price,R.id.rl_shop_down)
    }
    override fun convert(holder: BaseViewHolder, item: GoodsManagerBean) {
        holder.setText(R.id.tv_title, item.name)
        // Only the first picture is shown; with none, a recycled row's picture is cleared.
        if (item.pictureList!!.isNotEmpty()) {
            Glide.with(context).load(item.pictureList?.get(0)!!.url).into(holder.getView<ImageView>(R.id.iv_good_image))
        } else {
            Glide.with(context).clear(holder.getView<ImageView>(R.id.iv_good_image))
        }
        // An empty or null realSettlementPrice shows "暂无报价"; otherwise the price is shown with "元"
        // appended.
        holder.setText(R.id.tv_price,  if (TextUtils.isEmpty(item.realSettlementPrice)) "暂无报价" else "${item.realSettlementPrice}元")
        val status = item.isSoldOut
        // A null or non-zero isSoldOut labels the button "上架", and only 0 labels it "下架".
        holder.setText(R.id.tv_shop_down,if (status == null || status != 0) "上架" else "下架")
    }
}
