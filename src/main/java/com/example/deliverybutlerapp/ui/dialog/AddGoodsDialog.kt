/*
 * Shows a bottom dialog that collects a goods name and one gallery image and hands both to the
 * caller as a JSON string. create builds the dialog, stores the activity and the binding, and must
 * run before initView, which wires the buttons. showFileChooser opens a single-image gallery
 * picker and stores the picked path in selectGoodsImage, which the submit handler checks and
 * sends.
 */
package com.example.deliverybutlerapp.ui.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import com.alibaba.fastjson.JSONObject
import com.bumptech.glide.Glide
import com.example.deliverybutlerapp.R
import com.example.deliverybutlerapp.databinding.DialogAddGoodsBinding
import com.example.deliverybutlerapp.util.GlideEngine
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.valmelio.commonlibrary.utils.ToastUtils

/**
 * @description: 添加商品照片窗口
 */
class AddGoodsDialog(context: Context,themeResId:Int):Dialog(context, themeResId) {

    /**
     * Empty until an image is picked; submit refuses to proceed while it stays empty.
     */
    private var selectGoodsImage=""

    /**
     * Each dialog has its own binding and activity, set by create for the other methods to use.
     */
    private var _binding:DialogAddGoodsBinding?=null
    private val mBinding:DialogAddGoodsBinding get() = _binding!!
    private var activity:Activity?=null
    companion object{

        fun create(act: Activity):AddGoodsDialog{
            val dialog=AddGoodsDialog(act,R.style.commonDialogTheme)
            dialog.activity = act
            dialog._binding = DialogAddGoodsBinding.inflate(LayoutInflater.from(act))
            dialog.setContentView(dialog.mBinding.root)
            val window=dialog.window
            window?.setGravity(Gravity.BOTTOM)
            // Full screen width at the bottom, with height following the content.
            window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT)
            return dialog
        }
    }

    /**
     * Returns the dialog so show can be chained after wiring.
     */
    fun initView(listener:(String)->Unit):AddGoodsDialog{
        mBinding.tvCancel.setOnClickListener {
            dismiss()
        }
        mBinding.ivGoodsImage.setOnClickListener {
            showFileChooser()
        }
        // The name is checked first, then the image; each failure shows a toast and keeps the
        // dialog open.
        mBinding.tvSubmit.setOnClickListener {
            val goodsName=mBinding.etGoodsName.text.toString()
            if (goodsName.isEmpty()){
                ToastUtils.show("请输入商品名称")
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(selectGoodsImage)){
                ToastUtils.show("请选择商品图片")
                return@setOnClickListener
            }
            // The JSON object carries the keys goodsName and goodsImage, with the image given as
            // the local file path.
            val paramMap=JSONObject()
            paramMap["goodsName"]=mBinding.etGoodsName.text.toString()
            paramMap["goodsImage"]=selectGoodsImage
            // The listener gets the JSON text before the dialog closes.
            listener(paramMap.toString())
            dismiss()
        }
        return this
    }

    /**
     * At most one image can be picked, so the callback reads only the first result.
     */
    private fun showFileChooser(){
        //打开相册
        PictureSelector.create(activity).openGallery(SelectMimeType.ofImage())
            .setImageEngine(GlideEngine())
            .setMaxSelectNum(1)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: java.util.ArrayList<LocalMedia>?) {
                    // A pick without a real path leaves the earlier selection and preview
                    // unchanged.
                    if (result!=null && result[0].realPath!=null){
                        Log.i("isis", "onResult=${result[0].realPath}")
                        selectGoodsImage=result[0].realPath
                        Glide.with(context).load(result[0].realPath).into(mBinding.ivGoodsImage)
                    }
                }
                override fun onCancel() {}
            })
    }
}
