/*
 * Parses one websocket text frame into its packageType and a list of MessageBean. The packageType
 * decides which field holds the payload. "chats" and "chatMsgs" carry arrays, while "chatMsg"
 * carries a single object that is wrapped in a one-element list, so callers always handle a list.
 * Unknown types echo the type back with an empty list.
 */
package com.example.deliverybutlerapp.util.message

import com.example.deliverybutlerapp.bean.MessageBean
import com.example.deliverybutlerapp.enum_.WsMsgTypeEnum
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import org.json.JSONObject

/**
 * 聊天消息转换
 */
object MessageFormatterUtils {
    fun formatMessageList(message: String): Pair<Int, List<MessageBean>> {
        val jsonObj = JSONObject(message)
        val gson = Gson()
        // getInt throws JSONException when packageType is missing or not numeric, so a malformed
        // frame fails here instead of returning an empty result.
        val packageType = jsonObj.getInt("packageType")
        val type: Type
        return when (packageType) {
            WsMsgTypeEnum.PUSH_CHAT_LIST.code -> {

                // The anonymous TypeToken subclass keeps the element type at runtime, so Gson
                // builds MessageBean objects instead of generic maps.
                type = object : TypeToken<MutableList<MessageBean>>() {}.type
                val chatMsgList: List<MessageBean> =
                    gson.fromJson<List<MessageBean>>(jsonObj.getString("chats"), type)
                Pair(packageType, chatMsgList)
            }

            WsMsgTypeEnum.PUSH_CHAT_MSG_LIST.code -> {
                type = object : TypeToken<MutableList<MessageBean>>() {}.type
                val chatMsgList: List<MessageBean> =
                    gson.fromJson<List<MessageBean>>(jsonObj.getString("chatMsgs"), type)
                Pair(packageType, chatMsgList)
            }
            WsMsgTypeEnum.PUSH_MSG.code -> {
                val chatMsgList = mutableListOf<MessageBean>()
                val chatMsg: MessageBean =
                    gson.fromJson(jsonObj.getString("chatMsg"), MessageBean::class.java)
                chatMsgList.add(chatMsg)
                Pair(packageType, chatMsgList)
            }
            else -> Pair(packageType, mutableListOf())
        }
    }
}
