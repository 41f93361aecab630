/*
 * Shows a centered consent dialog that cannot be cancelled, with a line of text containing two
 * tappable phrases, each opening WebActivity with its own page address and title. The companion
 * create builds the window and the binding. initView then fills in the text and wires the two
 * buttons, which report "1" or "2" to the caller before dismissing. Each phrase carries its own
 * TextClick span, and the span's position number picks both the page it opens and the colour it is
 * drawn in.
 */
package com.example.deliverybutlerapp.ui.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import com.example.deliverybutlerapp.R
import com.example.deliverybutlerapp.databinding.DialogShowTipsBinding
import com.example.deliverybutlerapp.ui.activity.WebActivity
import com.valmelio.commonlibrary.utils.DisplayUtils

/**
 * Consent prompt. Call create before initView, because the binding and the activity that the spans
 * use are set by create.
 */
class ShowTipsDialog(context: Context, themeResId: Int) : Dialog(context, themeResId) {
    /**
     * Each dialog has its own binding and activity, set by its create(); initView acts on them.
     */
    private var _binding: DialogShowTipsBinding? = null
    /**
     * Reading this before create has set _binding throws a NullPointerException, so a dialog built
     * with the plain constructor cannot run initView.
     */
    private val mBinding get() = _binding!!
    /**
     * The Activity is kept so the spans can start WebActivity and resolve colours from it, and
     * setText's !! fails if it is still null.
     */
    private var activity: Activity? = null
    companion object {
        fun create(act: Activity): ShowTipsDialog {
            val dialog = ShowTipsDialog(act, R.style.commonDialogTheme)
            dialog.activity = act
            dialog._binding = DialogShowTipsBinding.inflate(LayoutInflater.from(act))
            dialog.setContentView(dialog.mBinding.root)
            dialog.setCanceledOnTouchOutside(false)
            // Together with the line above, this keeps the dialog open through outside touches and
            // the back key, so only tvCancel or tvConfirm closes it.
            dialog.setCancelable(false)
            val window = dialog.window
            window?.setGravity(Gravity.CENTER)
            window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            val lp = window?.attributes
            // This overrides the MATCH_PARENT width set just above with the screen width minus
            // 180. For example, a screen width of 1080 gives 900.
            lp?.width = DisplayUtils.getScreenWidth(dialog.activity) - 180
            return dialog
        }
    }

    fun initView(
        listener:(String)->Unit,
    ):ShowTipsDialog{
        // The span text is built here, before the buttons are wired and before the caller shows
        // the dialog.
        setText()
        mBinding.tvCancel.setOnClickListener {
            // Cancel reports "1" and confirm reports "2", and in both cases the listener runs
            // before dismiss.
            listener("1")
            this.dismiss()
        }
        mBinding.tvConfirm.setOnClickListener {
            listener("2")
            this.dismiss()
        }
        return this
    }
    private fun setText() {
        val builder = SpannableStringBuilder("请先同意")
        // 用户协议
        val licence = SpannableStringBuilder(" 用户协议 ")
        // The span covers the whole padded phrase, spaces included. Its exclusive flags stop text
        // appended later next to it from joining the clickable range.
        licence.setSpan(TextClick(1, activity!!), 0, licence.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        builder.append(licence)
        builder.append("和")
        // 隐私政策
        val privacyPolicy = SpannableStringBuilder(" 隐私政策 ")
        privacyPolicy.setSpan(TextClick(2, activity!!), 0, privacyPolicy.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        builder.append(privacyPolicy)
        // Without LinkMovementMethod the TextView ignores taps on ClickableSpans, and neither page
        // would open.
        mBinding.tvContent.movementMethod = LinkMovementMethod.getInstance()
        mBinding.tvContent.text = builder
    }
    private class TextClick(var position:Int, var context: Activity) :
        ClickableSpan() {
        override fun onClick(widget: View) {
            // Only positions 1 and 2 start an activity, so any other value makes the tap do
            // nothing.
            when(position){
                1->{
                    context.startActivity(Intent(context,WebActivity::class.java).putExtra("url","https://portal.example:18090/#/pages/user-protocol/user-protocol").putExtra("title","用户协议"))
                }
                2->{
                    context.startActivity(Intent(context,WebActivity::class.java).putExtra("url","https://portal.example:18090/#/pages/privacy-policy/privacy-policy").putExtra("title","隐私政策"))
                }
            }
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.isUnderlineText = false
            // Both spans in use have position 1 or 2 and so get color_0A84FF. The color_1D2129
            // branch is only reached by other positions.
            ds.color = when(position){
                1,2->ContextCompat.getColor(context,R.color.color_0A84FF)
                else->ContextCompat.getColor(context,R.color.color_1D2129)
            }
        }
    }
}
