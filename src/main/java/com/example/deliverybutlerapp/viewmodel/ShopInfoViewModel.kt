/*
 * Sends shop-related requests through LogicRouter's asynchronous routes: fetching, reviewing and
 * submitting shop info, uploading a picture and searching banks. It publishes each outcome to
 * LiveData. Every callback follows one pattern: a successful result with code 200 posts the
 * payload to a result LiveData, and anything else posts text to the shared errorMsg. Results are
 * published with postValue, so the callbacks can deliver them from any thread.
 */
package com.example.deliverybutlerapp.viewmodel

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.example.deliverybutlerapp.base.BaseBean
import com.example.deliverybutlerapp.base.BaseBeanList
import com.example.deliverybutlerapp.bean.BankNameBean
import com.example.deliverybutlerapp.bean.ShopInfoBean
import com.example.deliverybutlerapp.bean.ShopReviewBean
import com.example.deliverybutlerapp.bean.UploadResultBean
import com.google.gson.Gson
import com.valmelio.commonlibrary.network.utils.MVUtils
import com.valmelio.logicroutermodule.LogicRouter
import org.json.JSONObject
import java.io.File
import java.util.HashMap

class ShopInfoViewModel : ViewModel() {
    /**
     * Holds the uploaded picture's URL. It is exposed only through uploadResult().
     */
    private val uploadResult = MutableLiveData<String?>()
    val shopResult = MutableLiveData<ShopInfoBean?>()
    val shopReviewResult = MutableLiveData<ShopReviewBean?>()
    val bankList = MutableLiveData<List<BankNameBean>?>()
    /**
     * All five requests share this one error channel, so observers can tell failures apart only by
     * their text.
     */
    private val errorMsg = MutableLiveData<String?>()

    fun uploadResult(): MutableLiveData<String?> {
        return uploadResult
    }

    fun errorMsg(): MutableLiveData<String?> {
        return errorMsg
    }

    fun getShopInfo() {
        val gson = Gson()
        LogicRouter.asynExecute("店铺信息", "") { result ->
            if (result.isSuccess) {
                // Assumes the route hands back a BaseBean. Any other payload type throws
                // ClassCastException inside the callback.
                val baseBean = result.data as BaseBean<ShopInfoBean>
                if (baseBean.getCode() == 200) {
                    if (baseBean.getData() != null) {
                        // Round-trips the bean through Gson and JSONObject, then caches the JSON
                        // text under "shopData". The cache is written only when data is non-null.
                        val shopData = gson.toJson(baseBean.getData())
                        val beanJs = JSONObject(shopData)
                        Log.e("isis", "shopData: "+beanJs)
                        MVUtils.put("shopData", beanJs.toString())
                    }
                    // Posted even when the data is null, so observers receive null rather than an
                    // error.
                    shopResult.postValue(baseBean.getData())
                } else {
                    errorMsg.postValue("获取店铺信息失败")
                }
            } else {
                // A failed result with null data posts "error null".
                errorMsg.postValue("error " + result.data)
            }
        }
    }
    fun getReviewResult(materialId:String) {
        LogicRouter.asynExecute("店铺信息审核结果", "", mapOf("materialId" to materialId)) { result ->
            if (result.isSuccess) {
                val baseBean = result.data as BaseBean<ShopReviewBean>
                Log.e("isis", "shopData: "+baseBean.getCode())
                if (baseBean.getCode() == 200) {
                    shopReviewResult.postValue(baseBean.getData())
                } else {
                    errorMsg.postValue("获取审核结果失败")
                }
            } else {
                errorMsg.postValue("error " + result.data)
            }
        }
    }

    /**
     * Wraps the path in a File and passes that object under "file". The path is not checked for
     * existence here.
     */
    fun uploadPic(url: String) {
        val picFile = File(url)
        val data: MutableMap<String, Any> = HashMap()
        data["file"] = picFile
        LogicRouter.asynExecute("上传图片", "", data) { result ->
            if (result.isSuccess) {
                // The as? cast turns an unexpected payload into null. That null reaches the
                // upload-failure message instead of throwing.
                val baseBean = result.data as? BaseBean<UploadResultBean>
                if (baseBean != null && baseBean.getCode() == 200) {
                    uploadResult.postValue(baseBean.getData()!!.url + "")
                } else {
                    errorMsg.postValue("上传失败")
                }
            } else {
                errorMsg.postValue("上传失败")
            }
        }
    }
    fun submitShopInfo(shopInfoBean: ShopInfoBean, type: String) {
        val gson = Gson()
        // The bean becomes a JSON string sent as the route's second argument. The type travels
        // separately in the parameter map.
        val shopData = gson.toJson(shopInfoBean)
        val beanJs = JSONObject(shopData)
        LogicRouter.asynExecute("创建店铺信息", beanJs.toString(),
            mapOf("type" to type)
        ) { result ->
            if (result.isSuccess) {
                val baseBean = result.data as BaseBean<ShopInfoBean>
                if (baseBean.getCode() == 200) {
                    // Posts to the same shopResult as getShopInfo, so its observers see both
                    // fetched and submitted shops.
                    shopResult.postValue(baseBean.getData())
                } else {
                    // Appending "" turns a null server message into "null".
                    errorMsg.postValue(baseBean.getMsg() + "")
                }
            } else {
                errorMsg.postValue("error " + result.data)
            }
        }
    }
    fun getBankList(queryName: String) {
        val data: MutableMap<String, Any> = HashMap()
        data["searchValue"] = queryName
        LogicRouter.asynExecute("查询银行列表", "", data) { result ->
            if (result.isSuccess) {
                // Lists come back as BaseBeanList, whose items are read from getRows.
                val baseBean = result.data as BaseBeanList<BankNameBean>
                if (baseBean.getCode() == 200) {
                    bankList.postValue(baseBean.getRows())
                } else {
                    // Unlike the other error paths, the server message is posted as is, so it may
                    // be null.
                    errorMsg.postValue(baseBean.getMsg())
                }
            } else {
                errorMsg.postValue("error " + result.data)
            }
        }
    }
}
