/*
 * Pairs an optional attribute id and name with its ValueItem list.
 */
package com.example.deliverybutlerapp.bean

data class CommonAttrValue(
    val attrId: String? = null,
    val attrName: String? = null,
    val valueList: List<ValueItem>? = null
)
