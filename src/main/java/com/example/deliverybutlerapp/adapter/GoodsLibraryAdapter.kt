/*
 * Binds goods-library rows, choosing the displayed price, status icon, status label and one of two
 * price buttons from the real price, the review price and reviewStatus. The status icon and status
 * label are hidden first, so a recycled row starts clean and later steps only reveal them.
 * pictureList must be non-null.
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
 * 商品库列表
 */
class GoodsLibraryAdapter(private val layoutRes: Int) :
    BaseQuickAdapter<GoodsManagerBean, BaseViewHolder>(layoutResId = layoutRes) {

    init {
        addChildClickViewIds(R.id.tv_update_price,R.id.tv_price_go)
    }
    override fun convert(holder: BaseViewHolder, item: GoodsManagerBean) {
        holder.setText(R.id.tv_title, item.name)
        holder.setGone(R.id.iv_status, true)
        holder.setGone(R.id.tv_status, true)
        if (item.pictureList!!.isNotEmpty()) {
            Glide.with(context).load(item.pictureList?.get(0)!!.url).into(holder.getView<ImageView>(R.id.iv_good_image))
        } else {
            Glide.with(context).clear(holder.getView<ImageView>(R.id.iv_good_image))
        }
        // An empty real price shows "暂无" and counts as no price; otherwise the real price is shown
        // as-is, without "元".
        val (show, hasPrice) = if (TextUtils.isEmpty(item.realSettlementPrice)) "暂无" to false else "${item.realSettlementPrice}" to true
        var priceText = show
        var hasSetPrice = hasPrice
        // The has-price icon needs a real price and any reviewStatus except "0".
        if (hasPrice && item.reviewStatus != "0") {
            holder.setGone(R.id.iv_status, false)
            holder.setImageResource(R.id.iv_status, R.mipmap.icon_has_price)
        }
        // A review price fills in only when there is no real price. For example, empty real price,
        // review price "12.5" and status "3" show "12.5", show tv_update_price, hide tv_price_go
        // and show the wait-submit icon.
        if (!hasPrice && !TextUtils.isEmpty(item.reviewSettlementPrice)) {
            priceText = "${item.reviewSettlementPrice}"
            hasSetPrice = true
        }
        // Exactly one of the two price buttons is visible.
        holder.setGone(R.id.tv_update_price, !hasSetPrice)
        holder.setGone(R.id.tv_price_go, hasSetPrice)
        holder.setText(R.id.tv_price, priceText)

        // Status "3" replaces any icon chosen earlier; "0" shows the text label, and in that case
        // the has-price icon was never set.
        if (item.reviewStatus == "3") {
            holder.setGone(R.id.iv_status, false)
            holder.setImageResource(R.id.iv_status, R.mipmap.icon_wait_submit)
        } else if (item.reviewStatus == "0") {
            holder.setGone(R.id.tv_status, false)
        }

    }
}
