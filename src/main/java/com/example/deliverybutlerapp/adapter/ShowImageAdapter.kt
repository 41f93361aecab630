/*
 * Shows one image per string item, loading each string with Glide into the row's image view.
 */
package com.example.deliverybutlerapp.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.deliverybutlerapp.R

/**
 * 展示图片的适配器
 */
class ShowImageAdapter(private val layoutRes: Int) : BaseQuickAdapter<String, BaseViewHolder>(layoutRes) {

    override fun convert(holder: BaseViewHolder, item: String) {
        // The string is passed to Glide unchanged, so it must be something Glide can load, such as
        // a URL.
        Glide.with(context).load(item).into(holder.getView<ImageView>(R.id.imageView))
    }
}
