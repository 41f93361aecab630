/*
 * A bottom sheet of order-status choices. Each option passes a fixed code string to the listener
 * and then dismisses: tvAll sends an empty string, tvFinish "8" and tvCancel "9". tvClose
 * dismisses without calling the listener. create() must run before initView().
 */
package com.example.deliverybutlerapp.ui.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import com.example.deliverybutlerapp.R
import com.example.deliverybutlerapp.databinding.DialogSelectOrderStatusBinding

class SelectOrderStatusDialog(context: Context, themeResId: Int) : Dialog(context, themeResId) {
    /**
     * Returns this, so the call can be chained after create() and before show().
     */
    fun initView(listener: (String) -> Unit): SelectOrderStatusDialog {
        mBinding.tvClose.setOnClickListener {
            dismiss()
        }
        mBinding.tvAll.setOnClickListener {
            // An empty string, not a numeric code, is what the caller receives for this choice.
            listener.invoke("")
            dismiss()
        }
        mBinding.tvFinish.setOnClickListener {
            listener.invoke("8")
            dismiss()
        }
        mBinding.tvCancel.setOnClickListener {
            listener.invoke("9")
            dismiss()
        }
        return this
    }

    /**
     * Each dialog has its own binding, filled by create(). create() must run before initView.
     */
    private var _binding: DialogSelectOrderStatusBinding? = null
    private val mBinding get() = _binding!!
    companion object {
        fun create(act: Activity): SelectOrderStatusDialog {
            val dialog = SelectOrderStatusDialog(act, R.style.commonDialogTheme)
            dialog._binding = DialogSelectOrderStatusBinding.inflate(LayoutInflater.from(act))
            // The binding is stored before this line because mBinding throws while it is null.
            dialog.setContentView(dialog.mBinding.root)
            val window = dialog.window
            // The safe calls skip placement if the window is null. Otherwise the sheet is full
            // width at the bottom.
            window?.setGravity(Gravity.BOTTOM)
            window?.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )

            return dialog
        }
    }
}
