/*
 * Lists websocket message types by numeric code, grouped by the existing comments into shared,
 * backend-received and frontend-received sets, and fromCode converts a received code to its
 * constant.
 */
package com.example.deliverybutlerapp.enum_

enum class WsMsgTypeEnum(val code: Int, val value: String) {
    // 前后端通用
    HEART_BEAT(101, "发送心跳包"),
    PUSH_ERROR_MSG(199, "后端推送错误信息给前端（比如 JSON 格式错误）"),

    // 后端接收
    SHOP_READ_MSG(301, "店铺阅读了外卖平台用户的消息"),
    SHOP_SEND_MSG(302, "店铺发送消息给外卖平台用户"),
    SHOP_REVOKE_MSG(303, "店铺撤回了发送的消息"),
    SHOP_REQUEST_CHAT_MSG_LIST(304, "店铺查询聊天消息列表"),
    SHOP_REQUEST_MESSAGE_LIST(305, "店铺查询消息列表"),

    // 前端接收
    PUSH_CHAT_LIST(351, "推送聊天列表"),
    PUSH_CHAT_MSG_LIST(352, "推送聊天消息列表"),
    PUSH_MSG(353, "推送消息（可能是新消息，也可能是旧消息改状态）");

    companion object {
        /**
         * Unknown codes such as 200 yield null, so callers must handle a message type they don't
         * recognize.
         */
        fun fromCode(code: Int): WsMsgTypeEnum? {
            return entries.find { it.code == code }
        }
    }
}
