/*
 * Binds one active order per row of the order list. It builds the same customer, address, remark
 * and goods sections as the history list, plus a test tag, relative order time, refund decision
 * buttons, cancel and confirm actions, a pre-order marker, an urge notice and courier status. All
 * logic is in convert, driven by status, pickStatus, deliveryTime, urgeStatus, logisticsStatus and
 * the first refund. Conditional blocks are shown or hidden on every bind so recycled rows stay
 * consistent. Taps on the registered ids go to the screen's child-click listener.
 */
package com.example.deliverybutlerapp.adapter

import android.text.Html
import android.text.TextUtils
import android.util.Log
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.deliverybutlerapp.R
import com.example.deliverybutlerapp.bean.HistoryOrderBean
import com.example.deliverybutlerapp.util.DigitUtils
import com.example.deliverybutlerapp.util.TimeUtils
import com.example.deliverybutlerapp.util.formatUtils.OrderInfoFormatUtils

class OrderAdapter(private val layoutRes: Int) :
    BaseQuickAdapter<HistoryOrderBean?, BaseViewHolder>(layoutRes) {

    /**
     * These ids include the cancel, confirm, refuse and agree buttons, so their taps reach the
     * child-click listener together with this row's position.
     */
    init {
        addChildClickViewIds(
            R.id.iv_order_tel,
            R.id.iv_remark_copy,
            R.id.cl_goods_info,
            R.id.tv_cancel_order,
            R.id.tv_confirm_order,
            R.id.tv_refuse,
            R.id.tv_agree,
            R.id.iv_logistic_tel,
            R.id.cl_refund_info
        )
    }


    override fun convert(holder: BaseViewHolder, item: HistoryOrderBean?) {
        item?.let {
            // Only a brushOrderMark of exactly "1" shows the test tag; any other value hides it.
            val isTest = "1" == item.brushOrderMark
            holder.setGone(R.id.tv_test, !isTest)
            holder.setText(R.id.tv_order_id, item.daySeqNum)
            // From status 4 up, the absolute ctime is shown. Below 4, ctime is turned into a
            // timestamp and shown as minutes elapsed, e.g. "12 分钟前下单".
            val orderTime = if (item.status >= 4) {
                "${item.ctime} 下单"
            } else {
                "${
                    TimeUtils.formattedMinutes(
                        TimeUtils.convertToTimestamp(item.ctime)
                    )
                } 分钟前下单"
            }
            // A non-empty deliveryTime appends the customer's expected arrival,
            // estimateArrivalTime, wrapped in a red font tag. Html.fromHtml below turns that tag
            // into colored text.
            val orderTimeNew = if (!TextUtils.isEmpty(item.deliveryTime)) {
                orderTime + ",顾客期望 " + "<font color='#FF453A'>${item.estimateArrivalTime}</font>" + " 前送达"
            } else {
                orderTime
            }
            holder.setText(R.id.tv_order_time, Html.fromHtml("${orderTimeNew}   |   ${item.wmPoiName}"))
            holder.setText(R.id.tv_customer_name, item.recipientName)
            holder.setText(R.id.tv_customer_tel, item.recipientPhone)
            // As in the history list, digits extracted from caution win over phoneLastNumber.
            val caution = if (!TextUtils.isEmpty(item.caution)) {
                DigitUtils.extractPhoneNumber(item.caution)
            } else {
                item.phoneLastNumber
            }
            holder.setText(R.id.tv_customer_real, caution)
            // Only the text before the first '@' of recipientAddress is kept, appended directly to
            // orderShippingAddress.
            val address = item.orderShippingAddress
            val customerAddress =
                if (!TextUtils.isEmpty(item.recipientAddress) && item.recipientAddress.contains("@")) {
                    address + item.recipientAddress.split("@")[0]
                } else {
                    address
                }
            holder.setText(R.id.tv_customer_address, "$customerAddress  ${item.distanceDisplay}")
            // A comment gives "comment,remark"; without one, stockOutInfo is shown and remark is
            // dropped.
            val remark = if (!TextUtils.isEmpty(item.comment)) {
                "${item.comment},${item.remark}"
            } else {
                item.stockOutInfo
            }
            holder.setText(R.id.tv_remark_content, remark)
            // Null or empty goods produce a zero count, a zero price and an error text asking the
            // user to contact the administrator.
            if (item.goodsList != null && item.goodsList.isNotEmpty()) {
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
            holder.setGone(R.id.cl_refund_info, item.orderRefundList.isEmpty())
            // With no refund, a recycled row's cancel reason and refund buttons are cleared.
            holder.setText(R.id.tv_cancel_reason, "")
            holder.setGone(R.id.tv_refuse, true)
            holder.setGone(R.id.tv_agree, true)
            if (item.orderRefundList.isNotEmpty()) {
                val refund = item.orderRefundList[0]
                val refundTypeStr = OrderInfoFormatUtils.formatRefundType(refund.refundType)
                holder.setText(
                    R.id.tv_refund_title,
                    OrderInfoFormatUtils.formatRefundStatus(refund.status)
                )
                holder.setText(R.id.tv_refund_money, "退款金额：${refund.shopMoney}")
                holder.setText(R.id.tv_refund_type, "退款类型：$refundTypeStr")
                if (item.status == 9) {
                    holder.setText(R.id.tv_cancel_reason, refund.applyReason)
                }
                // The refund buttons appear only for refund status 1, 10 or 20. Status 10 labels
                // them as refusing or agreeing to a goods return; 1 and 20 label them as refusing
                // or agreeing to a refund. Status 5, for example, leaves both hidden by the reset
                // above.
                val isShow = listOf(1, 10, 20).contains(refund.status)
                Log.e("isis", "是否显示退款按钮 " + isShow +" "+ refund.status)
                holder.setGone(R.id.tv_refuse, !isShow)
                holder.setGone(R.id.tv_agree, !isShow)
                if (isShow) {
                    val text: Pair<String, String?> = if (refund.status == 10) {
                        "拒绝退货" to "同意退货"
                    } else {
                        "拒绝退款" to "同意退款"
                    }
                    holder.setText(R.id.tv_refuse, text.first)
                    holder.setText(R.id.tv_agree, text.second)
                }
            }
            // The cancel-reason block shows only for status 9, and the cancel button hides for
            // status 8 and 9. Confirm shows only when status is 4 and pickStatus is 0; status 4
            // with pickStatus 1 hides it.
            holder.setGone(R.id.cl_order_cancel, item.status != 9)
            holder.setGone(R.id.tv_cancel_order, item.status == 8 || item.status == 9)
            holder.setGone(R.id.tv_confirm_order, item.status != 4 || item.pickStatus != 0)
            // A non-empty deliveryTime marks a scheduled order: the pre-order icon is set and the
            // status strip shown. Otherwise the immediate icon is set and the strip is made
            // invisible, though it still takes space.
            if (!TextUtils.isEmpty(item.deliveryTime)) {
                holder.setVisible(R.id.view_hor, true)
                holder.setVisible(R.id.tv_order_status, true)
                holder.setImageResource(R.id.iv_order_type, R.mipmap.icon_pre)
            } else {
                holder.setVisible(R.id.view_hor, false)
                holder.setVisible(R.id.tv_order_status, false)
                holder.setImageResource(R.id.iv_order_type, R.mipmap.icon_immediately)
            }
            // Empty urgeStatus hides the urge block. "1" shows an open urge asking for a reply;
            // any other value shows it as already answered.
            holder.setGone(R.id.cl_order_urge, TextUtils.isEmpty(item.urgeStatus))
            if (!TextUtils.isEmpty(item.urgeStatus)) {
                if (item.urgeStatus == "1") {
                    holder.setText(R.id.tv_urge_reason, "顾客发起了催单，请及时回复")
                } else {
                    holder.setText(R.id.tv_urge_reason, "催单已回复")
                }
            }
            // logisticsStatus 0 hides the courier block. Status 100 keeps the block but hides the
            // courier phone text and icon, so no dispatcher number is written.
            holder.setGone(R.id.cl_order_logistic, item.logisticsStatus == 0)
            if (item.logisticsStatus != 0) {
                holder.setText(
                    R.id.tv_logistic_title,
                    OrderInfoFormatUtils.formatLogisticsStatus(item.logisticsStatus)
                )
                holder.setText(
                    R.id.tv_logistic_pre,
                    OrderInfoFormatUtils.formatLogisticsStatusDetail(item)
                )
                holder.setGone(R.id.tv_logistic_tel, item.logisticsStatus == 100)
                holder.setGone(R.id.iv_logistic_tel, item.logisticsStatus == 100)
                if (item.logisticsStatus != 100) {
                    holder.setText(R.id.tv_logistic_tel, item.logisticsDispatcherMobile)
                }
            }
        }
    }
}
