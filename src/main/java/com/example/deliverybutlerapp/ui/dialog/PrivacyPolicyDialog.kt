/*
 * Shows a modal consent dialog whose body is a string resource followed by two tappable phrases,
 * each opening WebActivity with a page address and title. create() must run first, because it
 * stores the activity and inflates the binding that every other member reads through mBinding.
 * initView() then builds the spanned text and wires both buttons. Each button reports the user's
 * choice to the caller as "1" for cancel or "2" for confirm, and the dialog dismisses itself
 * either way.
 */
package com.example.deliverybutlerapp.ui.dialog

import android.annotation.SuppressLint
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
import com.example.deliverybutlerapp.databinding.DialogPrivacyPolicyBinding
import com.example.deliverybutlerapp.ui.activity.WebActivity

class PrivacyPolicyDialog(
    context: Context,
    themeResId: Int

) : Dialog(context, themeResId) {
    /**
     * Clickable span whose position picks both the page to open and the colour. Positions 1 and 2
     * each launch WebActivity with "url" and "title" extras, and any other value opens nothing.
     */
    private class TextClick(var position: Int, var context: Activity) :
        ClickableSpan() {
        override fun onClick(widget: View) {
            when (position) {
                1 -> {
                    val intent =
                        Intent(context, WebActivity::class.java)
                    intent.putExtra(
                        "url",
                        "https://portal.example:18090/#/pages/user-protocol/user-protocol"
                    )
                    intent.putExtra("title", "用户协议")
                    context.startActivity(intent)
                }
                2 -> {
                    val intent =
                        Intent(context, WebActivity::class.java)
                    intent.putExtra(
                        "url",
                        "https://portal.example:18090/#/pages/privacy-policy/privacy-policy"
                    )
                    intent.putExtra("title", "隐私政策")
                    context.startActivity(intent)
                }
            }
        }

        /**
         * Runs after the default ClickableSpan styling, so only the colour is replaced and the
         * superclass underline stays. Positions 1 and 2 both get the same blue resource, and any
         * other position gets the dark text colour.
         */
        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.color = when (position) {
                1 -> ContextCompat.getColor(context, R.color.color_0A84FF)
                2 -> ContextCompat.getColor(context, R.color.color_0A84FF)
                else -> ContextCompat.getColor(context, R.color.color_1D2129)
            }
        }
    }

    /**
     * Must be called after create(), since setText() and both listeners read mBinding. The dialog
     * dismisses itself after the callback returns, so the caller does not need to dismiss it.
     */
    fun initView(listener: (String) -> Unit): PrivacyPolicyDialog {
        setText()
        mBinding.tvCancel.setOnClickListener {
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
        val content = context.getString(R.string.main_private_policy)
        val stringBuilder = SpannableStringBuilder(content)
        val content1 = " 用户协议 "
        val spanClick1 = SpannableStringBuilder(content1)
        // The span covers the whole phrase, padding spaces included. SPAN_EXCLUSIVE_EXCLUSIVE
        // keeps later appended text ("和" and the second phrase) from joining it. activity is set
        // only by create(), so this throws on a dialog built any other way.
        spanClick1.setSpan(TextClick(1, activity!!), 0, spanClick1.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        stringBuilder.append(spanClick1)

        stringBuilder.append("和")

        val content2 = " 隐私政策 "
        val spanClick2 = SpannableStringBuilder(content2)
        spanClick2.setSpan(TextClick(2, activity!!), 0, spanClick2.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        stringBuilder.append(spanClick2)

        // Without LinkMovementMethod the TextView would draw the spans but never pass taps to
        // TextClick.onClick.
        mBinding.tvContent.movementMethod = LinkMovementMethod.getInstance()
        mBinding.tvContent.text = stringBuilder
    }

    /**
     * Set only by create(), and used as the context for starting WebActivity from the spans.
     */
    private var activity: Activity? = null
    private var _binding: DialogPrivacyPolicyBinding? = null
    /**
     * Throws if read before create() has assigned _binding.
     */
    private val mBinding get() = _binding!!
    companion object {

        @SuppressLint("InflateParams")
        fun create(act: Activity): PrivacyPolicyDialog {
            val dialog = PrivacyPolicyDialog(act, R.style.commonDialogTheme)
            dialog.activity = act
            dialog._binding = DialogPrivacyPolicyBinding.inflate(LayoutInflater.from(act))

            dialog.setContentView(dialog.mBinding.root)

            // Neither an outside tap nor the back key closes the dialog, so the two buttons are
            // the only way out and each one reports a choice.
            dialog.setCanceledOnTouchOutside(false)
            dialog.setCancelable(false)
            dialog.window?.setGravity(Gravity.CENTER)
            dialog.window?.setLayout(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
            )

            return dialog
        }
    }
}
