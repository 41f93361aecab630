/*
 * Describes one selectable order status with its display text and count; only isSelected can
 * change after construction.
 */
package com.example.deliverybutlerapp.bean

import java.io.Serializable

data class OrderTitleBean(
    val selectStatus:String = "",
    val selectStatusStr:String = "",
    var isSelected: Boolean = false,
    val count: Int = 0 // 该状态下的数量
):Serializable
