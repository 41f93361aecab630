/*
 * Binds chat messages to rows that hold both a right-hand group (ll_right) and a left-hand group
 * (ll_left), showing one group per message, or neither for a recalled message. The message's
 * status, source and type decide which image or text view inside that group is visible. Text goes
 * through replacePlaceholdersWithEmojis, and calcWidth sizes each emoji image. The avatar comes
 * from the sex given at construction, so it is the same on every row.
 */
package com.example.deliverybutlerapp.adapter

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.DynamicDrawableSpan
import android.text.style.ImageSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.deliverybutlerapp.R
import com.example.deliverybutlerapp.bean.MessageBean
import com.example.deliverybutlerapp.enum_.EmojiEnum
import com.example.deliverybutlerapp.util.TimeUtils
import com.example.deliverybutlerapp.util.ToolUtils
import java.util.regex.Pattern
import kotlin.math.min

/**
 * 聊天页面消息列表
 */
class ChatAdapter(private val layoutRes: Int, val sex: String?) :
    BaseQuickAdapter<MessageBean, BaseViewHolder>(layoutResId = layoutRes) {
    init {
        // Registering both picture views lets the host's child-click listener get taps on image
        // messages on either side.
        addChildClickViewIds(R.id.from_user_msg_pic, R.id.to_user_msg_pic)
    }
    override fun convert(holder: BaseViewHolder, item: MessageBean) {
        // Status 31 is a recalled message: the time label is reused for the recall notice and both
        // groups are hidden, so the avatar and the real time are not set for that row.
        if (item.status == 31) {
            holder.setText(R.id.tv_time, "对方撤回了一条消息")
            holder.setGone(R.id.ll_left, true)
            holder.setGone(R.id.ll_right, true)
        } else {
            // Source 1 is drawn in the right-hand group with the from_user views; any other source
            // uses the left-hand group with the to_user views.
            if (item.msgSource == 1) {
                holder.setGone(R.id.ll_left, true)
                holder.setGone(R.id.ll_right, false)
                val fromMsgImage = holder.getView<ImageView>(R.id.from_user_msg_pic)
                val fromMsgText = holder.getView<TextView>(R.id.from_user_msg)
                // Type 2 treats content as an image address for Glide, type 1 as text with emoji
                // placeholders, and any other type shows a not-supported notice.
                if (item.msgType == 2) {
                    fromMsgImage.visibility = View.VISIBLE
                    fromMsgText.visibility = View.GONE
                    Glide.with(context).load(item.content).into(fromMsgImage)
                } else if (item.msgType == 1) {
                    fromMsgImage.visibility = View.GONE
                    fromMsgText.visibility = View.VISIBLE
                    holder.setText(
                        R.id.from_user_msg,
                        replacePlaceholdersWithEmojis(context, item.content)
                    )
                } else {
                    fromMsgImage.visibility = View.GONE
                    fromMsgText.visibility = View.VISIBLE
                    holder.setText(R.id.from_user_msg, "暂不支持此类型的消息")
                }
            } else {
                holder.setGone(R.id.ll_left, false)
                holder.setGone(R.id.ll_right, true)
                val toMsgImage = holder.getView<ImageView>(R.id.to_user_msg_pic)
                val toMsgText = holder.getView<TextView>(R.id.to_user_msg)
                if (item.msgType == 2) {
                    toMsgImage.visibility = View.VISIBLE
                    toMsgText.visibility = View.GONE
                    Glide.with(context).load(item.content).into(toMsgImage)
                } else {
                    toMsgImage.visibility = View.GONE
                    toMsgText.visibility = View.VISIBLE
                    holder.setText(
                        R.id.to_user_msg,
                        replacePlaceholdersWithEmojis(context, item.content)
                    )
                }
            }
            // Empty or null sex gives the default avatar, "1" gives the male one, and any other
            // value gives the female one.
            if (TextUtils.isEmpty(sex)) {
                holder.setImageResource(R.id.to_user_head, R.mipmap.icon_head_default)
            } else {
                if ("1" == sex) {
                    holder.setImageResource(R.id.to_user_head, R.mipmap.icon_head_male)
                } else {
                    holder.setImageResource(R.id.to_user_head, R.mipmap.icon_head_female)
                }
            }
            holder.setText(R.id.tv_time, TimeUtils.formatTimestamp(item.updateTime))
        }
    }

    private fun replacePlaceholdersWithEmojis(
        context: Context,
        text: String
    ): SpannableString {
        val spannableString = SpannableString(text)
        // Each placeholder is quoted so it matches as literal text. Every match gets its own span
        // over exactly the placeholder's characters, with a drawable fetched for that match.
        for ((placeholder, drawableResId) in EmojiEnum.getEmojiMap()) {
            val pattern = Pattern.compile(Pattern.quote(placeholder))
            val matcher = pattern.matcher(spannableString)
            while (matcher.find()) {
                val start = matcher.start()
                val end = matcher.end()
                val drawable = ContextCompat.getDrawable(context, drawableResId)
                if (drawable != null) {
                    val emojiWidth: Int = calcWidth(drawable)
                    drawable.setBounds(0, 0, emojiWidth, emojiWidth)
                    val imageSpan = ImageSpan(drawable, DynamicDrawableSpan.ALIGN_BOTTOM)
                    spannableString.setSpan(imageSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }
        }
        return spannableString
    }

    /**
     * The ratio times the intrinsic width cancels out, so the result is the 20dp target in pixels
     * up to truncation: for an intrinsic width of 64 and a target of 60, the ratio is 0.9375 and
     * 64 × 0.9375 = 60.
     */
    private fun calcWidth(drawable: Drawable): Int {
        val targetWidth = ToolUtils.dpToPx(context, 20)
        val widthRatio =
            targetWidth.toFloat() / (drawable.intrinsicWidth.toFloat())
        return (drawable.intrinsicWidth * min(widthRatio, widthRatio)).toInt()
    }
}
