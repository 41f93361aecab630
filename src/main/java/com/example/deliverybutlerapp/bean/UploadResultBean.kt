/*
 * Mutable, Serializable name and URL pair; either field may be null.
 */
package com.example.deliverybutlerapp.bean

import java.io.Serializable

data class UploadResultBean(
    var name: String?,
    var url: String?
) : Serializable
