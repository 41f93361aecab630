/*
 * Lets the user edit a shop's business time ranges, which are kept as one comma-separated string
 * inside the cached shop JSON under "shopData". initView loads that JSON, splits the string into
 * the adapter's list, then registers observers and listeners. Adding, deleting and picking a time
 * all change the adapter's own data list in place and then refresh the view. Update joins the list
 * back into one string and submits it through LoginViewModel. Only the success observer writes the
 * shop back to storage and closes the screen.
 */
package com.example.deliverybutlerapp.ui.activity

import android.text.TextUtils
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.GsonUtils
import com.example.deliverybutlerapp.R
import com.example.deliverybutlerapp.adapter.ShippingTimeAdapter
import com.example.deliverybutlerapp.bean.ShopInfoBean
import com.example.deliverybutlerapp.databinding.ActivityShippingTimeSetBinding
import com.example.deliverybutlerapp.databinding.LayoutTitleCommonBinding
import com.example.deliverybutlerapp.ui.dialog.LoadingDialogManager
import com.example.deliverybutlerapp.ui.dialog.SelectShippingTimeDialog
import com.example.deliverybutlerapp.viewmodel.LoginViewModel
import com.google.gson.Gson
import com.valmelio.commonlibrary.base.CustomActivity
import com.valmelio.commonlibrary.network.utils.MVUtils
import com.valmelio.commonlibrary.utils.ToastUtils
import androidx.viewbinding.ViewBinding
import org.json.JSONObject

class ShippingTimeSetActivity : CustomActivity() {
    private lateinit var mBinding: ActivityShippingTimeSetBinding
    private var mViewModel: LoginViewModel? = null
    /**
     * Parsed copy of the cached shop info. The update click edits it, and the success observer
     * serializes it back to "shopData".
     */
    private var shopBean: ShopInfoBean? = null
    private var contentAdapter: ShippingTimeAdapter? = null
    private var selectTimeDialog: SelectShippingTimeDialog? = null
    override fun getLayoutBinding(): ViewBinding {
        return ActivityShippingTimeSetBinding.inflate(layoutInflater)
    }

    override fun initView() {
        mBinding = binding as ActivityShippingTimeSetBinding
        LayoutTitleCommonBinding.bind(mBinding.childLayout.root).apply {
            mBack.setOnClickListener { finish() }
            mTitle.text = "修改营业时间"
        }
        // If nothing is cached, shopBean stays null. The list then starts empty and the add button
        // keeps its layout visibility.
        val shopJsonStr: String = MVUtils.getString("shopData")
        if (!TextUtils.isEmpty(shopJsonStr)) {
            shopBean = GsonUtils.fromJson<ShopInfoBean>(
                shopJsonStr, ShopInfoBean::class.java
            )
        }
        mViewModel = ViewModelProvider(this)[LoginViewModel::class.java]
        mBinding.rvShippingList.layoutManager = LinearLayoutManager(this)
        contentAdapter = ShippingTimeAdapter(R.layout.adapter_shipping_time)
        mBinding.rvShippingList.adapter = contentAdapter
        val currentShippingTime = shopBean?.shippingTime
        // 判断是否存在营业时间
        if (!TextUtils.isEmpty(currentShippingTime)) {
            // For example, a stored value with two comma-separated ranges yields a list of size 2.
            // Since 2 < 3, updateBtn leaves the add button visible.
            val timeList = currentShippingTime?.split(",")?.toMutableList()
            contentAdapter?.setNewInstance(timeList)
            updateBtn(timeList!!)
        }
        observeData()
        initListener()
    }

    // 最多三个时间段，达到上限时隐藏添加按钮
    private fun updateBtn(timeList: MutableList<String>) {
        if (timeList.size < 3) {
            mBinding.tvAdd.visibility = View.VISIBLE
        } else {
            mBinding.tvAdd.visibility = View.GONE
        }
    }

    override fun initData() {

    }

    private fun observeData() {
        // Runs after the server accepts the change. shopBean already holds the new shippingTime,
        // so saving it keeps the cache in step with the server.
        mViewModel?.submitResult?.observe(this) {
            ToastUtils.show("修改成功")
            val gson = Gson()
            val shopJson = gson.toJson(shopBean)
            //保存店铺信息
            val json = JSONObject(shopJson).toString()
            MVUtils.put("shopData", json)
            LoadingDialogManager.hideLoadingDialog()
            finish()
        }
        // On failure the loading dialog is dismissed and the screen stays open. shopBean already
        // has the edited value, but it is not written to storage.
        mViewModel?.errorMsg()?.observe(this) {
            LoadingDialogManager.hideLoadingDialog()
            ToastUtils.show(it)
        }
    }

    private fun initListener() {
        mBinding.tvAdd.setOnClickListener {
            // This is the adapter's live data list, so appending to it changes the adapter's
            // contents directly. notifyDataSetChanged must follow so the view redraws.
            val timeList: MutableList<String> = contentAdapter?.data!!
            timeList.add("3")
            updateBtn(timeList)
            contentAdapter?.notifyDataSetChanged()
        }
        mBinding.tvUpdate.setOnClickListener {
            LoadingDialogManager.showLoadingDialog(this)
            val timeList: MutableList<String> = contentAdapter?.data!!
            // This reverses the split done in initView, joining the entries with "," in their
            // current list order.
            val shippingTime = timeList.joinToString(separator = ",")
            // Set before the request so that the success observer persists the same value that was
            // submitted.
            shopBean?.shippingTime = shippingTime
            mViewModel?.submitShopInfo(shippingTime, "shippingTime")
        }
        // Both item actions work on the adapter's data by position. Deleting shifts later
        // positions down, and updateBtn re-shows the add button once the count falls below three.
        contentAdapter?.setOnItemChildClickListener { baseQuickAdapter, view, position ->
            val timeList: MutableList<String> = baseQuickAdapter.data as MutableList<String>
            when (view.id) {
                R.id.iv_delete -> {
                    timeList.removeAt(position)
                    updateBtn(timeList)
                    baseQuickAdapter.notifyDataSetChanged()
                }
                R.id.cl_container -> {
                    showSelectTimeDialog(position)
                }
            }
        }
    }

    private fun showSelectTimeDialog(position: Int) {
        // Created once and reused across item clicks.
        if (selectTimeDialog == null) {
            selectTimeDialog = SelectShippingTimeDialog.create(this)
        }
        // The callback is registered again on each show, so the picked time is written to the
        // position of the row that was tapped most recently.
        selectTimeDialog?.initView {
            val timeList: MutableList<String> = contentAdapter?.data!!
            timeList[position] = it
            contentAdapter?.notifyDataSetChanged()
        }?.show()
    }

}
