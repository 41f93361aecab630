/*
 * Queries the shop wallet with no request parameters and turns the reply into
 * BaseBean<ShopWalletBean>. When a reply arrives, onSuccess logs the raw text, parses it and hands
 * the bean to markResult with code 4. onFailure lets the base class handle the throwable first and
 * then reports its message with code 5.
 */
package com.example.deliverybutlerapp.model

import android.util.Log

import com.blankj.utilcode.util.GsonUtils
import com.example.deliverybutlerapp.base.BaseBean
import com.example.deliverybutlerapp.bean.ShopWalletBean
import com.google.gson.reflect.TypeToken
import com.valmelio.commonlibrary.network.BaseNetworkLogic
import com.valmelio.logicroutermodule.annotation.Logic

@Logic("查询店铺钱包信息")
class ShopWalletInfoLogic : BaseNetworkLogic() {

    override fun host(): String {
        return "https://api.backend.example:18088/"
    }

    override fun path(): String {
        return String.format("accounting/mobile/accounting/shopWallet")
    }

    override fun onFailure(throwable: Throwable?) {
        super.onFailure(throwable)
        markResult(5, throwable?.message ?: "")
    }

    override fun onSuccess(obj: String?) {
        try {
            Log.e("isis", "返回结果 ${obj!!}")
            // The TypeToken keeps the ShopWalletBean argument through erasure. A null body or a
            // parse exception turns into code 5 with its message.
            val result = GsonUtils.fromJson<BaseBean<ShopWalletBean>>(
                obj,
                object : TypeToken<BaseBean<ShopWalletBean>>() {}.type
            )
            markResult(4, result)
        } catch (e: Exception) {
            markResult(5, "JSON convert error~" + e.message)
        }
    }

    override fun requestType(): Int {
        // Returns 0, matching the other lookups here that send no body.
        return 0
    }

}
