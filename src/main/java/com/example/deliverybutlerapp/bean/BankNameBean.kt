package com.example.deliverybutlerapp.bean

import java.io.Serializable

/**
 * 银行别称
 *
 */
data class BankNameBean(
    val id: Int = 0,
    val shortName: String = "",
    var fullName: String = "",
    val abbreviation: String = "",
    val iconUri: String = ""
) : Serializable
