/*
 * Binds one order per row of an income list: order number, send and completion times, the delivery
 * share credited, an optional adjusted amount, and a nested list of its goods drawn by
 * ShowGoodsAdapter.
 */
package com.example.deliverybutlerapp.adapter

import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.deliverybutlerapp.R
import com.example.deliverybutlerapp.bean.HistoryOrderBean

class IncomeDetailAdapter(private val layoutRes: Int) :
    BaseQuickAdapter<HistoryOrderBean, BaseViewHolder>(layoutRes) {


    override fun convert(holder: BaseViewHolder, item: HistoryOrderBean) {
        item?.let {
            holder.setText(R.id.tv_order_no, item.platformOrderId)
            holder.setText(R.id.tv_order_time, item.orderSendTime)
            holder.setText(R.id.tv_order_finish_time, item.orderCompletedTime)
            //查看显示金额
            holder.setText(R.id.tv_order_get_money, item.deliveryOrderShare)
            // The completion-time and adjustment rows are hidden when their strings are empty; the
            // adjustment text is written only when its row will show.
            holder.setGone(R.id.rl_order_finish_time,TextUtils.isEmpty(item.orderCompletedTime))
            holder.setGone(R.id.rl_order_update_money,TextUtils.isEmpty(item.adjustAmount))
            if (!TextUtils.isEmpty(item.adjustAmount)){
                holder.setText(R.id.tv_order_update_money, item.adjustAmount)
            }
            val rvGoods = holder.getView<RecyclerView>(R.id.rv_goods_info)
            if (item.goodsList!=null && item.goodsList.isNotEmpty()) {
                rvGoods.visibility = View.VISIBLE
                // Each bind gives the inner RecyclerView a new layout manager and a new
                // ShowGoodsAdapter fed with a fresh mutable copy of goodsList, so nothing from the
                // row's previous order stays in it.
                val layoutManager = LinearLayoutManager(context)
                val goodsAdapter = ShowGoodsAdapter(R.layout.adapter_income_goods)
                rvGoods.layoutManager = layoutManager
                rvGoods.adapter = goodsAdapter
                goodsAdapter.setNewInstance(item.goodsList.toMutableList())
                holder.setGone(R.id.tv_order_exception,true)
            }else{
                rvGoods.visibility = View.GONE
                holder.setGone(R.id.tv_order_exception,false)
            }
        }
    }
}
