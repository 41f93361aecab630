/*
 * Binds category tabs for goods management, reading only each bean's isSelected and name. A change
 * of selection appears only after the beans are updated and the rows are rebound.
 */
package com.example.deliverybutlerapp.adapter

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.deliverybutlerapp.R
import com.example.deliverybutlerapp.bean.GoodsTitleBean

/**
 * 商品管理头部分类列表
 */
class GoodsTitleAdapter(private val layoutRes: Int) :
    BaseQuickAdapter<GoodsTitleBean, BaseViewHolder>(layoutResId = layoutRes) {

    override fun convert(holder: BaseViewHolder, item: GoodsTitleBean) {
        // A selected tab gets a flat grey background and a visible iv_status. An unselected tab
        // goes back to the white rounded drawable with iv_status hidden.
        if (item.isSelected) {
            holder.setBackgroundColor(
                R.id.rl_container, ContextCompat.getColor(
                    context,
                    R.color.color_F2F2F7
                )
            )
        } else {
            holder.setBackgroundResource(R.id.rl_container, R.drawable.bg_white_8)
        }
        holder.setGone(R.id.iv_status, !item.isSelected)
        holder.setText(R.id.tv_title, item.name)
    }
}
