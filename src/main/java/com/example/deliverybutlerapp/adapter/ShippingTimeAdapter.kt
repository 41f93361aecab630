/*
 * Shows delivery time ranges stored as "start-end" strings, split into left and right labels, and
 * exposes delete and row taps as child clicks.
 */
package com.example.deliverybutlerapp.adapter

import android.text.TextUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.deliverybutlerapp.R

/**
 * 配送时间适配器
 */
class ShippingTimeAdapter(private val layoutRes: Int) : BaseQuickAdapter<String, BaseViewHolder>(layoutRes) {

    init {
        // The owner of the adapter handles these two views through the child click listener.
        addChildClickViewIds(R.id.iv_delete, R.id.cl_container)
    }

    override fun convert(holder: BaseViewHolder, item: String) {
        // For example "09:00-10:30" splits into "09:00" and "10:30"; with more than one dash only
        // the first two pieces are shown, and strings without a dash leave both labels as they
        // were.
        if (!TextUtils.isEmpty(item) && item.contains("-")) {
            val list = item.split("-")
            holder.setText(R.id.tv_time_left, list[0])
            holder.setText(R.id.tv_time_right, list[1])
        }
    }
}
