/*
 * Shows a bottom dialog with open, close and cancel choices and passes the picked one to a
 * callback as a code string. create inflates the layout and pins the window to the bottom at full
 * width. initView, which needs that binding, then wires the three buttons.
 */
package com.example.deliverybutlerapp.ui.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import com.example.deliverybutlerapp.R
import com.example.deliverybutlerapp.databinding.DialogSelectShopStatusBinding

/**
 * 商户休息选择状态dialog
 */
class SelectShopStatusDialog(context: Context, themeResId: Int) : Dialog(context, themeResId) {

    fun initView(
        listener: (type: String) -> Unit
    ): SelectShopStatusDialog {
        mBinding.tvCancel.setOnClickListener { dismiss() }
        // Open reports "1" and close reports "3". Each then closes the dialog, and cancel closes
        // it with no callback.
        mBinding.tvOpen.setOnClickListener {
            listener.invoke("1")
            dismiss()
        }
        mBinding.tvClose.setOnClickListener {
            listener.invoke("3")
            dismiss()
        }
        return this
    }

    /**
     * Each dialog's own, filled by its create().
     */
    private var _binding: DialogSelectShopStatusBinding? = null
    /**
     * Throws if read before create has set the binding.
     */
    private val mBinding get() = _binding!!
    companion object {

        fun create(act: Activity): SelectShopStatusDialog {
            val dialog = SelectShopStatusDialog(act, R.style.commonDialogTheme)
            dialog._binding = DialogSelectShopStatusBinding.inflate(LayoutInflater.from(act))
            dialog.setContentView(dialog.mBinding.root)
            dialog.window?.setGravity(Gravity.BOTTOM)
            dialog.window?.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            return dialog
        }
    }
}
