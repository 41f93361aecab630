/*
 * Shows a list of reasons, each row with its title text and a selected-state icon taken from the
 * bean. Only the row whose id is -1 shows a free-text input. Text typed there is stored back into
 * that row's bean, so the adapter's data holds both the chosen row and the typed reason.
 */
package com.example.deliverybutlerapp.adapter

import android.text.Editable
import android.widget.EditText
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.deliverybutlerapp.R
import com.example.deliverybutlerapp.bean.RefuseReasonBean
import com.valmelio.commonlibrary.utils.CommonTextWatcher

/**
 * 取消订单、拒绝退款原因适配器
 */
class RefuseReasonAdapter(private val layoutRes: Int) : BaseQuickAdapter<RefuseReasonBean, BaseViewHolder>(layoutRes) {
    /**
     * The watcher is attached once when the holder is created, not on each bind, so a recycled
     * holder never collects duplicate listeners.
     */
    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        // The text typed into a row's input is handed on to that row's bean as refuseReason.
        viewHolder.getView<EditText>(R.id.et_reason).addTextChangedListener(object : CommonTextWatcher() {
            override fun afterTextChanged(s: Editable?) {
                // The position is read at the moment the text changes, so the text goes to
                // whatever item the holder shows now; an unbound holder gives no position,
                // getItemOrNull returns null, and the write is skipped.
                getItemOrNull(viewHolder.bindingAdapterPosition)?.refuseReason = s?.toString()
            }
        })
    }

    override fun convert(holder: BaseViewHolder, item: RefuseReasonBean) {
        holder.setText(R.id.tv_title, item.content)
        // The input stays visible only for id -1; every other id hides it.
        holder.setGone(R.id.et_reason, item.id != -1)
        // Selection is only read here, so changing it means updating the bean and rebinding the
        // row.
        holder.getView<ImageView>(R.id.iv_selected).isSelected = item.isSelected
    }
}
