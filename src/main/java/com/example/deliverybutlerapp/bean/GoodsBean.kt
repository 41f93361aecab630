/*
 * Describes one goods line, keeping quantity, prices and weight as strings; only weight, f_picture
 * and f_settlement_goods_json_list may be null, and no field has a default.
 */
package com.example.deliverybutlerapp.bean

data class GoodsBean(
    val spec: String,
    val unit: String,
    val quantity: String,
    val price: String,
    val weight: String?,
    val f_picture: String?,
    val item_id: String,
    val food_name: String,
    val name: String,
    val weight_unit: String,
    val actual_price: String,
    val original_price: String,
    val f_sum_settlement_price: String,
    val f_settlement_goods_json_list: List<MakeMethodBean>?,
    val count: String
)
