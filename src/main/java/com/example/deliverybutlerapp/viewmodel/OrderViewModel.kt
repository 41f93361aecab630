/*
 * Runs order requests through LogicRouter.asynExecute and publishes each outcome on a LiveData
 * that the UI observes. Every request method passes a route name, an optional JSON string and an
 * optional parameter map. Its callback checks isSuccess(), then a response code of 200. On success
 * it posts to that method's own result field; every other case posts a message to the shared
 * errorMsg. The two list methods turn JSON string fields on each bean into typed lists before
 * posting. getRefuseReasonList makes no request and builds its result locally.
 */
package com.example.deliverybutlerapp.viewmodel

import android.text.TextUtils
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.blankj.utilcode.util.GsonUtils
import com.example.deliverybutlerapp.base.BaseBean
import com.example.deliverybutlerapp.base.BaseBeanList
import com.example.deliverybutlerapp.bean.GoodsBean
import com.example.deliverybutlerapp.bean.HistoryOrderBean
import com.example.deliverybutlerapp.bean.OrderTitleBean
import com.example.deliverybutlerapp.bean.RefuseReasonBean
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.valmelio.logicroutermodule.LogicRouter
import java.lang.reflect.Type

class OrderViewModel : ViewModel() {
    /**
     * Holds the server's total count, which may be null, paired with the rows of one history page.
     */
    val historyOrderResult = MutableLiveData<Pair<Int?, List<HistoryOrderBean>>>()
    val orderResult = MutableLiveData<Pair<Int?, List<HistoryOrderBean>>>()
    val orderTitleResult = MutableLiveData<List<OrderTitleBean>>()
    /**
     * pickOrderResult, cancelOrderResult and operateRefund carry only the literal "200" on
     * success; failures go to errorMsg instead.
     */
    val pickOrderResult = MutableLiveData<String>()
    val cancelOrderResult = MutableLiveData<String>()
    val operateRefund = MutableLiveData<String>()
    private val errorMsg = MutableLiveData<String>()

    /**
     * Returns the mutable instance itself, so callers can observe it and can also post to it.
     */
    fun errorMsg() = errorMsg

    fun getOrderHistoryList(map: HashMap<String, String>) {
        // Passes an empty second argument, where cancelOrder passes its JSON, and sends the map as
        // parameters.
        LogicRouter.asynExecute("历史订单列表", "", map) {
            if (it.isSuccess()) {
                // The cast is unchecked because of generic erasure, so element types are checked
                // only when the rows are read.
                val beanList: BaseBeanList<HistoryOrderBean> = it.data as BaseBeanList<HistoryOrderBean>
                if (beanList.code == 200) {
                    beanList.rows!!.run {
                        if (isNotEmpty()) {
                            forEach { bean ->
                                if (!TextUtils.isEmpty(bean.userDetails)) {
                                    // The anonymous TypeToken keeps List<GoodsBean> at runtime.
                                    // Without it, Gson would build untyped maps instead of
                                    // GoodsBean objects.
                                    val type: Type =
                                        object : TypeToken<List<GoodsBean>>() {}.type
                                    // Changes each bean in place, so the rows posted below already
                                    // have goodsList filled. Beans with an empty userDetails keep
                                    // their existing goodsList.
                                    bean.goodsList =
                                        Gson().fromJson(bean.userDetails, type)
                                }
                            }
                        }
                    }
                    historyOrderResult.postValue(Pair(beanList.total, beanList.rows!!))
                } else {
                    errorMsg.postValue("${beanList.msg}")
                }
            } else {
                // Interpolates whatever the router returned as data, so observers can tell
                // transport failures from server messages.
                errorMsg.postValue("error ${it.data}")
            }
        }
    }

    fun getOrderList(map: HashMap<String, String>) {
        LogicRouter.asynExecute("订单列表", "", map) {
            if (it.isSuccess()) {
                val beanList: BaseBeanList<HistoryOrderBean> = it.data as BaseBeanList<HistoryOrderBean>
                if (beanList.code == 200) {
                    // An empty or null row list skips decoding, but the result is still posted
                    // below.
                    if (!beanList.rows.isNullOrEmpty()) {
                        // filterNotNull only skips null entries while decoding; the list posted at
                        // the end still holds them.
                        beanList.rows!!.filterNotNull().forEach { bean ->
                            if (!TextUtils.isEmpty(bean.userDetails)) {
                                val type: Type =
                                    object : TypeToken<List<GoodsBean>>() {}.type
                                bean.goodsList =
                                    Gson().fromJson(bean.userDetails, type)
                            }

                            // Each refund record has two JSON string fields, and each is decoded
                            // on its own.
                            if (!bean.orderRefundList.isNullOrEmpty()) {
                                for (refund in bean.orderRefundList) {
                                    if (!TextUtils.isEmpty(refund.pictures)) {
                                        val type: Type =
                                            object : TypeToken<List<String>>() {}.type
                                        // pictures is read as a JSON array of strings, such as
                                        // image paths or URLs.
                                        refund.pictureList =
                                            Gson().fromJson(refund.pictures, type)
                                    }
                                    // 仅在内容为 JSON 对象数组时解析部分退款商品
                                    if (!TextUtils.isEmpty(refund.wmAppRetailForOrderPartRefundList) &&
                                        refund.wmAppRetailForOrderPartRefundList.startsWith("[{") &&
                                        refund.wmAppRetailForOrderPartRefundList.endsWith("}]")) {
                                        // For example, "[]" fails the "[{" check and plain text
                                        // fails both checks, so refundGoodsList stays as it was.
                                        val type: Type =
                                            object : TypeToken<List<GoodsBean>>() {}.type
                                        refund.refundGoodsList =
                                            Gson().fromJson(refund.wmAppRetailForOrderPartRefundList, type)
                                    }
                                }
                            }
                        }
                    }
                    // Posts the same row objects that were decoded above, with total taken
                    // straight from the response.
                    orderResult.postValue(Pair(beanList.total, beanList.rows!!))
                } else {
                    errorMsg.postValue("${beanList.msg}")
                }
            } else {
                errorMsg.postValue("error ${it.data}")
            }
        }
    }

    fun getOrderTitleList() {
        // Takes no parameter map, unlike the other list requests.
        LogicRouter.asynExecute("订单头部列表", "") {
            if (it.isSuccess()) {
                val beanList: BaseBeanList<OrderTitleBean> = it.data as BaseBeanList<OrderTitleBean>
                if (beanList.code == 200) {
                    // Title entries come from data rather than rows, unlike the two order lists.
                    orderTitleResult.postValue(beanList.data)
                } else {
                    errorMsg.postValue("${beanList.msg}")
                }
            } else {
                errorMsg.postValue("error ${it.data}")
            }
        }
    }

    fun cancelOrder(json: String) {
        LogicRouter.asynExecute("订单取消", json) {
            if (it.isSuccess()) {
                // The response is turned back into a string and parsed as a BaseBean. This differs
                // from the list methods, which cast data directly.
                val result = GsonUtils.fromJson(it.data.toString(), BaseBean::class.java)
                Log.e("isis", "getcode: " + result?.code)
                if (result != null && result?.code == 200) {
                    cancelOrderResult.postValue("200")
                } else {
                    // If parsing gives null, the message posted is null.
                    errorMsg.postValue(result?.msg)
                }
            } else {
                errorMsg.postValue("error ${it.data}")
            }
        }
    }

    fun pickOrder(id: String) {
        // The order id travels as the single map entry "id", and the body is empty.
        LogicRouter.asynExecute("订单拣货", "", mapOf("id" to id)) {
            if (it.isSuccess()) {
                val result = GsonUtils.fromJson(it.data.toString(), BaseBean::class.java)
                Log.e("isis", "getcode: " + result?.code)
                if (result != null && result?.code == 200) {
                    pickOrderResult.postValue("200")
                } else {
                    errorMsg.postValue(result?.msg)
                }
            } else {
                errorMsg.postValue("error ${it.data}")
            }
        }
    }

    fun operateRefund(appPoiCode: String, json: String) {
        // The approve or reject payload goes as the JSON body, and appPoiCode goes as a parameter.
        LogicRouter.asynExecute("操作售后审批，同意/拒绝", json, mapOf("appPoiCode" to appPoiCode)) {
            if (it.isSuccess()) {
                val result = GsonUtils.fromJson(it.data.toString(), BaseBean::class.java)
                Log.e("isis", "getcode: " + result?.code)
                if (result != null && result?.code == 200) {
                    operateRefund.postValue("200")
                } else {
                    errorMsg.postValue(result?.msg)
                }
            } else {
                errorMsg.postValue("error ${it.data}")
            }
        }
    }

    /**
     * 根据 serviceType 和 status 返回可选的拒绝原因
     */
    fun getRefuseReasonList(serviceType: String, status: Int): List<RefuseReasonBean> {
        Log.e("isis", "getRefuseReasonList: " + serviceType + " " + status)
        // serviceType "2" with status 0 or 1 gives the first list of 8 reasons, ids 1–7 plus -1.
        // serviceType "2" with status 3 gives the second list of 5 reasons, ids 8–11 plus -1. Any
        // other serviceType, such as "1", gives the third list of 8 reasons, ids 12–18 plus -1,
        // whatever the status.
        val datas = arrayListOf<RefuseReasonBean>()
        datas.apply {
            addAll(
                if (serviceType == "2" && (status == 0 || status == 1)) {
                    listOf(
                        RefuseReasonBean(1, "已和用户沟通一致不退货"),
                        RefuseReasonBean(2, "商品发出时完好"),
                        RefuseReasonBean(3, "商品没有问题，买家未举证"),
                        RefuseReasonBean(4, "商品没有问题，买家举证无效"),
                        RefuseReasonBean(5, "商品已经影响二次销售"),
                        RefuseReasonBean(6, "申请时间已经超过售后服务时限"),
                        RefuseReasonBean(7, "不支持买家主观原因的退换货"),
                        RefuseReasonBean(-1, "其他")
                    )
                } else if (serviceType == "2") {
                    listOf(
                        RefuseReasonBean(8, "已和用户沟通一致不退款"),
                        RefuseReasonBean(9, "收到货物有破损"),
                        RefuseReasonBean(10, "未收到货物"),
                        RefuseReasonBean(11, "买家未按要求寄出货物"),
                        RefuseReasonBean(-1, "其他")
                    )
                } else {
                    // Each branch ends with id -1, so every result offers the same catch-all
                    // option.
                    listOf(
                        RefuseReasonBean(12, "已和用户电话沟通"),
                        RefuseReasonBean(13, "商品已开始制作"),
                        RefuseReasonBean(14, "商品已经打包完成"),
                        RefuseReasonBean(15, "商品正在配送中"),
                        RefuseReasonBean(16, "商品无质量问题"),
                        RefuseReasonBean(17, "商品没有缺货少货问题"),
                        RefuseReasonBean(18, "商品打包完好"),
                        RefuseReasonBean(-1, "其他")
                    )
                }
            )
        }
        // Builds a fresh list on every call, so callers may modify it without affecting later
        // calls.
        return datas
    }

}
