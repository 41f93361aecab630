/*
 * Shows the goods of one historical order in a dialog pinned to the bottom of the screen at full
 * width. create() builds the dialog, inflates its binding and sizes its window. initView() then
 * fills the goods count and order number, wires the copy icons to the clipboard and loads the
 * goods into the list. Tapping an item's make-method view opens a nested ShowMakeMethodDialog for
 * that item. Cancel reports "9" to the caller and closes the dialog.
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
import com.example.deliverybutlerapp.adapter.ShowGoodsAdapter
import com.example.deliverybutlerapp.bean.GoodsBean
import com.example.deliverybutlerapp.bean.HistoryOrderBean
import com.example.deliverybutlerapp.databinding.DialogShowGoodsBinding
import com.example.deliverybutlerapp.util.ToolUtils

class ShowGoodsDialog(context: Context, themeResId: Int) : Dialog(context, themeResId) {
    /**
     * Each dialog has its own binding, filled by its create(), so initView must run after create().
     */
    private var _binding: DialogShowGoodsBinding? = null
    private val mBinding get() = _binding!!

    private var adapter: ShowGoodsAdapter? = null
    companion object {
        /**
         * Returns a dialog that is not yet shown, so callers chain initView(...) and then show().
         */
        fun create(act: Activity): ShowGoodsDialog {
            val dialog = ShowGoodsDialog(act, R.style.commonDialogTheme)
            dialog._binding = DialogShowGoodsBinding.inflate(LayoutInflater.from(act))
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

    fun initView(bean: HistoryOrderBean, listener: (String) -> Unit): ShowGoodsDialog {
        mBinding.tvCancel.setOnClickListener {
            this.dismiss()
        }


        mBinding.ivOrderCopy.setOnClickListener {
            ToolUtils.copyToClipboard(context, bean.platformOrderId)
        }

        mBinding.ivGoodsCopy.setOnClickListener {
            // The food names are joined with ", ", so goods named A and B copy as "A, B", and an
            // empty goods list copies an empty string.
            val foodNames = bean.goodsList.map { goodsBean -> goodsBean.food_name }
            val copyString = foodNames.joinToString(", ")

            ToolUtils.copyToClipboard(context, copyString)
        }

        // Counts list entries, so an order with three goods entries shows （共3件）.
        mBinding.tvCount.text = "（共${bean.goodsList.size}件）"
        mBinding.tvOrderNumber.text = bean.platformOrderId

        // Setup RecyclerView
        mBinding.rvGoods.layoutManager = LinearLayoutManager(this.context)
        adapter = ShowGoodsAdapter(R.layout.adapter_show_goods)
        mBinding.rvGoods.adapter = adapter
        // The click gives the position of the item's row. Only clicks on tv_make_method do
        // anything; other child views are ignored.
        adapter?.setOnItemChildClickListener { adapter, view, position ->
            val item = adapter.getItem(position) as GoodsBean
            if (view.id == R.id.tv_make_method) {
                // The nested dialog is built from this dialog's context and gets a mutable copy of
                // the item's settlement list.
                ShowMakeMethodDialog.create(context).initView(item.f_settlement_goods_json_list!!.toMutableList()) {

                }.show()
            }
        }
        // toMutableList makes a new list, so changes made through the adapter leave bean.goodsList
        // untouched.
        adapter?.setNewInstance(bean.goodsList.toMutableList())

        mBinding.tvCancel.setOnClickListener {
            listener.invoke("9")
            this.dismiss()
        }

        // Returning this lets callers chain show() directly.
        return this
    }


}
