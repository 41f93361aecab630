/*
 * Shows emoji icons from placeholder-to-drawable pairs; only the drawable resource (the pair's
 * second value) is bound, and the string is not displayed.
 */
package com.example.deliverybutlerapp.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.deliverybutlerapp.R

class EmojiAdapter(private val layoutRes: Int) :
    BaseQuickAdapter<Pair<String, Int>, BaseViewHolder>(layoutResId = layoutRes) {
    override fun convert(holder: BaseViewHolder, item: Pair<String, Int>) {
        holder.setImageResource(R.id.iv_emoji, item.second)
    }
}
