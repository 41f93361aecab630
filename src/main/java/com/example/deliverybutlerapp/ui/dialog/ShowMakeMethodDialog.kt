/*
 * Lists make-method entries in a dialog pinned to the bottom of the screen at full width. create()
 * inflates the binding and sizes the window, and initView() then fills the list. The list is
 * read-only: no item clicks are handled. Cancel reports "9" to the caller and closes the dialog.
 * ShowGoodsDialog opens this dialog from inside itself.
 */
package com.example.deliverybutlerapp.ui.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.WindowManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.deliverybutlerapp.R
import com.example.deliverybutlerapp.adapter.ShowMakeMethodAdapter
import com.example.deliverybutlerapp.bean.MakeMethodBean
import com.example.deliverybutlerapp.databinding.DialogShowMakeMethodBinding

class ShowMakeMethodDialog(context: Context, themeResId: Int) : Dialog(context, themeResId) {
    /**
     * Each dialog has its own binding, filled by its create(), so initView must run after create().
     */
    private var _binding: DialogShowMakeMethodBinding? = null
    private val mBinding get() = _binding!!

    private var adapter: ShowMakeMethodAdapter? = null
    companion object {
        /**
         * Takes any Context rather than an Activity, which lets the dialog be opened with another
         * dialog's context.
         */
        fun create(act: Context): ShowMakeMethodDialog {
            val dialog = ShowMakeMethodDialog(act, R.style.commonDialogTheme)
            dialog._binding = DialogShowMakeMethodBinding.inflate(LayoutInflater.from(act))
            dialog.setContentView(dialog.mBinding.root)

            val window = dialog.window
            window?.setGravity(Gravity.BOTTOM)
            window?.setLayout(
                WindowManager.LayoutParams.MATCH_PARENT, // 使对话框宽度填满屏幕
                WindowManager.LayoutParams.WRAP_CONTENT // 对话框高度根据内容自适应
            )
            return dialog
        }
    }

    fun initView(makeMethods: MutableList<MakeMethodBean>, listener: (String) -> Unit): ShowMakeMethodDialog {
        mBinding.tvCancel.setOnClickListener {
            this.dismiss()
        }

        // Setup RecyclerView
        mBinding.rvGoods.layoutManager = LinearLayoutManager(this.context)
        adapter = ShowMakeMethodAdapter(R.layout.adapter_show_make_method)
        mBinding.rvGoods.adapter = adapter

        // The list is passed to the adapter as given. ShowGoodsDialog supplies a fresh copy here.
        adapter?.setNewInstance(makeMethods)

        mBinding.tvCancel.setOnClickListener {
            listener.invoke("9")
            this.dismiss()
        }

        // Returning this lets callers chain show() directly.
        return this
    }


}
