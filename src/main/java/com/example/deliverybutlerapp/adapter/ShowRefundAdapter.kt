/*
 * Shows each refund record of a bill: status, type, reason, amount, refunded goods, time and
 * photos. Photos appear in a nested three-column grid that opens a full preview on tap. Agree and
 * refuse buttons are shown only for statuses that still await a decision, and their taps reach the
 * owner as child clicks. The left timeline connector and icon depend on whether the row is the
 * last in the list.
 */
package com.example.deliverybutlerapp.adapter

import android.content.Intent
import android.text.TextUtils
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.deliverybutlerapp.R
import com.example.deliverybutlerapp.bean.OrderRefund
import com.example.deliverybutlerapp.ui.activity.PhotoPreviewActivity
import com.example.deliverybutlerapp.util.formatUtils.OrderInfoFormatUtils

/**
 * 账单详情界面退款适配器
 */
class ShowRefundAdapter(private val layoutRes:Int) : BaseQuickAdapter<OrderRefund, BaseViewHolder>(layoutRes) {

    init {
        // The owner tells agree from refuse by the view id in the child click callback.
        addChildClickViewIds(R.id.tv_agree, R.id.tv_refuse)
    }

    override fun convert(holder: BaseViewHolder, item: OrderRefund) {
        //退款状态
        holder.setText(R.id.tv_refund_title, OrderInfoFormatUtils.formatRefundStatus(item.status))
        //退款类型
        holder.setText(R.id.tv_refund_type, "退款类型：" + OrderInfoFormatUtils.formatRefundType(item.refundType))
        //退款原因
        holder.setText(R.id.tv_refund_reason, "退款原因：" + item.applyReason)
        //退款金额
        holder.setText(R.id.tv_refund_money, "退款金额：" + item.shopMoney)
        //退款商品
        val refundGoodsList = item.refundGoodsList
        if (!refundGoodsList.isNullOrEmpty()) {
            // For example goods A with count 2 and B with count 1 give "A(2), B(1)".
            val foodNames = refundGoodsList.joinToString(", ") { "${it.name}(${it.count})" }
            holder.setText(R.id.tv_refund_goods, "退款商品（件数）：$foodNames")
            holder.setGone(R.id.tv_refund_goods, false)
        } else {
            holder.setGone(R.id.tv_refund_goods, true)
        }
        //退款时间
        holder.setGone(R.id.tv_refund_time,TextUtils.isEmpty(item.updateTime))
        // Empty time hides the view; the text is still set, so it stays in step with the
        // visibility.
        holder.setText(R.id.tv_refund_time, item.updateTime)
        //退款照片
        val pictureList = item.pictureList
        // The name is used as it stands: the value is true when there are no pictures, and then
        // both the label and the grid are hidden.
        val showPicture = pictureList.isNullOrEmpty()
        holder.setGone(R.id.tv_refund_picture, showPicture)
        holder.setGone(R.id.rv_refund_picture, showPicture)
        if (!showPicture) {
            val rvShowRefundImg: RecyclerView = holder.getView(R.id.rv_refund_picture)
            // A new layout manager and image adapter are made on every bind, so each refund row
            // gets a grid filled from its own list.
            rvShowRefundImg.layoutManager = GridLayoutManager(context, 3)
            val imageAdapter = ShowImageAdapter(R.layout.adapter_image)
            rvShowRefundImg.adapter = imageAdapter
            imageAdapter.setNewInstance(pictureList!!.toMutableList())
            // The click captures this row's pictureList, so the position indexes the same list the
            // grid shows.
            imageAdapter.setOnItemClickListener { _, _, position ->
                val intent = Intent(context, PhotoPreviewActivity::class.java)
                // The tapped picture's string is passed to PhotoPreviewActivity under the
                // "imageUrl" key.
                intent.putExtra("imageUrl", pictureList[position])
                context.startActivity(intent)
            }
        }
        //退款状态
        val showButton = item.status == 1 || item.status == 10 || item.status == 20
        if (showButton) {
            // Status 10 uses the return-goods wording, while 1 and 20 use the refund wording.
            val (leftButtonTitle, rightButtonTitle) = when (item.status) {
                10 -> "拒绝退货" to "同意退货"
                else -> "拒绝退款" to "同意退款"
            }
            holder.setText(R.id.tv_refuse, leftButtonTitle)
            holder.setText(R.id.tv_agree, rightButtonTitle)
        }
        holder.setGone(R.id.tv_refuse, !showButton)
        holder.setGone(R.id.tv_agree, !showButton)
        val ivLeftImage: ImageView = holder.getView(R.id.iv_left)
        // The check uses the holder's current position against the full data size.
        val isLastItem = holder.bindingAdapterPosition == data.size - 1
        // The connector below the icon is hidden on the last row, since nothing follows it.
        holder.setGone(R.id.view_left, isLastItem)
        // With three rows, position 2 gets the no-next icon; a single row counts as last, but it
        // still gets the has-next icon because the size is not greater than 1.
        if (isLastItem && data.size > 1) {
            ivLeftImage.setImageResource(R.mipmap.icon_refund_no_next)
        } else {
            ivLeftImage.setImageResource(R.mipmap.icon_refund_has_next)
        }
    }
}
