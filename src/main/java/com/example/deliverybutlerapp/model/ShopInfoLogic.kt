/*
 * Requests the shop material for the user with no extra parameters and parses the reply into
 * BaseBean<ShopInfoBean>. onSuccess logs the raw body at error level and then parses it. The
 * parsed bean is reported through markResult with code 4. On a network failure, the base class
 * handles the throwable first, and then its message is reported with code 5.
 */
package com.example.deliverybutlerapp.model

import android.util.Log

import com.blankj.utilcode.util.GsonUtils
import com.example.deliverybutlerapp.base.BaseBean
import com.example.deliverybutlerapp.bean.ShopInfoBean
import com.google.gson.reflect.TypeToken
import com.valmelio.commonlibrary.network.BaseNetworkLogic
import com.valmelio.logicroutermodule.annotation.Logic

@Logic("店铺信息")
class ShopInfoLogic : BaseNetworkLogic() {

    override fun host(): String {
        return "https://api.backend.example:18088/"
    }

    override fun path(): String {
        return String.format("shop/mobile/shopMaterial/all/by/user")
    }

    override fun onFailure(throwable: Throwable?) {
        super.onFailure(throwable)
        markResult(5, throwable?.message ?: "")
    }

    override fun onSuccess(obj: String?) {
        try {
            Log.e("isis", "返回结果 ${obj!!}")
            // The anonymous TypeToken keeps the generic argument for parsing. A null body or any
            // parse exception becomes code 5 with its message appended.
            val result = GsonUtils.fromJson<BaseBean<ShopInfoBean>>(
                obj,
                object : TypeToken<BaseBean<ShopInfoBean>>() {}.type
            )
            markResult(4, result)
        } catch (e: Exception) {
            markResult(5, "JSON convert error~" + e.message)
        }
    }

    override fun requestType(): Int {
        // Returns 0, the same value used by ShopWalletInfoLogic, ShopReviewLogic and
        // ShopBillListLogic.
        return 0
    }

}
