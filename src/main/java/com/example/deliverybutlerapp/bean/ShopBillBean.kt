package com.example.deliverybutlerapp.bean

import java.io.Serializable

/**
 * One bill of the shop's wallet. shopPayStatus: 1 pending, 2 failed, 3 paid, with
 * shopPayStatusValue as its text.
 */
data class ShopBillBean(
    val id: String? = null,
    val date: String? = null,
    val afterShopShare: String? = null,
    val shopPayStatus: Int = 0,
    val shopPayStatusValue: String? = null,
    val shopPayTime: String? = null,
    val shopPayDate: String? = null
) : Serializable
