package com.example.deliverybutlerapp.bean

import java.io.Serializable

/**
 * The shop's material. status: 0 in review, 1 passed, 2 rejected (suggestion says why);
 * openLevel "1" open, "3" closed; shippingTime holds comma-joined time ranges; userName is the
 * phone number; userId is also the push alias sequence.
 */
data class ShopInfoBean(
    var id: Int? = null,
    var userId: Int? = null,
    var status: Int? = null,
    var userName: String? = null,
    var name: String? = null,
    var openLevel: String? = null,
    var shippingTime: String? = null,
    var suggestion: String? = null,
    var address: String? = null,
    var houseNumber: String? = null,
    var latitude: String? = null,
    var longitude: String? = null,
    var personName: String? = null,
    var personPhone: String? = null,
    var headPhoto: String? = null,
    var headVideo: String? = null,
    var businessLicensePhoto: String? = null,
    var idcardPositivePhoto: String? = null,
    var idcardNegativePhoto: String? = null,
    var foodPhoto: String? = null,
    var bankId: String? = null,
    var bankName: String? = null,
    var bankCard: String? = null,
    var bankCardholder: String? = null,
    var bankIdcard: String? = null,
    var bankPhone: String? = null,
    var smsCode: String? = null
) : Serializable
