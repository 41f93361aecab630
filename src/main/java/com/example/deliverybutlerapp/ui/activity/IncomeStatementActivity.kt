/*
 * Shows a shop's balance, its bank card, and a paged list of bills for one month, where tapping a
 * bill opens a detail screen. initView reads the cached shop JSON, sets the month label to the
 * current month, attaches the list adapter, and then registers the observers and click listeners.
 * initData asks the view model for the wallet and for the bill page that pageNum and the month
 * label describe. LiveData observers take the results: page 1 replaces the list, later pages
 * append to it, and both spinners are closed. Refresh, load-more, month picks and errors all share
 * and change pageNum.
 */
package com.example.deliverybutlerapp.ui.activity

import android.content.Intent
import android.text.TextUtils
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.GsonUtils
import com.example.deliverybutlerapp.R
import com.example.deliverybutlerapp.adapter.ShopBillAdapter
import com.example.deliverybutlerapp.bean.ShopBillBean
import com.example.deliverybutlerapp.bean.ShopInfoBean
import com.example.deliverybutlerapp.databinding.ActivityIncomeStatementBinding
import com.example.deliverybutlerapp.ui.dialog.CommonUseDialog
import com.example.deliverybutlerapp.ui.dialog.SelectMonthDialog
import com.example.deliverybutlerapp.ui.dialog.UpdateBankCardDialog
import com.example.deliverybutlerapp.util.ToolUtils
import com.example.deliverybutlerapp.viewmodel.AccountViewModel
import com.valmelio.commonlibrary.base.CustomActivity
import com.valmelio.commonlibrary.network.utils.MVUtils
import com.valmelio.commonlibrary.utils.ToastUtils
import java.util.Calendar
import org.json.JSONObject

class IncomeStatementActivity : CustomActivity() {

    private lateinit var mBinding: ActivityIncomeStatementBinding

    private var mAdapter: ShopBillAdapter? = null

    var mViewModel: AccountViewModel? = null
    private var updateBankCardDialog: UpdateBankCardDialog? = null

    /**
     * Parsed from the stored "shopData" string. It stays null when nothing is stored, and then the
     * card label keeps its layout text and tapping it does nothing.
     */
    private var shopBean: ShopInfoBean? = null
    /**
     * The total bill count from the latest response. Load-more stops once the adapter holds this
     * many rows.
     */
    private var total = 0
    /**
     * The 1-based page requested next. The observer reads it to choose between replacing and
     * appending.
     */
    private var pageNum = 1

    override fun getLayoutBinding(): ViewBinding {
        return ActivityIncomeStatementBinding.inflate(layoutInflater)
    }

    override fun initView() {
        currentImmColor = R.color.color_FFE60F
        mBinding = binding as ActivityIncomeStatementBinding
        mViewModel = ViewModelProvider(this).get(AccountViewModel::class.java)
        val shopInfo = MVUtils.getString("shopData")
        if (!TextUtils.isEmpty(shopInfo)) {
            shopBean = GsonUtils.fromJson(shopInfo, ShopInfoBean::class.java)
            if (shopBean != null) {
                if (!TextUtils.isEmpty(shopBean!!.bankCard)) {
                    mBinding.tvIncomeCard.text = shopBean!!.bankCard
                }
            }
        }
        val calendar = Calendar.getInstance()    //获取年月日时分秒

        val year = calendar[Calendar.YEAR] //获取年份
        // Calendar.MONTH counts from zero, so 1 is added: the index 2 becomes month 3.
        val month = calendar[Calendar.MONTH] + 1 //获取月份
        // Single-digit months get a leading zero, so month 3 of year Y is shown as Y-03. initData
        // sends this label text as the month parameter.
        if (month < 10) {
            mBinding.tvMonth.text = year.toString() + "-0" + month

        } else {
            mBinding.tvMonth.text = "$year-$month"
        }
        val layoutManager = LinearLayoutManager(this)
        mAdapter = ShopBillAdapter(R.layout.adapter_income_statement)
        ToolUtils.setEmptyViewWithContent(
            mAdapter!!,
            this,
            R.mipmap.icon_empty_order,
            "暂无账单信息"
        )

        mBinding.rvPlatformContent.layoutManager = layoutManager
        mBinding.rvPlatformContent.adapter = mAdapter
        observeData()
        initListener()
    }

    override fun initData() {
        mViewModel?.queryShopWalletInfo()
        var params: MutableMap<String, String> = mutableMapOf()
        params["platformType"] = "1"
        // The request month is taken straight from the label, so the label's format is the request
        // format.
        params["month"] = mBinding.tvMonth.text.toString()
        params["pageNum"] = pageNum.toString()
        // Pages are fixed at 10 rows. With a total of 25, three loads bring 10, 10 and 5 rows, and
        // the next pull just closes the spinner.
        params["pageSize"] = "10"
        mViewModel?.queryShopBillList(params)
    }

    private fun initListener() {
        mBinding.mBack.setOnClickListener { finish() }
        // Going back to page 1 makes the bill observer replace the list instead of appending to
        // it.
        mBinding.refreshLayout.setOnRefreshListener { pageNum = 1;initData() }
        mBinding.refreshLayout.setOnLoadMoreListener {
            if (total==mAdapter!!.data.size){
                mBinding.refreshLayout.finishLoadMore()
            }else{
                // The page is advanced before the request, and the error observer steps it back if
                // this load fails.
                pageNum++
                initData()
            }
        }
        mBinding.tvStatementDesc.setOnClickListener {
            CommonUseDialog.create(this@IncomeStatementActivity).setDialogShowText(
                "结算账期说明",
                "是指订单完成后资金结算到账户余额的周期。例如，商户设置的结算账期为3天，则1月1日的账单收入会在三个工作日之后，即1月4日统一结算给商家。",
                "我知道了", ""
            ).hideCancelBtn().initView {

            }.show()
        }
        mBinding.tvMonth.setOnClickListener {
            showSelectMonth()
        }
        mBinding.tvIncomeCard.setOnClickListener {
            if (shopBean != null){
                updateBankCardDialog = UpdateBankCardDialog.create(this@IncomeStatementActivity).initView(shopBean!!) {
                    // The dialog reports a tagged pair. "submit" sends the second value as a JSON
                    // body to updateBankCard, and any other tag passes it to getBankList as a
                    // lookup.
                    if (it.first == "submit") {
                        mViewModel?.updateBankCard(JSONObject(it.second))
                    } else {
                        mViewModel?.getBankList(it.second)
                    }
                }
                updateBankCardDialog?.show()
            }
        }
        mAdapter?.setOnItemClickListener { adapter, view, position ->
            val billBean = adapter.getItem(position) as ShopBillBean
            val intent = Intent(this@IncomeStatementActivity, IncomeDetailActivity::class.java)
            intent.putExtra("billBean", billBean)
            startActivity(intent)
        }
    }

    private fun observeData() {
        //获取银行卡开户列表
        mViewModel?.bankList?.observe(this, {

            // Bank list results only reach a dialog that was opened from the card label.
            updateBankCardDialog?.setBankData(it.toMutableList())
        })
        //修改银行卡信息
        mViewModel?.updateBankResult?.observe(this, {
            ToastUtils.show("修改成功")
            updateBankCardDialog?.dismiss()
            // The new bank fields go into the cached shop object, which is saved again under the
            // same key so later screens and launches show the new card.
            if (shopBean!=null){
                shopBean!!.bankCard = it.getString("bankCard")
                shopBean!!.bankId = it.getString("bankId")
                shopBean!!.bankName = it.getString("bankName")
                shopBean!!.bankCardholder = it.getString("bankCardholder")
                shopBean!!.bankPhone = it.getString("bankPhone")
                shopBean!!.bankIdcard = it.getString("bankIdcard")
                MVUtils.put("shopData",GsonUtils.toJson(shopBean))
                mBinding.tvIncomeCard.text = shopBean!!.bankCard
            }
        })

        //商家账单列表
        mViewModel?.shopBillList?.observe(this,{
            // Overwritten on every page, so the load-more check uses the server's latest count.
            total = it.first
            if (pageNum == 1){
                mAdapter?.setNewInstance(it.second.toMutableList())
            }else{
                mAdapter?.addData(it.second)
            }
            // Both spinners are closed, because this observer answers refresh and load-more alike.
            mBinding.refreshLayout.finishRefresh()
            mBinding.refreshLayout.finishLoadMore()
        })

        //商家余额详情
        mViewModel?.walletInfo?.observe(this,{
            // paidAmount is the value shown as the shop's income balance.
            mBinding.tvIncomePrice.text = it!!.paidAmount.toString()
        })

        //Toast提示
        mViewModel?.errorMsg()?.observe(this, {
            ToastUtils.show(it)
            // A failed load-more gives its page back, so the next pull asks for it again.
            if (mBinding.refreshLayout.isLoading) pageNum--
            mBinding.refreshLayout.finishRefresh()
            mBinding.refreshLayout.finishLoadMore()
        })
    }

    private fun showSelectMonth() {
        SelectMonthDialog.create(this).initView {
            mBinding.tvMonth.text = it
            // A new month starts again at page 1, so its bills replace the previous month's list.
            pageNum = 1
            initData()
        }.show()
    }

}
