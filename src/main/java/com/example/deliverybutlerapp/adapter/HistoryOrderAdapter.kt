/*
 * Binds one finished or cancelled order per row of a BaseQuickAdapter list from a
 * HistoryOrderBean. Each row shows the order number, the time and shop, customer contact, address,
 * remark, a goods summary, the first refund and a status badge. All logic sits in convert. Views
 * that change are either written in both branches or hidden, so a recycled row does not keep the
 * previous order's values. Taps on the phone, remark-copy, goods and refund views are only
 * registered here and go to whatever child-click listener the owning screen sets.
 */
package com.example.deliverybutlerapp.adapter

import android.text.TextUtils
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.deliverybutlerapp.R
import com.example.deliverybutlerapp.bean.HistoryOrderBean
import com.example.deliverybutlerapp.util.DigitUtils
import com.example.deliverybutlerapp.util.formatUtils.OrderInfoFormatUtils

class HistoryOrderAdapter(private val layoutRes: Int) :
    BaseQuickAdapter<HistoryOrderBean, BaseViewHolder>(layoutRes) {


    /**
     * Registering these ids makes the library send taps on them to the adapter's child-click
     * listener; the handling itself lives outside this class.
     */
    init {
        addChildClickViewIds(R.id.iv_order_tel, R.id.iv_remark_copy, R.id.cl_goods_info, R.id.cl_refund_info)
    }

    override fun convert(holder: BaseViewHolder, item: HistoryOrderBean) {
        item?.let {
            holder.setText(R.id.tv_order_id, item.daySeqNum)
            holder.setText(R.id.tv_order_time, "${item.ctime} 下单   |   ${item.wmPoiName}")
            holder.setText(R.id.tv_customer_name, item.recipientName)
            holder.setText(R.id.tv_customer_tel, item.recipientPhone)
            // The real-number field prefers digits pulled from caution by
            // DigitUtils.extractPhoneNumber; phoneLastNumber shows only when caution is empty.
            val caution = if (!TextUtils.isEmpty(item.caution)) {
                DigitUtils.extractPhoneNumber(item.caution)
            } else {
                item.phoneLastNumber
            }
            holder.setText(R.id.tv_customer_real, caution)
            val address = item.orderShippingAddress
            // Only the text before the first '@' of recipientAddress is appended, with no
            // separator. Shipping address "North St" and recipientAddress "Room 5@x" show "North
            // StRoom 5". Without an '@' the shipping address stands alone.
            val customerAddress =
                if (!TextUtils.isEmpty(item.recipientAddress) && item.recipientAddress.contains("@")) {
                    address + item.recipientAddress.split("@")[0]
                } else {
                    address
                }
            holder.setText(R.id.tv_customer_address, "$customerAddress  ${item.distanceDisplay}")
            // With a non-empty comment the text is comment and remark joined by a comma, e.g. "no
            // chili,door"; otherwise stockOutInfo replaces both.
            val remark = if (!TextUtils.isEmpty(item.comment)) {
                "${item.comment},${item.remark}"
            } else {
                item.stockOutInfo
            }
            holder.setText(R.id.tv_remark_content, remark)
            // The count is the number of list entries, not summed quantities: three goods give
            // "3件商品" and their food_name values joined by ", ". The price is userPoiReceive
            // followed by the yuan sign.
            if (item.goodsList!=null && item.goodsList.isNotEmpty()) {
                val goodsListCount = "${item.goodsList.size}件商品"
                holder.setText(R.id.tv_goods_count, goodsListCount)
                holder.setText(
                    R.id.tv_goods_content,
                    item.goodsList.joinToString(", ") { it.food_name })
                val price = "${item.userPoiReceive}元"
                holder.setText(R.id.tv_goods_price, price)
            } else {
                // 处理 null 或空列表的情况
                holder.setText(R.id.tv_goods_count, "0件商品")
                holder.setText(R.id.tv_goods_content, "订单状态异常，请联系管理员")
                holder.setText(R.id.tv_goods_price, "0元")
            }
            // Only the first entry of orderRefundList is rendered; the block is hidden when the
            // list is empty, so its texts need no reset there.
            holder.setGone(R.id.cl_refund_info, item.orderRefundList.isEmpty())
            // With no refund, a recycled row's cancel reason is cleared.
            holder.setText(R.id.tv_cancel_reason, "")
            if (item.orderRefundList.isNotEmpty()) {
                val refund = item.orderRefundList[0]
                val refundTypeStr = OrderInfoFormatUtils.formatRefundType(refund.refundType)
                holder.setText(
                    R.id.tv_refund_title,
                    OrderInfoFormatUtils.formatRefundStatus(refund.status)
                )
                holder.setText(R.id.tv_refund_money, "退款金额：${refund.shopMoney}")
                holder.setText(R.id.tv_refund_type, "退款类型：$refundTypeStr")
                // The apply reason is copied into the cancel row only for status 9, the same
                // status that makes cl_order_cancel visible below.
                if(item.status == 9) {
                    holder.setText(R.id.tv_cancel_reason, refund.applyReason)
                }
            }
            holder.setGone(R.id.cl_order_cancel, item.status != 9)
            // Status 9 gets the gray strip and the "已取消" (cancelled) badge; any other status is
            // drawn green as "已完成" (completed).
            if (item.status == 9) {
                holder.setBackgroundResource(R.id.view_hor, R.drawable.bg_gray_4)
                holder.setBackgroundResource(R.id.tv_order_status, R.drawable.bg_gray_4_top)
                holder.setText(R.id.tv_order_status, "已取消")
                holder.setTextColor(
                    R.id.tv_order_status,
                    ContextCompat.getColor(context, R.color.color_8E8E93)
                )
            } else {
                holder.setBackgroundResource(R.id.view_hor, R.drawable.bg_green_4)
                holder.setBackgroundResource(R.id.tv_order_status, R.drawable.bg_green_4_top)
                holder.setText(R.id.tv_order_status, "已完成")
                holder.setTextColor(
                    R.id.tv_order_status,
                    ContextCompat.getColor(context, R.color.color_008013)
                )
            }

        }
    }
}
