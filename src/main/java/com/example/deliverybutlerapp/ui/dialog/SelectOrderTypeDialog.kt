/*
 * A bottom sheet of order-type choices. Each option hands a code string to the listener and then
 * dismisses: tvAll sends an empty string, tvNow "0" and tvPre "1". tvClose only dismisses.
 * create() inflates and places the view, so it must run before initView().
 */
package com.example.deliverybutlerapp.ui.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import com.example.deliverybutlerapp.R
import com.example.deliverybutlerapp.databinding.DialogSelectOrderTypeBinding

class SelectOrderTypeDialog(context: Context, themeResId: Int) : Dialog(context, themeResId) {
    /**
     * Returns this for chaining after create(). The listener is called at most once per tap, right
     * before dismiss().
     */
    fun initView(listener: (String) -> Unit): SelectOrderTypeDialog {
        mBinding.tvClose.setOnClickListener {
            dismiss()
        }
        mBinding.tvAll.setOnClickListener {
            // This choice sends an empty string rather than a numeric code.
            listener.invoke("")
            dismiss()
        }
        mBinding.tvNow.setOnClickListener {
            listener.invoke("0")
            dismiss()
        }
        mBinding.tvPre.setOnClickListener {
            listener.invoke("1")
            dismiss()
        }
        return this
    }

    /**
     * Each dialog has its own binding, filled by create(). create() must run before initView.
     */
    private var _binding: DialogSelectOrderTypeBinding? = null
    private val mBinding get() = _binding!!
    companion object {
        fun create(act: Activity): SelectOrderTypeDialog {
            val dialog = SelectOrderTypeDialog(act, R.style.commonDialogTheme)
            dialog._binding = DialogSelectOrderTypeBinding.inflate(LayoutInflater.from(act))
            // _binding is assigned just above, because mBinding throws while it is null.
            dialog.setContentView(dialog.mBinding.root)
            val window = dialog.window
            // Skipped when the window is null. Otherwise the sheet is anchored to the bottom at
            // full width.
            window?.setGravity(Gravity.BOTTOM)
            window?.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )

            return dialog
        }
    }
}
