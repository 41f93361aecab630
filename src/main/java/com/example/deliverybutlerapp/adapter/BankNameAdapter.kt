package com.example.deliverybutlerapp.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.deliverybutlerapp.R
import com.example.deliverybutlerapp.bean.BankNameBean

class BankNameAdapter(private val layoutRes: Int) :
    BaseQuickAdapter<BankNameBean, BaseViewHolder>(layoutResId = layoutRes) {

    override fun convert(holder: BaseViewHolder, item: BankNameBean) {
        holder.setText(R.id.tv_title, item.fullName)
        // Every row gets the same fixed card-type label, whatever the bank.
        holder.setText(R.id.tv_content, "储蓄卡")
        holder.setVisible(R.id.iv_bank_pic, true)
        // The icon path is relative and is appended to a fixed server base. With no path, no image
        // request is made and a recycled row's icon is cleared.
        val image = holder.getView<ImageView>(R.id.iv_bank_pic)
        if (!item.iconUri.isNullOrEmpty()) {
            Glide.with(context).load("https://api.merchant.example:18091/" + item.iconUri).into(image)
        } else {
            Glide.with(context).clear(image)
        }
    }
}
