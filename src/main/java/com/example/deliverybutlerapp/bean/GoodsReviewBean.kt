/*
 * Holds one goods review record, with its prices kept as strings and fields recording who created
 * and updated it and when.
 */
package com.example.deliverybutlerapp.bean

/**
 * Only pictureList is mutable, so it can be filled in after construction; every field without a
 * default must be passed in.
 */
data class GoodsReviewBean(
    val createBy: String? = null,
    val createTime: String,
    val updateBy: String? = null,
    val updateTime: String,
    val id: Int,
    val name: String,
    val picture: String? = null,
    var pictureList: List<PictureBean>?= null,
    val realSettlementPrice: String,
    val reviewStatus: Int,
    val reviewSettlementPrice: String,
    val reviewRemark: String? = null
)
