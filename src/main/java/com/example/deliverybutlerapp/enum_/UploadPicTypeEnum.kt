/*
 * Maps integer request codes 10001 to 10006 to labels for each upload kind, and fromCode turns a
 * code back into its constant.
 */
package com.example.deliverybutlerapp.enum_

enum class UploadPicTypeEnum(val code: Int, val value: String) {
    REQUEST_CODE_DOOR(10001, "店铺门头照片"),
    REQUEST_CODE_LICENSE(10002, "营业执照照片"),
    REQUEST_CODE_IDENTITY(10003, "身份证正面照片"),
    REQUEST_CODE_IDENTITY_BACK(10004, "身份证反面照片"),
    REQUEST_CODE_FOOD(10005, "食品经营许可证"),
    REQUEST_CODE_SHOP(10006, "门店视频");

    companion object {
        /**
         * Returns null for any code outside the declared set, for example fromCode(10007).
         */
        fun fromCode(code: Int): UploadPicTypeEnum? {
            return UploadPicTypeEnum.values().find { it.code == code }
        }
    }
}
