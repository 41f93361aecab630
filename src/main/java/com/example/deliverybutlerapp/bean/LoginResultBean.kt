/*
 * Serializable login result whose expires_in and access_token are both mutable and have defaults.
 */
package com.example.deliverybutlerapp.bean

import java.io.Serializable

data class LoginResultBean(
    var expires_in: Int = 0,
    var access_token: String? = ""
) : Serializable
