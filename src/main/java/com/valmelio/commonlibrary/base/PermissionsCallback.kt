/*
 * Declares three callbacks through which the implementer learns the outcome of a permission
 * request.
 */
package com.valmelio.commonlibrary.base

interface PermissionsCallback {
    fun getPermissionsSuccess()
    fun getPermissionsFailed()
    fun forbidPermissions()
}
