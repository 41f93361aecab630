package com.example.deliverybutlerapp.util

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import com.chad.library.adapter.base.BaseQuickAdapter
import com.example.deliverybutlerapp.databinding.EmptyViewBinding
import com.valmelio.commonlibrary.utils.ToastUtils

object ToolUtils {
    /**
     * The adapter shows empty_view with this image and text whenever its list is empty.
     */
    fun setEmptyViewWithContent(adapter: BaseQuickAdapter<*, *>, context: Context, imageRes: Int, text: String) {
        val emptyBinding = EmptyViewBinding.inflate(LayoutInflater.from(context))
        emptyBinding.emptyImage.setImageResource(imageRes)
        emptyBinding.emptyText.text = text
        adapter.setEmptyView(emptyBinding.root)
    }

    /**
     * Opens the dialer with the number filled in; the user still places the call.
     */
    fun callPhone(context: Context, phone: String?) {
        val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone"))
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(intent)
    }

    fun copyToClipboard(context: Context, text: String?) {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText("text", text))
        ToastUtils.show("已复制")
    }

    /**
     * Rounded to the nearest pixel, e.g. 8dp at density 3 gives 24.
     */
    fun dpToPx(context: Context, dp: Int): Int {
        return (dp * context.resources.displayMetrics.density + 0.5f).toInt()
    }
}
