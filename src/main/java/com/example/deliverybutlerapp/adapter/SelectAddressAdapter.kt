/*
 * Shows AMap POI search results as rows, with the POI title as the heading and its snippet as the
 * second line.
 */
package com.example.deliverybutlerapp.adapter

import com.amap.api.services.core.PoiItemV2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.deliverybutlerapp.R

/**
 * 选择地址适配器
 */
class SelectAddressAdapter(private val layoutRes: Int) : BaseQuickAdapter<PoiItemV2, BaseViewHolder>(layoutRes) {
    /**
     * Both texts come straight from the PoiItemV2, with no formatting applied.
     */
    override fun convert(holder: BaseViewHolder, item: PoiItemV2) {
        holder.setText(R.id.tv_title, item.title)
        holder.setText(R.id.tv_content, item.snippet)
    }
}
