/*
 * Backs the shop wallet and bank card screens. Each public method starts an asynchronous
 * LogicRouter call keyed by an action name and posts the outcome to one LiveData, so the UI
 * observes results instead of receiving return values. A failed call or a response code other than
 * 200 goes to the single shared errorMsg, so observers cannot tell which request produced an
 * error. postValue works from whichever thread the callback runs on.
 */
package com.example.deliverybutlerapp.viewmodel

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.blankj.utilcode.util.GsonUtils
import com.example.deliverybutlerapp.base.BaseBean
import com.example.deliverybutlerapp.base.BaseBeanList
import com.example.deliverybutlerapp.bean.BankNameBean
import com.example.deliverybutlerapp.bean.GoodsBean
import com.example.deliverybutlerapp.bean.HistoryOrderBean
import com.example.deliverybutlerapp.bean.ShopBillBean
import com.example.deliverybutlerapp.bean.ShopWalletBean
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.valmelio.logicroutermodule.LogicRouter
import org.json.JSONObject

class AccountViewModel : ViewModel() {
    val walletInfo = MutableLiveData<ShopWalletBean>()
    val shopBillList = MutableLiveData<Pair<Int, List<ShopBillBean>>>()
    val updateBankResult = MutableLiveData<JSONObject>()
    val shopBillDetailList = MutableLiveData<List<HistoryOrderBean>>()
    val bankList = MutableLiveData<List<BankNameBean>>()
    /**
     * Exposed through errorMsg(), which returns this same mutable instance. Every request in the
     * class writes to it.
     */
    private val errorMsg = MutableLiveData<String>()
    fun errorMsg() = errorMsg

    fun queryShopBillList(map: Map<String, String>) {
        LogicRouter.asynExecute("店铺钱包流水", "", map) { result ->
            if (result.isSuccess) {
                // The cast checks only BaseBeanList at runtime because the element type is erased.
                // A wrong row type surfaces only when elements are read.
                val baseBean = result.data as BaseBeanList<ShopBillBean>
                if (baseBean.code == 200) {
                    // The first value of the pair is the server's total count and the second is
                    // the current page of rows. rows must be non-null here, or !! throws inside
                    // the callback.
                    shopBillList.postValue(Pair(baseBean.total, baseBean.rows!!))
                } else {
                    errorMsg.postValue("${baseBean.msg}")
                }
            } else {
                errorMsg.postValue("error ${result.data}")
            }
        }
    }


    //查询银行列表
    fun getBankList(queryName: String) {
        val map: MutableMap<String, String> = HashMap()
        map["searchValue"] = queryName
        LogicRouter.asynExecute("查询银行列表", "", map) { result ->
            if (result.isSuccess) {
                val res = result.data as BaseBeanList<BankNameBean>
                if (res.code == 200) {
                    // rows is posted as-is and may be null, since this method does not use !!.
                    bankList.postValue(res.rows)
                } else {
                    errorMsg.postValue(res.msg)
                }
            } else {
                errorMsg.postValue("error ${result.data}")
            }
        }
    }

    fun queryShopBillDetailList(id: String) {
        LogicRouter.asynExecute("订单收入明细", "", mapOf("id" to id)) { result ->
            if (result.isSuccess) {
                val res = result.data as BaseBeanList<HistoryOrderBean>
                if (res.code == 200) {
                    val rows = res.rows!!
                    // For each row with a non-empty userDetails string, that string is parsed as a
                    // JSON array of goods into goodsList. The rows are mutated in place before
                    // posting. Rows with null or empty userDetails keep their existing goodsList.
                    rows.forEach {
                        if (!TextUtils.isEmpty(it.userDetails)) {
                            val type =
                                object : TypeToken<List<GoodsBean>?>() {}.type
                            it.goodsList =
                                Gson().fromJson<List<GoodsBean>>(it.userDetails, type)
                        }
                    }

                    shopBillDetailList.postValue(rows)
                } else {
                    errorMsg.postValue("${res.msg}")
                }
            } else {
                errorMsg.postValue("error ${result.data}")
            }
        }
    }

    fun queryShopWalletInfo() {
        LogicRouter.asynExecute("查询店铺钱包信息", "") { result ->
            if (result.isSuccess) {
                val res = result.data as BaseBean<ShopWalletBean>
                if (res.code == 200) {
                    walletInfo.postValue(res.data)
                } else {
                    errorMsg.postValue("${res.msg}")
                }
            } else {
                errorMsg.postValue("error ${result.data}")
            }
        }
    }

    fun updateBankCard(json: JSONObject) {
        // The bank card data travels as the JSON string in the second argument, whereas the query
        // methods pass an empty string plus a parameter map.
        LogicRouter.asynExecute("修改或绑定银行卡", json.toString()) { result ->
            if (result.isSuccess) {
                // Here result.data is treated as raw JSON text and parsed into an untyped
                // BaseBean. A null parse result or a non-200 code posts msg, which can itself be
                // null.
                val response =
                    GsonUtils.fromJson("${result.data}", BaseBean::class.java)
                if (response == null || response.code != 200) {
                    errorMsg.postValue(response?.msg)
                } else {
                    // On success this posts the submitted JSON, not the server reply, so observers
                    // get back the card details they sent.
                    updateBankResult.postValue(json)
                }
            } else {
                errorMsg.postValue("error ${result.data}")
            }
        }
    }
}
