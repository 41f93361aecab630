/*
 * Shows meal-plan items with name, weight in grams and a picture. The picture field may hold
 * either a plain URL or a JSON array of image objects. In the JSON case, the first object's url is
 * used.
 */
package com.example.deliverybutlerapp.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.deliverybutlerapp.R
import com.example.deliverybutlerapp.bean.MakeMethodBean
import org.json.JSONArray

/**
 * 展示配餐方案适配器
 */
class ShowMakeMethodAdapter(private val layoutRes: Int) : BaseQuickAdapter<MakeMethodBean, BaseViewHolder>(layoutRes) {

    override fun convert(holder: BaseViewHolder, item: MakeMethodBean) {
        holder.setText(R.id.tv_title, item.goods_name)
        // For example goods_weight 150 is shown as "规格：150g".
        holder.setText(R.id.tv_content, "规格：" + item.goods_weight + "g")
        //图片字段为JSON数组时取第一张图片的url
        if (item.picture.startsWith("[{") && item.picture.endsWith("}]")) {
            // For example '[{"url":"a.jpg"}]' gives "a.jpg"; an empty array leaves the field
            // unchanged.
            val jsonArray = JSONArray(item.picture)
            if (jsonArray.length() > 0) {
                val imageJson = jsonArray.getJSONObject(0)
                // The URL is written back into the bean, so later binds see a plain string and
                // skip the JSON parse.
                item.picture = imageJson.getString("url")
            }
        }
        Glide.with(context).load(item.picture).into(holder.getView<ImageView>(R.id.iv_good_image))
    }
}
