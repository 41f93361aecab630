/*
 * Holds one refund or after-sale request for an order as a record whose fields are read-only,
 * except the two list fields, which are the only mutable ones.
 */
package com.example.deliverybutlerapp.bean

/**
 * Being a data class, its equals, hashCode and copy cover every constructor field, including
 * pictureList and refundGoodsList, so reassigning either list changes equality and hash; several
 * String, Int, Double and Boolean fields are nullable, so callers must handle null.
 */
data class OrderRefund(
    val createBy: String,
    val createTime: String,
    val updateBy: String,
    val updateTime: String?,
    val remark: String?,
    val id: Int,
    val orderId: String,
    val platformOrderId: String, //美团订单ID
    val appPoiCode: String,
    val platformRefundId: String,
    val ctime: Long,
    val utime: Long,
    val refundType: Int,
    val resReason: String?, //驳回原因
    val resType: String?, //驳回类型
    val applyType: String?, // 申请退款类型
    val applyReason: String, //退款原因，顾客选择的原因或填写的申请原因
    val money: String?, //消费者要求退款金额
    val shopMoney: String?,
    val pictures: String,  //退款图片url拼成的字符串
    var pictureList:List<String>,
    val refundPartialEstimateCharge: String?, //预计退还的外卖配送费
    val serviceType: String,
    val status: Int,
    val applyOpUserType: String,
    val logisticsInfo: String?,
    val incmpCode: String , //售后单当前进度码
    val incmpModules: String,  //售后单当前进度码明细
    val userRefundGoodsShippingFee: Double?,
    val isCanReturnGoods: Boolean?,   // 是否可以退货
    val isReturnGoods: Boolean?, //是否退货
    val processDeadline: String?,  //处理截止时间
    val returnGoodsWay: String?,  //退货方式
    val logisticsStatus: Int?,
    val speedRefundBizType: String?,
    val speedRefundBizTypeDesc: String?,
    val payComposition: String?,
    val shopInfoId: String,
    val wmAppRetailForOrderPartRefundList: String,
    var refundGoodsList:List<GoodsBean>
    )
