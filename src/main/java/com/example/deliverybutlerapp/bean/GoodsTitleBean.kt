/*
 * Serializable goods title with a mutable isSelected flag; every field has a default.
 */
package com.example.deliverybutlerapp.bean

import java.io.Serializable

data class GoodsTitleBean(
    val name: String = "",
    var isSelected: Boolean = false,
    val id: Int = 0
) : Serializable
