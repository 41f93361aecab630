/*
 * Same fields as Picture but non-null and without defaults, so every value must be supplied.
 */
package com.example.deliverybutlerapp.bean

data class PictureBean(
    val uid: Long,
    val url: String,
    val status: String,
    val mtImageId: String,
)
