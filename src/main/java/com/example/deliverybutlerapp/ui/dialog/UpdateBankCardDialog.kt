/*
 * Shows a bottom dialog for editing a shop's bank card details, prefilled from a ShopInfoBean. The
 * caller's listener receives pairs: "search" with the typed bank name, and "submit" with a JSON
 * string of all fields. The caller answers a search by passing results to setBankData. Picking a
 * result writes its name into the field and its id into the field's tag, and that tag becomes
 * bankId on submit. initView must run before setBankData, because the adapter is created in
 * initView. Submit never dismisses the dialog, so the caller has to.
 */
package com.example.deliverybutlerapp.ui.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.text.Editable
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.example.deliverybutlerapp.R
import com.example.deliverybutlerapp.adapter.BankNameAdapter
import com.example.deliverybutlerapp.bean.BankNameBean
import com.example.deliverybutlerapp.bean.ShopInfoBean
import com.example.deliverybutlerapp.databinding.DialogUpdateBankBinding
import com.example.deliverybutlerapp.util.ToolUtils
import com.valmelio.commonlibrary.utils.CommonTextWatcher
import com.valmelio.commonlibrary.utils.ToastUtils

import org.json.JSONObject

class UpdateBankCardDialog(context: Context, themeResId: Int) : Dialog(context, themeResId) {
    private var _binding: DialogUpdateBankBinding? = null
    private val mBinding get() = _binding!!
    companion object {
        fun create(act: Activity): UpdateBankCardDialog {
            val dialog = UpdateBankCardDialog(act, R.style.commonDialogTheme)
            dialog._binding = DialogUpdateBankBinding.inflate(LayoutInflater.from(act))
            dialog.setContentView(dialog.mBinding.root)

            val window = dialog.window
            window?.setGravity(Gravity.BOTTOM)
            window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            return dialog
        }
    }
    /**
     * Assigned only inside initView, so calling setBankData earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mBankNameAdapter:BankNameAdapter
    fun setBankData(list:MutableList<BankNameBean>){
        mBankNameAdapter.setNewInstance(list)
    }
    fun initView(
        shopBean: ShopInfoBean,
        listener:(Pair<String,String>)->Unit
    ):UpdateBankCardDialog{
        // The prefill runs before the text watcher is attached further down, so it triggers no
        // search and does not clear the tag.
        mBinding.etBankName.setText(shopBean.bankName)
        // The tag holds the bank id that is sent as bankId. Typing clears it; picking a search
        // result sets it.
        mBinding.etBankName.tag = shopBean.bankId
        mBinding.etBankNumber.setText(shopBean.bankCard)
        mBinding.etHolderName.setText(shopBean.bankCardholder)
        mBinding.etHolderNumber.setText(shopBean.bankIdcard)
        mBinding.etBankPhone.setText(shopBean.bankPhone)
        // Cancel closes the dialog without calling the listener.
        mBinding.tvCancel.setOnClickListener {
            this.dismiss()
        }
        mBinding.tvSubmit.setOnClickListener {
            // checkInput shows a toast for the first bad field and blocks the submit. Success
            // sends the JSON but leaves the dialog open.
            if (checkInput()){
                val json = JSONObject()
                json.put("id",shopBean.id)
                json.put("bankCard",mBinding.etBankNumber.text.toString())
                // bankId comes from the tag: the prefilled id, "" after any typing, or the id of
                // the picked result.
                json.put("bankId",mBinding.etBankName.tag.toString())
                json.put("bankName",mBinding.etBankName.text.toString())
                json.put("bankCardholder",mBinding.etHolderName.text.toString())
                json.put("bankIdcard",mBinding.etHolderNumber.text.toString())
                json.put("bankPhone",mBinding.etBankPhone.text.toString())
                listener.invoke(Pair("submit",json.toString()))
            }
        }
        // The watcher runs on every change, including the programmatic setText when a result is
        // picked.
        mBinding.etBankName.addTextChangedListener(object :CommonTextWatcher(){
            override fun afterTextChanged(s: Editable?) {
                // Any edit drops the stored id, so a typed name is never sent with the id of an
                // earlier bank.
                mBinding.etBankName.tag = ""
                if (!TextUtils.isEmpty(s.toString())){
                    listener.invoke(Pair("search",s.toString()))
                    mBinding.rvSearchList.visibility = View.VISIBLE
                    mBinding.llBankOther.visibility = View.GONE
                }else{
                    mBinding.rvSearchList.visibility = View.GONE
                    mBinding.llBankOther.visibility = View.VISIBLE
                    // This writes into the caller's ShopInfoBean. The checkInput call that follows
                    // then shows the toast asking for a bank name.
                    shopBean.bankName = ""
                    checkInput()
                }
            }
        })
        mBinding.rvSearchList.layoutManager = LinearLayoutManager(context)
        mBankNameAdapter = BankNameAdapter(R.layout.adapter_select_address)
        mBinding.rvSearchList.adapter = mBankNameAdapter
        // An icon and message appear in the list when a search returns no results.
        ToolUtils.setEmptyViewWithContent(mBankNameAdapter,context,R.mipmap.icon_empty_account,"暂无搜索结果")
        mBankNameAdapter.setOnItemClickListener { adapter, _, position ->
            val bean = adapter.getItem(position) as BankNameBean
            // This setText runs the watcher, which clears the tag, fires another "search" and
            // shows the list. That is why the id is set and the list hidden only after it.
            mBinding.etBankName.setText(bean.fullName)
            // Puts the cursor after the chosen name. For example, a 6-character name gives
            // selection 6.
            mBinding.etBankName.setSelection(bean.fullName.length)
            mBinding.etBankName.tag = bean.id.toString()
            // Called here to show a toast for the next empty or invalid field after a bank is
            // picked.
            checkInput()
            mBinding.rvSearchList.visibility = View.GONE
            mBinding.llBankOther.visibility = View.VISIBLE
        }
        return this
    }

    private fun accountTypeChange(shopBean: ShopInfoBean){
    }
    /**
     * Checks the fields in a fixed order: bank name, card number, holder name, ID number present,
     * ID number exactly 18 characters, phone. It returns false with a toast at the first failure
     * and true only if all pass.
     */
    internal fun checkInput():Boolean{
        return if (mBinding.etBankName.text.toString().isEmpty()){
            ToastUtils.show("请输入银行名称")
            false
        }else{
            if (mBinding.etBankNumber.text.toString().isEmpty()){
                ToastUtils.show("请输入银行卡号")
                false
            }else{
                if (mBinding.etHolderName.text.toString().isEmpty()){
                    ToastUtils.show("请输入持卡人姓名")
                    false
                }else{
                    if (mBinding.etHolderNumber.text.toString().isEmpty()){
                        ToastUtils.show("请输入持卡人身份证号")
                        false
                    }else{
                        // Only the length is checked, so a 17-character entry fails and any 18
                        // characters pass.
                        if (mBinding.etHolderNumber.text.toString().length != 18){
                            ToastUtils.show("请输入正确的身份证号")
                            false
                        }else{
                            if (mBinding.etBankPhone.text.toString().isEmpty()){
                                ToastUtils.show("请输入银行预留手机号")
                                false
                            }else{
                                true
                            } }
                    }
                } }
        }
    }
}
