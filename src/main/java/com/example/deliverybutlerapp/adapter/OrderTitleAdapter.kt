/*
 * Draws one order-status tab per row, labelled as selectStatusStr followed by the count in
 * parentheses, so a count of 3 gives "X(3)" for a selectStatusStr of "X".
 */
package com.example.deliverybutlerapp.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.deliverybutlerapp.R
import com.example.deliverybutlerapp.bean.OrderTitleBean

class OrderTitleAdapter(private val layoutRes: Int) :
    BaseQuickAdapter<OrderTitleBean, BaseViewHolder>(layoutRes) {


    override fun convert(holder: BaseViewHolder, item: OrderTitleBean) {
        item?.let {
            // Selected tabs get the filled white background and the iv_status marker; other tabs
            // get the bordered background with the marker gone.
            if (item.isSelected) {
                holder.setBackgroundResource(R.id.tv_title, R.drawable.bg_white_8)
            } else {
                holder.setBackgroundResource(R.id.tv_title, R.drawable.bg_border_white_8)
            }
            holder.setGone(R.id.iv_status, !item.isSelected)
            holder.setText(R.id.tv_title, "${item.selectStatusStr}(${item.count})")
        }
    }
}
