/*
 * Shows a centred prompt with a title, content and two buttons that the user can close only
 * through those buttons. create inflates the binding and sets the window; the setters then fill
 * text, restyle the confirm button or hide cancel, each returning the dialog for chaining.
 * initView reports cancel as "1" and confirm as "2" to the listener, then dismisses.
 */
package com.example.deliverybutlerapp.ui.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.example.deliverybutlerapp.R
import com.example.deliverybutlerapp.databinding.DialogCommonUseBinding
import com.valmelio.commonlibrary.utils.DisplayUtils

/**
 * @description: 通用提示弹窗
 */
class CommonUseDialog(context: Context,themeResId:Int):Dialog(context, themeResId) {

    /**
     * Each dialog has its own binding, set by create, which the other methods write to.
     */
    private var _binding:DialogCommonUseBinding?=null
    private val mBinding: DialogCommonUseBinding get() = _binding!!
    private var activity: Activity?=null
    companion object{

        fun create(act: Activity):CommonUseDialog{
            val dialog=CommonUseDialog(act,R.style.commonDialogTheme)
            dialog.activity = act
            dialog._binding = DialogCommonUseBinding.inflate(LayoutInflater.from(act))
            dialog.setContentView(dialog.mBinding.root)
            // With both flags off, neither an outside touch nor back closes the dialog, so every
            // close passes through the listener.
            dialog.setCanceledOnTouchOutside(false)
            dialog.setCancelable(false)
            val window=dialog.window
            window?.setGravity(Gravity.CENTER)
            window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT)
            val lp=window?.attributes
            // Width is the screen width less 180; a 1080-wide screen gives 900.
            lp?.width=DisplayUtils.getScreenWidth(dialog.activity)-180
            return dialog
        }
    }

    /**
     * 设置弹窗标题、内容、按钮文字
     */
    fun setDialogShowText(title:String,content:String,confirmText:String,cancelText:String):CommonUseDialog{
        mBinding.tvCancel.text=cancelText
        mBinding.tvConfirm.text=confirmText
        mBinding.tvContent.text=content
        mBinding.tvTitle.text=title
        return this
    }

    /**
     * 设置confirm按钮字体颜色
     */
    fun setDialogConfirmTextColor():CommonUseDialog{
        mBinding.tvConfirm.setTextColor(ContextCompat.getColor(context, R.color.white))
        mBinding.tvConfirm.setBackgroundResource(R.drawable.bg_button_red)
        return this
    }

    /**
     * 隐藏取消按钮
     */
    fun hideCancelBtn():CommonUseDialog{
        // GONE removes the button's space as well, leaving confirm alone in the row.
        mBinding.tvCancel.visibility=View.GONE
        return this
    }

    /**
     * Both buttons call the listener before dismiss, so the caller acts while the dialog is still
     * open.
     */
    fun initView(listener: (String) -> Unit):CommonUseDialog{
        mBinding.tvCancel.setOnClickListener {
            listener("1")
            dismiss()
        }
        mBinding.tvConfirm.setOnClickListener {
            listener("2")
            dismiss()
        }
        return this
    }
}
