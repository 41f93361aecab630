package com.example.deliverybutlerapp.bean

import java.io.Serializable

/**
 * The review of the shop's material; suggestion is why it was rejected.
 */
data class ShopReviewBean(
    var suggestion: String? = null
) : Serializable
