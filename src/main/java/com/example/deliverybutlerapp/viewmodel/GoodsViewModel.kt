/*
 * Loads goods category lists, goods lists and goods review lists, and submits shelf-status and
 * price changes, each through LogicRouter.asynExecute with a route name, a JSON body or query map,
 * and a callback. Each callback checks result.isSuccess, then the response code, and posts either
 * data to one of the public LiveData fields or a message to errorMsg. Fetch routes cast
 * result.data to BaseBeanList, while submit routes parse result.data as a JSON string into
 * BaseBean and post the text "200" on success. Both category fetches share goodsManagerLeftList
 * and both goods-list fetches share goodsManagerRightList, so an observer sees whichever response
 * was posted last. All updates go through postValue, which may be called off the main thread and
 * delivers on it.
 */
package com.example.deliverybutlerapp.viewmodel

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.blankj.utilcode.util.GsonUtils
import com.example.deliverybutlerapp.base.BaseBean
import com.example.deliverybutlerapp.base.BaseBeanList
import com.example.deliverybutlerapp.bean.GoodsManagerBean
import com.example.deliverybutlerapp.bean.GoodsReviewBean
import com.example.deliverybutlerapp.bean.GoodsTitleBean
import com.example.deliverybutlerapp.bean.Picture
import com.example.deliverybutlerapp.bean.PictureBean
import com.valmelio.logicroutermodule.LogicRouter
import java.util.HashMap

/**
 * Keeps no state besides its LiveData fields; each request method is independent and can be called
 * repeatedly, with each new post replacing the value observers see.
 */
class GoodsViewModel : ViewModel() {
    // 商品管理左侧列表
    val goodsManagerLeftList = MutableLiveData<List<GoodsTitleBean>>()

    // 商品管理右侧列表 上下架
    val goodsManagerRightList = MutableLiveData<Pair<Int?, List<GoodsManagerBean>>>()

    // 商品审核右侧列表
    val goodsReviewList = MutableLiveData<Pair<Int?, List<GoodsReviewBean>>>()

    // 商品下架
    val soldOutResult = MutableLiveData<String>()
    // 单个报价返回
    val onePriceUpdateResult = MutableLiveData<String>()

    // 商品批量修改报价
    val batchPriceUpdateResult = MutableLiveData<String>()




    // 错误提示
    private val errorMsg = MutableLiveData<String>()
    /**
     * Returns the private MutableLiveData itself, not a read-only view, so callers can both
     * observe and post to it; it receives either a server msg or "error " plus the raw
     * result.data.
     */
    fun errorMsg() = errorMsg

    /**
     * 商品列表 左侧 分类
     */
    fun getGoodsManagerTitleList() {
        LogicRouter
            .asynExecute(
                "商品管理分类",
                "",
                { result ->
                    if (result.isSuccess) {
                        // Unchecked cast: if the router returns some other type in data, a
                        // ClassCastException is thrown inside the callback.
                        val resultData =
                            result.data as BaseBeanList<GoodsTitleBean>
                        // Any code other than 200 is reported through errorMsg using the server's
                        // msg.
                        if (resultData.code == 200) {
                            val rs = resultData.data
                            // 在 data 首位添加 全部
                            val bean = GoodsTitleBean(
                                "全部",
                                isSelected = true,
                                id = 0
                            )
                            // Prepends "全部" with id 0 and isSelected true so it is first and
                            // selected, e.g. server entries [A, B] become [全部, A, B]; if data is
                            // null the add is skipped and null is posted.
                            rs?.add(0, bean)

                            goodsManagerLeftList.postValue(rs)

                        } else {
                            // Interpolating a null msg yields the literal text "null" rather than
                            // a null value.
                            errorMsg.postValue("${resultData.msg}") /// 可能会为 null
                        }
                    } else {
                        // On failure the message is "error " followed by result.data's string
                        // form, which is "error null" when data is null.
                        errorMsg.postValue("error ${result.data}")
                    }
                }

            )
    }

    /**
     * 获取商品列表
     *  一个是右侧 上下架
     */
    fun getGoodsManagerList(map: HashMap<String, String>) {
        // Same flow as the category fetch, but passes the filter map as an extra argument.
        LogicRouter
            .asynExecute(
                "商品管理列表",
                "",
                map,
                { result ->
                    if (result.isSuccess) {
                        val resultData =
                            result.data as BaseBeanList<GoodsManagerBean>
                        if (resultData.code == 200) {
                            // rows must be non-null when code is 200, or the !! here and at the
                            // post below throws; an empty list skips parsing but is still posted.
                            val rs = resultData.rows
                            // 将 picture 转化成 array
                            if (rs!!.isNotEmpty()) {
                                // map is used only for its side effect; the list it builds is
                                // discarded and the beans in rows are changed in place.
                                rs.map {
                                    // picture holds a JSON array string. An empty array gives an
                                    // empty pictureList, e.g. "[]" gives a list of size 0, and
                                    // so does a null or empty picture, which parses to null.
                                    val picture = GsonUtils.fromJson(
                                        it.picture,
                                        Array<Picture>::class.java
                                    )
                                    it.pictureList = picture.orEmpty().toList()
                                }
                            }
                            // total comes first and may be null, e.g. total 35 with 10 rows posts
                            // Pair(35, rows) where rows now carry pictureList.
                            goodsManagerRightList.postValue(Pair(resultData.total, resultData.rows!!))
                        } else {
                            errorMsg.postValue("${resultData.msg}") /// 可能会为 null
                        }
                    } else {
                        errorMsg.postValue("error ${result.data}")
                    }
                }
            )
    }

    /**
     * 商品审核
     */
    fun getGoodsReviewList(map: HashMap<String, String>) {
        // Posts to goodsReviewList, kept apart from the manager list so both can be observed
        // separately.
        LogicRouter
            .asynExecute(
                "商品审核列表",
                "",
                map,
                { result ->
                    if (result.isSuccess) {
                        val resultData =
                            result.data as BaseBeanList<GoodsReviewBean>
                        if (resultData.code == 200) {
                            val rs = resultData.rows
                            // 将 picture 转化成 array
                            if (rs!!.isNotEmpty()) {
                                rs.map {
                                    // Unlike the manager list, a null or empty picture leaves
                                    // pictureList at whatever the bean already holds instead of
                                    // setting an empty list.
                                    if (!it.picture.isNullOrEmpty()) {
                                        val picture = GsonUtils.fromJson(
                                            it.picture,
                                            Array<PictureBean>::class.java
                                        )
                                        it.pictureList = picture.toList()
                                    }
                                }
                            }
                            goodsReviewList.postValue(Pair(resultData.total, resultData.rows!!))
                        } else {
                            errorMsg.postValue("${resultData.msg}") /// 可能会为 null
                        }
                    } else {
                        errorMsg.postValue("error ${result.data}")
                    }
                }
            )
    }

    /**
     * 获取商品库的分类列表
     */
    fun getGoodsLibraryTitleList() {
        // Posts into goodsManagerLeftList, the same field as getGoodsManagerTitleList, so an
        // observer cannot tell which route filled it.
        LogicRouter
            .asynExecute(
                "商品库分类",
                "",
                { result ->
                    if (result.isSuccess) {
                        val resultData =
                            result.data as BaseBeanList<GoodsTitleBean>
                        if (resultData.code == 200) {
                            val rs = resultData.data
                            // 在 data 首位添加 全部
                            val bean = GoodsTitleBean(
                                "全部",
                                isSelected = true,
                                id = 0
                            )
                            // Same prepend of the "全部" entry as the manager categories.
                            rs?.add(0, bean)
                            goodsManagerLeftList.postValue(rs)

                        } else {
                            errorMsg.postValue("${resultData.msg}") /// 可能会为 null
                        }
                    } else {
                        errorMsg.postValue("error ${result.data}")
                    }
                }

            )
    }

    /**
     * 获取商品库列表
     */
    fun getGoodsLibraryList(map: HashMap<String, String>) {
        // Posts into goodsManagerRightList, shared with getGoodsManagerList.
        LogicRouter
            .asynExecute(
                "商品库列表",
                "",
                map,
                { result ->
                    if (result.isSuccess) {
                        val resultData =
                            result.data as BaseBeanList<GoodsManagerBean>
                        if (resultData.code == 200) {
                            val rs = resultData.rows
                            // 将 picture 转化成 array
                            if (rs!!.isNotEmpty()) {
                                rs.map {
                                    val picture = GsonUtils.fromJson(
                                        it.picture,
                                        Array<Picture>::class.java
                                    )
                                    // orEmpty turns a null parse into an empty list, so every bean
                                    // ends with a non-null pictureList.
                                    it.pictureList = picture.orEmpty().toList()
                                }
                            }
                            goodsManagerRightList.postValue(Pair(resultData.total, resultData.rows!!))
                        } else {
                            errorMsg.postValue("${resultData.msg}") /// 可能会为 null
                        }
                    } else {
                        errorMsg.postValue("error ${result.data}")
                    }
                }
            )
    }

    /**
     * 上下架
     */
    fun submitSoldOut(json: String) {
        // The json body goes as the second argument with no map; the callback's data is treated as
        // a raw JSON string, not a typed bean.
        LogicRouter
            .asynExecute(
                "商品管理商品上下架",
                json,
                { result ->
                    if (result.isSuccess) {
                        // "${result.data}" stringifies data first, so null data becomes the text
                        // "null", which Gson parses to null.
                        val resultData =
                            GsonUtils.fromJson("${result.data}", BaseBean::class.java)
                        // Logs at error level on every successful call, printing "null" when
                        // parsing gave nothing.
                        Log.e("isis", "getcode: ${resultData?.code}")
                        // When parsing yields null, neither soldOutResult nor errorMsg is posted,
                        // so observers get no signal.
                        if (resultData != null) {
                            if (resultData.code == 200) {
                                // Posts the fixed string "200", not the server msg; a second
                                // success still notifies observers because LiveData does not
                                // compare values.
                                soldOutResult.postValue("200")
                            } else {
                                // msg is posted as is, without the string interpolation the list
                                // fetches use.
                                errorMsg.postValue(resultData.msg)
                            }
                        }
                    } else {
                        errorMsg.postValue("error ${result.data}")
                    }
                }
            )
    }

    /** 报价修改
     * */
    fun updatePriceOnce(json: String){
        // Same flow as submitSoldOut, with success reported on onePriceUpdateResult.
        LogicRouter
            .asynExecute(
                "商品管理修改报价",
                json,
                { result ->
                    if (result.isSuccess) {
                        val resultData =
                            GsonUtils.fromJson("${result.data}", BaseBean::class.java)
                        Log.e("isis", "getcode: ${resultData?.code}")
                        // A null parse again posts nothing to either LiveData.
                        if (resultData != null) {
                            if (resultData.code == 200) {
                                onePriceUpdateResult.postValue("200")
                            } else {
                                errorMsg.postValue(resultData.msg)
                            }
                        }
                    } else {
                        errorMsg.postValue("error ${result.data}")
                    }
                }
            )
    }

    /**
     * 批量修改报价
     */
    fun batchUpdatePrice(json:String){
        // Same flow as submitSoldOut on the batch route, with success reported on
        // batchPriceUpdateResult.
        LogicRouter
            .asynExecute(
                "商品库批量修改报价",
                json,
                { result ->
                    if (result.isSuccess) {
                        val resultData =
                            GsonUtils.fromJson("${result.data}", BaseBean::class.java)
                        Log.e("isis", "getcode: ${resultData?.code}")
                        if (resultData != null) {
                            if (resultData.code == 200) {
                                // The fixed "200" marks completion; the server msg is discarded on
                                // success.
                                batchPriceUpdateResult.postValue("200")
                            } else {
                                errorMsg.postValue(resultData.msg)
                            }
                        }
                    } else {
                        // Same "error " plus raw data format as every other failure branch.
                        errorMsg.postValue("error ${result.data}")
                    }
                }
            )
    }


}
