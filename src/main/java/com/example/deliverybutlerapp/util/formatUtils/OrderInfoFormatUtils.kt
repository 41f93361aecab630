/*
 * Turns numeric status and type codes from order data into Chinese display labels. Each function
 * is a lookup through a `when` block, so any Int is accepted and some string always comes back.
 * Unknown logistics and refund-type codes give an empty string. Unknown refund statuses fall
 * through to the cancelled label, so an unlisted code shows as cancelled rather than blank.
 */
package com.example.deliverybutlerapp.util.formatUtils

import com.example.deliverybutlerapp.bean.HistoryOrderBean

object OrderInfoFormatUtils {
    /**
     * 物流信息
     *     10-骑手已接单,15-骑手已到店,20-配送中 40-订单已送达 100-配送单取消(物流状态)
     */
    fun formatLogisticsStatus(status: Int): String {
        return when (status) {
            10 -> "骑手已接单"
            15 -> "骑手已到店"
            20 -> "骑手配送中"
            40 -> "订单已送达"
            100 -> "配送单取消"
            else -> ""
        }
    }

    /**
     * 物流详情
     */
    fun formatLogisticsStatusDetail(item: HistoryOrderBean): String {
        // The switch is on logisticsStatus, but each stage reads a different time field:
        // estimateArrivalTime for 10, logisticsStoreTime for 15 and logisticsSendTime for 20. A
        // null time renders as "--", so status 15 with no store time ends with "--".
        return when (item.logisticsStatus) {
            10 ->
                "骑手已接单，预计" +
                        (item.estimateArrivalTime
                            ?: "--") + "到达"
            15 ->
                "骑手已到店，到店时间" + (item.logisticsStoreTime ?: "--")
            20 ->
                "骑手配送中，预计" + (item.logisticsSendTime ?: "--") + "到达"
            40 ->
                "订单已送达"
            100 ->
                "配送单取消，请重新配送"
            else -> ""
        }
    }

    /***
     * 退款状态
     */
    fun formatRefundStatus(status: Int): String {
        return when (status) {
            // Some codes share a label: 0 and 1 both mean awaiting handling, and 16 and 26 both
            // mean awaiting customer service. Every other code, including negatives, reaches the
            // cancelled label in else.
            0, 1 -> "顾客已申请退款，等待处理"
            10 -> "待顾客送货"
            11 -> "初审已驳回"
            17 -> "初审申诉已同意"
            18 -> "初审申诉已驳回"
            16, 26 -> "已申诉，等待客服介入"
            20 -> "终审已发起（用户已发货）"
            21 -> "同意退款"
            22 -> "拒绝退款"
            27 -> "终审申诉已同意"
            28 -> "终审申诉已驳回"
            else -> "已取消"
        }
    }

    /**
     * 退款类型
     */
    fun formatRefundType(type: Int): String {
        return when (type) {
            1 -> "全部退款"
            2 -> "部分退款"
            3 -> "退差价"
            5 -> "按金额灵活退"
            else -> ""
        }
    }

}
