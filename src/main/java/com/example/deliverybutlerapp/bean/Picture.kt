package com.example.deliverybutlerapp.bean

/**
 * uid:上传的图片id
 * url:上传后回调的图片url
 * status:回调的上传状态
 * mtImageId:上传美团系统后的图片id
 */
data class Picture(
    val uid: Long? = null,
    val url: String? = null,
    val status: String? = null,
    val mtImageId: String? = null,
)
