/*
 * Shows the goods in the cart with name, first picture and review settlement price, and reports
 * taps on the delete icon as child clicks.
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
 * 展示购物车商品适配器
 */
class ShowGoodsCarAdapter(private val layoutRes: Int) : BaseQuickAdapter<GoodsManagerBean, BaseViewHolder>(layoutRes) {
    init {
        addChildClickViewIds(R.id.iv_car_delete)
    }

    override fun convert(holder: BaseViewHolder, item: GoodsManagerBean) {
        holder.setText(R.id.tv_title, item.name)

        // Only the first picture in the list is loaded, and only when the list has entries.
        if (item.pictureList!!.isNotEmpty()) { Glide.with(context).load(item.pictureList?.get(0)!!.url).into(holder.getView<ImageView>(R.id.iv_good_image)) }

        // An empty price shows "暂无" (not available); otherwise the price is shown followed by "元",
        // for example "18" becomes "18元".
        val (price, hasPrice) = if (TextUtils.isEmpty(item.reviewSettlementPrice)) "暂无" to false else "${item.reviewSettlementPrice}元" to true
        holder.setText(R.id.tv_price, price)
    }
}
