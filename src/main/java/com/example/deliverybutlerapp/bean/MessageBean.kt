/*
 * Holds one chat message together with conversation-summary fields such as unread count and latest
 * message. Every property has a default, so it can be built with no arguments, and Serializable
 * lets it go through Java serialization.
 */
package com.example.deliverybutlerapp.bean

import java.io.Serializable

/**
 * chatId, msgSource and platformMsgId are vals, so only copy() yields a changed value; the other
 * fields can be changed in place.
 */
data class MessageBean (
    var id: String = "",
    val chatId: String = "",         // 会话ID
    val msgSource: Int = 0,          // 对接平台
    val platformMsgId: String = "",  // 平台消息ID
    var content: String = "",           // 消息内容
    var msgType: Int = 0,            // 消息类型
    var mtMsgType: String = "",
    var createTime: Long = 0L,       // 发送时间时间戳
    var status: Int = 0,           // 发送状态
    var platformUserId: String = "", // 对接平台的专属用户ID
    var platformUserName: String = "", // 对接平台的专属用户名称
    var isMale: String = "",         // 是否男性
    var unreadCount: Int = 0,          // 未读消息数量
    var updateTime: Long = 0L,        // 更新时间戳
    var latestMsgType : Int = 0 ,     //最新消息类型
    var latestMsgContent: String = ""  //最新消息内容
):Serializable {
}
