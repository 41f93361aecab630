/*
 * Binds submitted-goods review rows with name, time, first picture, review price with "元"
 * appended, a status icon and, only for rejected items, the rejection reason. Because the reason
 * row is hidden for every other status, its text is set only when it will be seen.
 */
package com.example.deliverybutlerapp.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.deliverybutlerapp.R
import com.example.deliverybutlerapp.bean.GoodsReviewBean

class GoodsReviewAdapter(private val layoutRes: Int) :
    BaseQuickAdapter<GoodsReviewBean, BaseViewHolder>(layoutResId = layoutRes) {

    override fun convert(holder: BaseViewHolder, item: GoodsReviewBean) {
        holder.setText(R.id.tv_title, item.name)
        holder.setText(R.id.tv_time, item.createTime)
        // Only the first picture is shown. When the list is null or empty nothing is loaded and a
        // recycled row's picture is cleared.
        if (!item.pictureList.isNullOrEmpty()) {
            Glide.with(context).load(item.pictureList!![0].url)
                .into(holder.getView<ImageView>(R.id.iv_good_image))
        } else {
            Glide.with(context).clear(holder.getView<ImageView>(R.id.iv_good_image))
        }
        holder.setText(R.id.tv_price, "${item.reviewSettlementPrice}元")
        // Status 1 shows the approved icon and 2 the rejected icon; any other value shows the
        // pending icon.
        when (item.reviewStatus) {
            1 -> holder.setImageResource(R.id.iv_status, R.mipmap.icon_review_success)
            2 -> holder.setImageResource(R.id.iv_status, R.mipmap.icon_review_reject)
            else -> holder.setImageResource(R.id.iv_status, R.mipmap.icon_reviewing)
        }
        // The reason row is visible only for status 2, and the reason text is updated only in that
        // case, so hidden rows keep whatever text they had before.
        holder.setGone(R.id.ll_fail_reason,item.reviewStatus!=2)
        if (item.reviewStatus==2) {
            holder.setText(R.id.tv_fail_reason, item.reviewRemark)
        }
    }
}
