/*
 * Binds one conversation summary per row: sender name, a preview of the latest message, an avatar
 * chosen from isMale, the formatted update time and an unread badge.
 */
package com.example.deliverybutlerapp.adapter

import android.text.TextUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.deliverybutlerapp.R
import com.example.deliverybutlerapp.bean.MessageBean
import com.example.deliverybutlerapp.util.TimeUtils

class MessageAdapter(private val layoutRes: Int) :
    BaseQuickAdapter<MessageBean, BaseViewHolder>(layoutRes) {

    override fun convert(holder: BaseViewHolder, item: MessageBean) {
        item?.let {
            holder.setText(R.id.tv_title,item.platformUserName)
            // Type 1 shows the message text itself, type 2 the placeholder "[图片]" (image), and any
            // other type a not-supported placeholder.
            if (item.latestMsgType == 2){
                holder.setText(R.id.tv_content,"[图片]")
            }else if (item.latestMsgType == 1){
                holder.setText(R.id.tv_content,item.latestMsgContent)
            }else{
                holder.setText(R.id.tv_content,"[消息类型暂不支持查看]")
            }
            // Empty isMale gives the default avatar and "1" the male one; any other non-empty
            // value falls to the female one.
            if (TextUtils.isEmpty(item.isMale)){
                holder.setImageResource(R.id.iv_head_image,R.mipmap.icon_head_default)
            }else{
               if ("1" == item.isMale){
                   holder.setImageResource(R.id.iv_head_image,R.mipmap.icon_head_male)
               }else{
                   holder.setImageResource(R.id.iv_head_image,R.mipmap.icon_head_female)
               }
            }
            holder.setText(R.id.tv_time,TimeUtils.formatTimestamp(item.updateTime))
            // setVisible keeps the badge's space when hidden. The count is written even at zero
            // but is visible only above zero.
            holder.setVisible(R.id.tv_unread_count,item.unreadCount > 0)
            holder.setText(R.id.tv_unread_count,item.unreadCount.toString())
        }
    }
}
