/*
 * Shows the review state of each shop with a fixed shop title and a status icon. A failure reason
 * is shown only for failed reviews, and a resubmit button appears only at status 2. Taps on the
 * resubmit button go to the owner as child clicks.
 */
package com.example.deliverybutlerapp.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.deliverybutlerapp.R
import com.example.deliverybutlerapp.bean.ShopInfoBean

/**
 * 店铺审核状态适配器
 */
class ShopReviewAdapter(private val layoutRes: Int) : BaseQuickAdapter<ShopInfoBean, BaseViewHolder>(layoutRes) {

    init {
        // Makes the resubmit button report through the child click listener.
        addChildClickViewIds(R.id.iv_submit_again)
    }

    override fun convert(holder: BaseViewHolder, item: ShopInfoBean) {
        holder.setText(R.id.tv_title, "美团外卖店铺")

        //提交成功或者审核中不显示重新提交按钮
        holder.setGone(R.id.iv_submit_again, item.status != 2)
        //默认隐藏失败原因，审核失败时再显示
        holder.setGone(R.id.ll_fail_reason, true)

        // Status 1 maps to passed and 0 to in review; every other value, 2 included, shows the
        // failure icon together with the suggestion text.
        when(item.status) {
            1 -> holder.setImageResource(R.id.iv_status, R.mipmap.icon_review_pass)
            0 -> holder.setImageResource(R.id.iv_status, R.mipmap.icon_review_ing)
            else -> {
                holder.setImageResource(R.id.iv_status, R.mipmap.icon_review_fail)
                holder.setGone(R.id.ll_fail_reason, false)
                holder.setText(R.id.tv_fail_reason, item.suggestion)
            }
        }
    }
}
