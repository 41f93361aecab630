/*
 * Shows the review progress of a submitted shop. initView asks the ShopInfoViewModel for the shop
 * info. The shopResult observer set up in initData stores the result in bean: status 2 starts a
 * second request for the review result, and any other status is drawn at once. changeStatus turns
 * the status into the title, text, icon and which buttons show. The refresh button repeats the
 * shop-info request, and the update and enter-main buttons each open another screen and close this
 * one.
 */
package com.example.deliverybutlerapp.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.example.deliverybutlerapp.R
import com.example.deliverybutlerapp.bean.ShopInfoBean
import com.example.deliverybutlerapp.databinding.ActivityShopCreateSuccessBinding
import com.example.deliverybutlerapp.viewmodel.ShopInfoViewModel
import com.gyf.immersionbar.ImmersionBar
import com.valmelio.commonlibrary.base.CustomActivity
import com.valmelio.commonlibrary.utils.ToastUtils

/**
 * 提交成功页面，展示审核进度
 */
class ShopCreateSuccessActivity : CustomActivity() {
    /**
     * Created in initView; both requests and all three observers go through this instance.
     */
    private var mViewModel: ShopInfoViewModel? = null
    private lateinit var mBinding: ActivityShopCreateSuccessBinding
    /**
     * Set only by the shopResult observer; changeStatus and the update button read it, so it must
     * be assigned before either runs.
     */
    private lateinit var bean: ShopInfoBean
    override fun getLayoutBinding(): ViewBinding {
        return ActivityShopCreateSuccessBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Builds the status-bar setup on the inherited mImmersionBar with color_DF0808 as the bar
        // color; nothing is applied until init() is called on the next line.
        mImmersionBar = ImmersionBar.with(mContext).fitsSystemWindows(true).statusBarDarkFont(false)
            .barColor(R.color.color_DF0808).keyboardEnable(true).statusBarDarkFont(true)
        mImmersionBar!!.init()
    }

    override fun initView() {
        mViewModel = ViewModelProvider(this).get(ShopInfoViewModel::class.java)
        mBinding = binding as ActivityShopCreateSuccessBinding

        // Only starts the request; the result comes back through the shopResult observer
        // registered in initData.
        mViewModel?.getShopInfo()
    }

    /**
     * reason is used only by the else branch, so the status 0 and 1 branches ignore the "" passed
     * for them.
     */
    private fun changeStatus(reason: String?) {
        // Status 0 means waiting and 1 means approved; every other value, including 2, falls to
        // the rejected layout.
        when (bean.status) {
            0 -> {
                //提交成功
                mBinding.apply {
                    tvUpdate.visibility = View.GONE
                    tvEnterMain.visibility = View.GONE
                    tvStatus.text = "提交成功"
                    tvContent.text = "门店信息审核中，请耐心等待..."
                    ivStatus.setImageResource(R.mipmap.icon_shop_waiting)
                }
            }
            1 -> {
                //审核通过
                mBinding.apply {
                    // Only the approved state offers the way into the main screen.
                    tvEnterMain.visibility = View.VISIBLE
                    tvUpdate.visibility = View.GONE
                    tvStatus.text = "审核通过"
                    tvContent.text = "门店审核通过，可正常售卖"
                    ivStatus.setImageResource(R.mipmap.icon_shop_pass)
                }
            }
            else -> {
                //审核未通过
                mBinding.apply {
                    tvEnterMain.visibility = View.GONE
                    // Only the rejected state offers the button that reopens the shop form with
                    // bean.
                    tvUpdate.visibility = View.VISIBLE
                    tvStatus.text = "审核未通过"
                    // For example, a suggestion of "missing photo" is shown as 未通过原因：missing
                    // photo.
                    tvContent.text = "未通过原因：${reason}"
                    ivStatus.setImageResource(R.mipmap.icon_shop_failed)
                }
            }
        }
    }

    override fun initData() {
        mBinding.tvRefresh.setOnClickListener {
            mViewModel?.getShopInfo()
        }
        mBinding.tvUpdate.setOnClickListener {
            val intent = Intent(mContext, ShopCreateNewActivity::class.java)
            // Hands the current shop record to the form so it can be edited and sent again.
            intent.putExtra("shopData", bean)
            startActivity(intent)
            finish()
        }
        mBinding.tvEnterMain.setOnClickListener {
            startActivity(Intent(mContext, MainActivity::class.java))
            finish()
        }


        mViewModel?.shopResult?.observe(this) {
            bean = it!!
            // Status 2 needs the rejection reason, which comes from a separate request keyed by
            // the shop id, so drawing waits for shopReviewResult.
            when (it.status) {
                2 -> {
                    //门店信息审核未通过
                    mViewModel?.getReviewResult(it.id.toString())
                }
                else -> {
                    changeStatus("")
                }
            }
        }
        mViewModel?.shopReviewResult?.observe(this) {
            // Draws the rejected layout with the reviewer's suggestion; bean was already stored by
            // the shopResult observer.
            changeStatus(it!!.suggestion)
        }
        // Shows a toast for any error the view model reports for either request.
        mViewModel?.errorMsg()?.observe(this) {
            ToastUtils.show(it)
        }

    }

}
