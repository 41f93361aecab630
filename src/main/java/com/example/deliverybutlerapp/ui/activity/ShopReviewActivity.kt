/*
 * Lists the shop's review result as a single-row RecyclerView. initView sets up the list and
 * registers the observers, and initData then requests the shop info. A status-2 shop is kept in
 * currentBean until its review result arrives, and the suggestion is copied into it before
 * display. Any other status is shown straight away. The "come" extra decides whether a back button
 * or a submit button is visible, and it is passed on when the row's resubmit button opens the shop
 * form.
 */
package com.example.deliverybutlerapp.ui.activity

import android.content.Intent
import android.text.TextUtils
import android.view.View
import com.example.deliverybutlerapp.R
import com.example.deliverybutlerapp.adapter.ShopReviewAdapter
import com.example.deliverybutlerapp.bean.ShopInfoBean
import com.example.deliverybutlerapp.databinding.ActivityShopReviewBinding
import com.example.deliverybutlerapp.viewmodel.ShopInfoViewModel
import com.valmelio.commonlibrary.base.CustomActivity
import com.valmelio.commonlibrary.utils.ToastUtils
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding

/**
 * 审核结果
 */
class ShopReviewActivity : CustomActivity() {
    private lateinit var adapter: ShopReviewAdapter
    private var mViewModel: ShopInfoViewModel? = null
    private lateinit var mBinding: ActivityShopReviewBinding
    /**
     * Assigned only for status 2, so the review-result observer can attach the suggestion to that
     * same shop record.
     */
    private var currentBean: ShopInfoBean? = null

    override fun getLayoutBinding(): ViewBinding {
        return ActivityShopReviewBinding.inflate(layoutInflater)
    }

    override fun initView() {
        // Sets the inherited currentImmColor to color_FFE60F.
        currentImmColor = R.color.color_FFE60F
        mBinding = binding as ActivityShopReviewBinding
        mBinding.mBack.setOnClickListener { finish() }
        mViewModel = ViewModelProvider(this).get(ShopInfoViewModel::class.java)
        mBinding.rvPlatform.layoutManager = LinearLayoutManager(this)
        adapter = ShopReviewAdapter(R.layout.adapter_shop_review)
        mBinding.rvPlatform.adapter = adapter
        val come = intent.getStringExtra("come")
        // When opened with come equal to "main", the back button replaces the submit button.
        if (!TextUtils.isEmpty(come) && come.equals("main")) {
            mBinding.mBack.visibility = View.VISIBLE
            mBinding.tvSubmit.visibility = View.GONE
        }
        // Observers are registered here, in initView, while the request itself is sent from
        // initData.
        observerData()
        initListener()
    }


    override fun initData() {
        mViewModel?.getShopInfo()
    }

    private fun observerData() {
        mViewModel?.shopResult?.observe(this) {
            when (it!!.status) {
                2 -> {
                    //门店信息审核未通过
                    currentBean = it
                    mViewModel?.getReviewResult(it.id.toString())
                }
                else -> {
                    // setNewInstance swaps in a fresh one-item list, so a later result replaces
                    // the row instead of adding to it.
                    val mlist = ArrayList<ShopInfoBean>()
                    mlist.add(it)
                    adapter.setNewInstance(mlist)
                }
            }

        }
        mViewModel?.shopReviewResult?.observe(this) {
            // Writes the suggestion into the shop record kept from the status-2 response, so the
            // row can show both together.
            currentBean?.suggestion = it!!.suggestion
            val mlist = ArrayList<ShopInfoBean>()
            mlist.add(currentBean!!)
            adapter.setNewInstance(mlist)
        }
        mViewModel?.errorMsg()?.observe(this) {
            ToastUtils.show(it)
        }

    }

    private fun initListener() {
        mBinding.mBack.setOnClickListener { finish() }
        mBinding.tvSubmit.setOnClickListener {
            // Opens the main screen and closes this one.
            startActivity(Intent(mContext, MainActivity::class.java))
            finish()
        }
        //重新提交
        adapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.iv_submit_again -> {
                    val intent = Intent(mContext, ShopCreateNewActivity::class.java)
                    intent.putExtra("shopData", currentBean)
                    // Passes the entry point on, so the form can tell where the user came from.
                    intent.putExtra("come", getIntent().getStringExtra("come"))
                    startActivity(intent)
                    finish()
                }
            }
        }
    }


}
