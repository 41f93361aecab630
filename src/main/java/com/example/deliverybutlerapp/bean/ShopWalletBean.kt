/*
 * Immutable, Serializable record of a user's identifiers with total, paid, unpaid and unreconciled
 * amounts held as Double.
 */
package com.example.deliverybutlerapp.bean

import java.io.Serializable

data class ShopWalletBean(
    val id: String,
    val type: Int,
    val userId: String,
    val userName: String,
    val subjectName: String,
    val totalAmount: Double,
    val paidAmount: Double,
    val unpaidAmount: Double,
    val unreconciledAmount: Double
) : Serializable
