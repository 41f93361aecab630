/*
 * A bottom sheet listing refusal reasons in a RecyclerView. Tapping a row makes it the only
 * selected item and remembers it in selectBean. Submit checks that choice and hands the bean to
 * the listener. create() must run before initView().
 */
package com.example.deliverybutlerapp.ui.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.deliverybutlerapp.R
import com.example.deliverybutlerapp.adapter.RefuseReasonAdapter
import com.example.deliverybutlerapp.bean.RefuseReasonBean
import com.example.deliverybutlerapp.databinding.DialogSelectRefuseReasonBinding
import com.valmelio.commonlibrary.utils.ToastUtils

class SelectRefuseReasonDialog(context: Context, themeResId: Int) : Dialog(context, themeResId) {
    /**
     * Stays null until a row is tapped, and submit refuses to proceed while it is null.
     */
    private var selectBean: RefuseReasonBean? = null

    fun initView(
        reasons: List<RefuseReasonBean>, listener: (RefuseReasonBean) -> Unit
    ): SelectRefuseReasonDialog {
        mBinding.tvCancel.setOnClickListener {
            dismiss()
        }

        mBinding.rvList.layoutManager = LinearLayoutManager(context)
        adapter = RefuseReasonAdapter(R.layout.adapter_refuse_reason)
        adapter?.setOnItemClickListener { quickAdapter, view, position ->
            val list = quickAdapter.data as MutableList<RefuseReasonBean>
            // Clearing every flag first leaves exactly one row marked. notifyDataSetChanged() then
            // redraws all rows so the old highlight disappears.
            list.forEach {
                it.isSelected = false
            }
            list[position].isSelected = true
            selectBean = list[position]
            quickAdapter.notifyDataSetChanged()
        }
        mBinding.rvList.adapter = adapter
        // toMutableList() copies the list but not the beans, so isSelected changes made on tap
        // show up on the caller's objects.
        adapter?.setNewInstance(reasons.toMutableList())


        mBinding.tvSubmit.setOnClickListener {
            if (selectBean == null) {
                ToastUtils.show("请选择原因")
                return@setOnClickListener
            }
            // An id of -1 must carry non-empty refuseReason text. Any other id passes no matter
            // what its text is.
            if (selectBean?.id == -1) {//自定义原因
                if (TextUtils.isEmpty(selectBean?.refuseReason)) {
                    ToastUtils.show("请输入拒绝理由")
                    return@setOnClickListener
                }
            }
            // selectBean cannot be null here, because the first check returned early in that case.
            listener.invoke(selectBean!!)
            dismiss()
        }
        return this
    }

    private var _binding: DialogSelectRefuseReasonBinding? = null
    private val mBinding get() = _binding!!
    /**
     * Each dialog's own, replaced by each initView.
     */
    private var adapter: RefuseReasonAdapter? = null
    companion object {
        fun create(act: Activity): SelectRefuseReasonDialog {
            val dialog = SelectRefuseReasonDialog(act, R.style.commonDialogTheme)
            // Assigned before setContentView, because mBinding throws while _binding is null.
            dialog._binding = DialogSelectRefuseReasonBinding.inflate(LayoutInflater.from(act))
            dialog.setContentView(dialog.mBinding.root)
            val window = dialog.window
            // The safe calls do nothing if the window is null. Otherwise the sheet is full width
            // at the bottom and sized to its content.
            window?.setGravity(Gravity.BOTTOM)
            window?.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )

            return dialog
        }
    }
}
