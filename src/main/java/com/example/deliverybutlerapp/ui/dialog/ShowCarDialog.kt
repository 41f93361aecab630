/*
 * Shows the cart's goods in a bottom dialog list and reports deletions and a submit to one
 * callback, tagged "delete" or "select". create inflates the layout and sizes the window. initView
 * then builds a fresh adapter over the caller's list and handles the delete icon on each row.
 * Deletions remove items from that same list object.
 */
package com.example.deliverybutlerapp.ui.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.deliverybutlerapp.R
import com.example.deliverybutlerapp.adapter.ShowGoodsCarAdapter
import com.example.deliverybutlerapp.bean.GoodsManagerBean
import com.example.deliverybutlerapp.databinding.DialogShowCarBinding

/**
 * 显示购物车商品dialog
 */
class ShowCarDialog(context: Context, themeResId: Int) : Dialog(context, themeResId) {


    fun initView(
        mList: MutableList<GoodsManagerBean>,
        listener: (data: GoodsManagerBean, type: String) -> Unit
    ): ShowCarDialog {
        mBinding.tvCancel.setOnClickListener { dismiss() }
        // Submit passes the list's first item tagged "select" and leaves the dialog open.
        mBinding.tvSubmit.setOnClickListener { listener(mList[0], "select") }
        mBinding.rvGoods.layoutManager = LinearLayoutManager(context)
        adapter = ShowGoodsCarAdapter(R.layout.adapter_show_goods_car)
        mBinding.rvGoods.adapter = adapter
        // Only the delete icon's id is handled, so taps on other child views do nothing.
        adapter?.setOnItemChildClickListener { adapter, view, position ->
            val goodsBean = adapter.getItem(position) as GoodsManagerBean
            when(view.id) {
                R.id.iv_car_delete -> {
                    // This removes the item from the caller's own list object, not a copy, so the
                    // caller sees it gone.
                    mList.remove(goodsBean)
                    adapter.notifyDataSetChanged()
                    // The callback gets the removed item. Once the last one is gone the dialog
                    // closes itself, after that callback has run.
                    listener(goodsBean, "delete")
                    if (mList.isEmpty()) {
                        dismiss()
                    }
                }
            }
        }
        adapter?.setNewInstance(mList)
        return this
    }

    private var _binding: DialogShowCarBinding? = null
    /**
     * Throws if read before create has set the binding.
     */
    private val mBinding get() = _binding!!
    /**
     * Like the binding, this is the dialog's own and replaced on each initView call.
     */
    private var adapter: ShowGoodsCarAdapter? = null
    companion object {

        /**
         * Sets the binding before setContentView reads its root, then anchors the window at the
         * bottom at full width.
         */
        fun create(act: Activity): ShowCarDialog {
            val dialog = ShowCarDialog(act, R.style.commonDialogTheme)
            dialog._binding = DialogShowCarBinding.inflate(LayoutInflater.from(act))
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
