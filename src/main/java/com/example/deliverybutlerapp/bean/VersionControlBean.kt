/*
 * Mutable, Serializable version record in which every field is nullable, with forcedUpdate and
 * isDelete held as Int rather than Boolean.
 */
package com.example.deliverybutlerapp.bean

import java.io.Serializable

data class VersionControlBean(
    var id: Long?,
    var os: Int?,
    var version: String?,
    var versionSeq: Long?,
    var versionDesc: String?,
    var downloadUrl: String?,
    var onlineTime: String?,
    var forcedUpdate: Int?,
    var isDelete: Int?
) : Serializable
