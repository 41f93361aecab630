/*
 * Shows a bottom dialog where the user types a quote and sees a live sold price equal to the quote
 * times 1.3, rounded to two decimals. Submit passes the raw quote text to the caller's listener
 * and clears the field. Cancel just dismisses. The sold price is only displayed and never sent.
 */
package com.example.deliverybutlerapp.ui.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup

import com.example.deliverybutlerapp.R
import com.example.deliverybutlerapp.databinding.DialogUpdatePriceBinding
import com.valmelio.commonlibrary.utils.ToastUtils

import java.math.BigDecimal
import java.math.RoundingMode

class UpdatePriceDialog(context: Context, themeResId: Int) : Dialog(context, themeResId) {
    private var _binding: DialogUpdatePriceBinding? = null
    /**
     * Only create sets _binding, so initView on a dialog made with the plain constructor throws a
     * NullPointerException.
     */
    private val mBinding get() = _binding!!
    companion object {
        fun create(act: Activity): UpdatePriceDialog {
            val dialog = UpdatePriceDialog(act, R.style.commonDialogTheme)
            dialog._binding = DialogUpdatePriceBinding.inflate(LayoutInflater.from(act))
            dialog.setContentView(dialog.mBinding.root)

            val window = dialog.window
            window?.setGravity(Gravity.BOTTOM)
            window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            return dialog
        }
    }
    fun initView(
        listener:(String)->Unit
    ):UpdatePriceDialog{

        mBinding.tvCancel.setOnClickListener {
            this.dismiss()
        }
        mBinding.tvSubmit.setOnClickListener {
            // The listener receives the typed quote; the sold price is only shown. Clearing the
            // input afterwards resets the sold price to "0" through the watcher, and the dialog
            // stays open.
            if (mBinding.etPrice.text.toString().length > 0){
                // The listener gets the text as typed, not a parsed number. The only check is that
                // the text is not empty, so a lone "." passes through.
                listener(mBinding.etPrice.text.toString())
                mBinding.etPrice.setText("")
            }else{
                ToastUtils.show("请输入报价")
            }
        }
        // The full TextWatcher interface is implemented here, and only afterTextChanged does any
        // work.
        mBinding.etPrice.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Text that is no number yet, such as a lone ".", shows "0" like an empty field.
                val price = s.toString().toBigDecimalOrNull()
                if (price != null){
                    // 售价为报价乘以1.3，保留两位小数
                    val soldPrice = price.multiply(BigDecimal("1.3")).setScale(2, RoundingMode.HALF_UP)
                    // At scale 2 the text always has two decimals. For example, a quote of 5 shows
                    // 6.50.
                    mBinding.tvSoldPrice.setText(soldPrice.toString())
                }else{
                    mBinding.tvSoldPrice.setText("0")
                }
            }
        })
        return this
    }
}
