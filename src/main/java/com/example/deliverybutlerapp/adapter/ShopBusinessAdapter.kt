/*
 * Shows each string of its list in the tv_title text view of the row layout given at construction,
 * so every row layout passed in needs that id.
 */
package com.example.deliverybutlerapp.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.deliverybutlerapp.R

/**
 * 店铺业务平台适配器
 */
class ShopBusinessAdapter(private val layoutRes: Int) : BaseQuickAdapter<String, BaseViewHolder>(layoutRes) {
    /**
     * Each row shows one platform name, e.g. "美团外卖店铺".
     */
    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.tv_title, item)
    }
}
