package com.example.deliverybutlerapp.bean

/**
 * A reason to refuse a refund or cancel an order; id -1 is "其他", whose text the user types into
 * refuseReason.
 */
data class RefuseReasonBean(
    val id: Int,
    val content: String
) {
    var isSelected = false
    var refuseReason: String? = null
}
