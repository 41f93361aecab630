/*
 * Holds one goods record in which every field is nullable and defaults to null, so an instance can
 * be built with no arguments or with only the fields a source supplies; settlementPrice and the
 * two rates are BigDecimal, while realSettlementPrice and reviewSettlementPrice are strings.
 */
package com.example.deliverybutlerapp.bean

import java.math.BigDecimal

/**
 * Only picture, pictureList, reviewStatus and reviewSettlementPrice are var; because the generated
 * equals and hashCode cover them, changing one changes equality.
 */
data class GoodsManagerBean(
    val createBy: String? = null,
    val createTime: String? = null,
    val updateBy: String? = null,
    val updateTime: String? = null,
    val remark: String? = null,
    val id: Int? = null,
    val name: String? = null,
    val description: String? = null,
    val appSpuCode: String? = null,
    val settlementPrice: BigDecimal? = null,
    val sequence:Int?=null,
    var picture: String? = null,
    var pictureList: List<Picture>? = null,
    val tagId: Int? = null,
    val properties: Any? = null,
    val isSpecialty: Boolean? = null,
    val isSingleNoDelivery: Boolean? = null,
    val videoUrlMp4: String? = null,
    val sellPoint: String? = null,
    val isSkuAlone: Boolean? = null,
    val glCatId: Int? = null,
    val type: Int? = null,
    val fruitRate: BigDecimal? = null,
    val sellingPriceRate: BigDecimal? = null,
    val delFlag: String? = null,
    val goodsUserId: Int? = null,
    val realSettlementPrice: String? = null,
    val isSoldOut: Int? = null,
    val goodsUserRefStatus: Int? = null,
    val goodsUserReviewId: Int? = null,
    var reviewStatus: String? = null,
    var reviewSettlementPrice: String? = null,
    val reviewRemark: String? = null
)
