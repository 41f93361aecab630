/*
 * Holds optional price, weight, isClean and activity price, each a nullable string.
 */
package com.example.deliverybutlerapp.bean

data class GoodsExpand(
    val price: String? = null,
    val weight: String? = null,
    val isClean: String? = null,
    val activityPrice: String? = null //活动价格
)
