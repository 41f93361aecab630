/*
 * Immutable value and id pair; omitted arguments default to null.
 */
package com.example.deliverybutlerapp.bean

data class ValueItem(val value: String? = null, val valueId: String? = null)
