package com.example.deliverybutlerapp.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.deliverybutlerapp.R
import com.example.deliverybutlerapp.bean.RefuseReasonBean

/**
 * 取消订单、拒绝退款原因适配器
 */
class RefuseReasonAdapter(private val layoutRes: Int) : BaseQuickAdapter<RefuseReasonBean, BaseViewHolder>(layoutRes) {
    override fun convert(holder: BaseViewHolder, item: RefuseReasonBean) {
        holder.setText(R.id.tv_title, item.content)
        // The reason input box is shown only on the entry whose id is -1; every other reason hides
        // it.
        holder.setGone(R.id.et_reason, item.id != -1)
        holder.getView<ImageView>(R.id.iv_selected).isSelected = item.isSelected
    }
}
