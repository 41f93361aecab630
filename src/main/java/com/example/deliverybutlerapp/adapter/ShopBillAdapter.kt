/*
 * Shows one shop bill row per item: its date, the shop share as a plus-prefixed amount, and a
 * payout status whose label and color depend on shopPayStatus.
 */
package com.example.deliverybutlerapp.adapter

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.deliverybutlerapp.R
import com.example.deliverybutlerapp.bean.ShopBillBean

/**
 * 店铺账单适配器
 */
class ShopBillAdapter(private val layoutRes: Int) : BaseQuickAdapter<ShopBillBean, BaseViewHolder>(layoutRes) {
    override fun convert(holder: BaseViewHolder, item: ShopBillBean) {
        holder.setText(R.id.tv_date, item.date)
        // For example afterShopShare 12.5 is shown as "+12.5".
        holder.setText(R.id.tv_money, "+${item.afterShopShare}")

        // Status 1 shows pending payment in orange, 2 shows payment failed in red, and any other
        // value shows shopPayDate followed by the paid label in grey.
        val (title, color) = when(item.shopPayStatus) {
            1 -> "待打款" to R.color.color_FF9F0A
            2 -> "打款失败" to R.color.color_FF453A
            else -> "${item.shopPayDate} 已打款" to R.color.color_8E8E93
        }
        // The value chosen above is a color resource id, so it has to be resolved to a color int
        // through the context before it is applied.
        holder.setTextColor(R.id.tv_state, ContextCompat.getColor(context, color))
        holder.setText(R.id.tv_state, title)
    }
}
