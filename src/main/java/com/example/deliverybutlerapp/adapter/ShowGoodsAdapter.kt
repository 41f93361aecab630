/*
 * Shows ordered goods with name, spec and quantity line, picture, and settlement price. It also
 * shows a meal-plan link when the item carries settlement goods. The same adapter serves any
 * layout passed in, so that link is only touched when the layout contains it.
 */
package com.example.deliverybutlerapp.adapter

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.deliverybutlerapp.R
import com.example.deliverybutlerapp.bean.GoodsBean

/**
 * 展示商品适配器
 */
class ShowGoodsAdapter(private val layoutRes: Int) : BaseQuickAdapter<GoodsBean, BaseViewHolder>(layoutRes) {

    init {
        // Taps on the meal-plan link reach the owner as child clicks.
        addChildClickViewIds(R.id.tv_make_method)
    }

    override fun convert(holder: BaseViewHolder, item: GoodsBean) {
        holder.setText(R.id.tv_title, item.food_name)
        // For example spec "L", quantity 2 and unit "pcs" give "规格：L   数量：2pcs", with the quantity
        // and unit joined with no space.
        holder.setText(R.id.tv_content, "规格：" + item.spec + "   数量：" + item.quantity + item.unit)
        // An empty picture clears the image view, so a recycled row does not keep showing the
        // previous item's picture.
        if (!TextUtils.isEmpty(item.f_picture)) {
            Glide.with(context).load(item.f_picture).into(holder.getView<ImageView>(R.id.iv_good_image))
        } else {
            Glide.with(context).clear(holder.getView<ImageView>(R.id.iv_good_image))
        }
        // The price string is shown as given, with "元" appended.
        holder.setText(R.id.tv_price, item.f_sum_settlement_price + "元")

        // 是否显示配餐方案
        if (holder.itemView.findViewById<View>(R.id.tv_make_method) != null) {
            val settlementGoodsJsonList = item.f_settlement_goods_json_list
            // The link is hidden when the list is null or empty and shown when it has at least one
            // entry.
            holder.setGone(R.id.tv_make_method, settlementGoodsJsonList == null || settlementGoodsJsonList.isEmpty())
        }
    }
}
