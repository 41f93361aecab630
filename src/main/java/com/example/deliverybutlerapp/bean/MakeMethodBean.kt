/*
 * Groups a goods entry's picture, name, weight and settlement prices as strings; the actual price
 * and settlement weight may be null, and only picture is mutable.
 */
package com.example.deliverybutlerapp.bean

data class MakeMethodBean(
    var picture: String,
    val goods_name: String,
    val goods_weight: String,
    val real_settlement_price: String,
    val actual_settlement_price: String?,
    val goods_settlement_weight: String?
)
