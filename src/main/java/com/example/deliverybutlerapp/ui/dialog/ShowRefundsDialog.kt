/*
 * Lists the refund requests of an order in a dialog pinned to the bottom of the screen at full
 * width, with agree and refuse actions on each row. create() inflates the binding and sizes the
 * window, and initView() loads the refunds. initView() also turns row child clicks into a tagged
 * pair, either ("agree", refund) or ("refuse", refund), for the caller. Choosing an action leaves
 * the dialog open. Cancel only dismisses it and never calls the listener.
 */
package com.example.deliverybutlerapp.ui.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.WindowManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.deliverybutlerapp.R
import com.example.deliverybutlerapp.adapter.ShowRefundAdapter
import com.example.deliverybutlerapp.bean.OrderRefund
import com.example.deliverybutlerapp.databinding.DialogShowRefundsBinding

class ShowRefundsDialog(context: Context, themeResId: Int) : Dialog(context, themeResId) {
    /**
     * Each dialog has its own binding, filled by its create(), so initView must run after create().
     */
    private var _binding: DialogShowRefundsBinding? = null
    private val mBinding get() = _binding!!

    private var adapter: ShowRefundAdapter? = null
    companion object {
        fun create(act: Activity): ShowRefundsDialog {
            val dialog = ShowRefundsDialog(act, R.style.commonDialogTheme)
            dialog._binding = DialogShowRefundsBinding.inflate(LayoutInflater.from(act))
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

    /**
     * The listener receives a pair: first a string tag, then the refund the tapped row belongs to.
     */
    fun initView(
        refunds: MutableList<OrderRefund>,
        listener: (Pair<String, OrderRefund>) -> Unit
    ): ShowRefundsDialog {
        mBinding.tvCancel.setOnClickListener {
            this.dismiss()
        }

        // Setup RecyclerView
        mBinding.rvGoods.layoutManager = LinearLayoutManager(this.context)
        adapter = ShowRefundAdapter(R.layout.adapter_show_refund)
        mBinding.rvGoods.adapter = adapter

        adapter?.setNewInstance(refunds)


        // The position maps to the row's OrderRefund. Clicks on child views other than tv_agree
        // and tv_refuse are ignored.
        adapter?.setOnItemChildClickListener { adapter, view, position ->
            val item = adapter.getItem(position) as OrderRefund
            when (view.id) {
                R.id.tv_agree -> {
                    // The dialog stays open here, so the caller decides whether to close it or
                    // refresh the list after acting on the refund.
                    listener.invoke(Pair("agree", item))
                }

                R.id.tv_refuse -> {
                    listener.invoke(Pair("refuse", item))
                }
            }
        }

        // Unlike the other two dialogs, cancel here only dismisses and never calls the listener.
        mBinding.tvCancel.setOnClickListener {
            this.dismiss()
        }

        // Returning this lets callers chain show() directly.
        return this
    }


}
