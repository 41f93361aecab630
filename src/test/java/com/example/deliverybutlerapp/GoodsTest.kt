/*
 * Drives the goods screens against ShopBackend, each test after logging in: the manager's
 * categories and paged goods with sale toggling and price changes, the library with its filters,
 * cart and add-goods dialog, and the review list. Expected titles, counts and prices come from
 * backend.goods, goodsRefs and goodsReviews, so a change a test makes there, such as clearing a
 * picture or adding reviews, is what the screen must then show. Dialogs are fetched with
 * ShadowDialog.getLatestDialog right after the tap that opens them, and load-more and refresh come
 * from drags on the SmartRefreshLayout.
 */
package com.example.deliverybutlerapp

import android.app.Activity
import android.app.Dialog
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.deliverybutlerapp.ui.activity.GoodsLibraryActivity
import com.example.deliverybutlerapp.ui.activity.GoodsManagerActivity
import com.example.deliverybutlerapp.ui.activity.GoodsReviewActivity
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.utils.DoubleUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubs.backend.ShopBackend
import stubs.backend.ShopBackend.DEFAULT_USER_ID
import java.io.File
import java.time.Duration

/** Goods manager, goods library with its cart, adding goods and goods under review, from their screens. */
@RunWith(RobolectricTestRunner::class)
class GoodsTest : BackendTest() {

    @Before
    fun loggedIn() {
        login()
    }

    @Test
    fun managerListsCategoriesAndPagesTheGoodsOfThePickedOne() {
        // Goods 0 keeps its place in the list without a picture.
        backend.goods[0].picture = null // a goods without a picture is listed too
        val a = manager()
        val titles = a.v<RecyclerView>(R.id.rv_title)
        val content = a.v<RecyclerView>(R.id.rv_content)
        assertEquals(listOf("全部", "水果", "蔬菜", "肉禽蛋"), texts(titles, R.id.tv_title))
        // The default user's goods in backend order; the first page shows the first ten of them.
        val mine = backend.goodsRefs.filter { it.userId == DEFAULT_USER_ID }.map { name(it.goodsId) }
        assertEquals(mine.take(10), texts(content, R.id.tv_title))
        pullUp(a, content)
        settleUntil { content.adapter!!.itemCount == mine.size }
        assertEquals(mine, texts(content, R.id.tv_title))

        // Position 2 in the category list; the goods shown must then be that category's four.
        row(titles, 2).performClick()
        settleUntil { texts(content, R.id.tv_title) == listOf("西红柿", "黄瓜", "土豆", "大白菜") }
        assertEquals("蔬菜", a.t(R.id.tv_title_name))
        // Requests before this point are ignored when looking for the refresh below.
        val before = backend.requests.size
        settleUntil { a.v<SmartRefreshLayout>(R.id.refreshLayout).state == RefreshState.None } // load more has finished
        // Dragging down starts a refresh, which must ask again for category 2 (glCatId=2) and
        // still show four goods.
        drag(a, 300f)
        settleUntil { backend.requests.drop(before).any { it.contains("goodsUserRef/list") && it.contains("glCatId=2") } }
        assertEquals(4, content.adapter!!.itemCount)
    }

    @Test
    fun aFailedLoadMoreStopsItsSpinnerAndAsksForThatPageAgain() {
        val a = manager()
        val content = a.v<RecyclerView>(R.id.rv_content)
        // After a failed load-more, the next pull must fetch that same page, so the full count is
        // reached without a gap.
        failedPullUp(a, content)
        pullUp(a, content)
        settleUntil { content.adapter!!.itemCount == backend.goodsRefs.count { it.userId == DEFAULT_USER_ID } }
    }

    @Test
    fun goodsGoOffSaleAfterConfirmingAndBackOnSaleAtOnce() {
        val content = manager().v<RecyclerView>(R.id.rv_content)
        assertEquals("下架", text(content, 0, R.id.tv_shop_down))
        row(content, 0, R.id.rl_shop_down).performClick()
        // Taking goods off sale needs the confirm dialog; the backend then marks the ref of goods
        // 1 with isSoldOut 1.
        ShadowDialog.getLatestDialog().click(R.id.tv_confirm)
        settleUntil { text(content, 0, R.id.tv_shop_down) == "上架" }
        assertEquals(1, backend.goodsRef(DEFAULT_USER_ID, 1).isSoldOut)
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast())

        // Putting it back on sale needs no dialog and sets isSoldOut back to 0.
        row(content, 0, R.id.rl_shop_down).performClick()
        settleUntil { text(content, 0, R.id.tv_shop_down) == "下架" }
        assertEquals(0, backend.goodsRef(DEFAULT_USER_ID, 1).isSoldOut)
    }

    @Test
    fun updatedPriceGoesToReviewAndTheRowWaits() {
        val content = manager().v<RecyclerView>(R.id.rv_content)
        row(content, 1, R.id.tv_update_price).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        dialog.type(R.id.et_price, ".")
        // A lone "." shows a sold price of "0".
        assertEquals("0", dialog.t(R.id.tv_sold_price))
        dialog.type(R.id.et_price, "10")
        // An entered 10 shows a sold price of 13.00 for this goods.
        assertEquals("13.00", dialog.t(R.id.tv_sold_price))
        dialog.click(R.id.tv_submit)
        settleUntil { !dialog.isShowing }
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast())
        val review = backend.goodsReviews.last()
        assertEquals(backend.goodsRef(DEFAULT_USER_ID, 2).id, review.refId)
        // The change is not applied but queued as a review with status 0 and the price at two
        // decimals.
        assertEquals(listOf(0, "10.00"), listOf(review.reviewStatus, review.reviewSettlementPrice))

        row(content, 1, R.id.tv_update_price).performClick()
        // While a review is pending, both the price change and the sale toggle answer with a toast
        // and open no dialog.
        assertEquals("该商品正在审核中，无法修改", ShadowToast.getTextOfLatestToast())
        row(content, 1, R.id.rl_shop_down).performClick()
        assertEquals("该商品正在审核中，无法操作", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aDoubleTappedPriceDialogShowsItsOwnSoldPrice() {
        val content = manager().v<RecyclerView>(R.id.rv_content)
        row(content, 1, R.id.tv_update_price).performClick()
        val first = ShadowDialog.getLatestDialog()
        row(content, 1, R.id.tv_update_price).performClick()
        // Two taps open two dialogs, and typing in the first must update the first's own sold
        // price.
        first.type(R.id.et_price, "10")
        assertEquals("13.00", first.t(R.id.tv_sold_price))
    }

    @Test
    fun libraryCartSubmitsNewGoodsInABatchAndRepricesShopGoodsAtOnce() {
        val manager = manager()
        manager.click(R.id.iv_goods_library)
        // The library is built from the intent the manager's tap started.
        val a = Robolectric.buildActivity(GoodsLibraryActivity::class.java, shadowOf(manager).nextStartedActivity)
            .setup().get()
        val content = a.v<RecyclerView>(R.id.rv_content)
        settleUntil { a.t(R.id.tv_filter_all) == "全部${backend.goods.size}" }
        assertEquals(listOf("全部", "水果", "蔬菜", "肉禽蛋", "饮品"), texts(a.v(R.id.rv_title), R.id.tv_title))
        a.click(R.id.tv_filter_selected)
        // The filters count 12 selected goods and 13 unselected ones.
        settleUntil { a.t(R.id.tv_filter_selected) == "已选12" }
        a.click(R.id.tv_filter_unselected)
        settleUntil { a.t(R.id.tv_filter_unselected) == "未选13" }
        assertEquals(listOf("猕猴桃", "芒果"), texts(content, R.id.tv_title).take(2))

        // Pricing the first two unselected rows puts them into the cart.
        for ((pos, price) in listOf(0 to "5", 1 to "6")) {
            row(content, pos, R.id.tv_price_go).performClick()
            ShadowDialog.getLatestDialog().type(R.id.et_price, price).click(R.id.tv_submit)
        }
        assertEquals(listOf("2", "5"), listOf(a.t(R.id.tv_car_count), text(content, 0, R.id.tv_price)))

        a.click(R.id.iv_car)
        val car = ShadowDialog.getLatestDialog()
        val carRows = car.v<RecyclerView>(R.id.rv_goods)
        assertEquals(listOf("5元", "6元"), texts(carRows, R.id.tv_price))
        row(carRows, 1, R.id.iv_car_delete).performClick()
        // Deleting the second cart row drops the count to 1 and clears that goods' price in the
        // list.
        assertEquals(listOf("1", "暂无"), listOf(a.t(R.id.tv_car_count), text(content, 1, R.id.tv_price)))
        // Submitting the cart creates one review for goods 7 at 5.00 and hides the cart count.
        car.click(R.id.tv_submit)
        settleUntil { a.v<View>(R.id.tv_car_count).visibility == View.GONE }
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast())
        assertEquals("5.00", backend.goodsReviews.single { it.refId == backend.goodsRef(DEFAULT_USER_ID, 7).id }.reviewSettlementPrice)
        // The submitted goods leaves the unselected filter, 13 down to 12, and selected goes to
        // 13.
        settleUntil { a.t(R.id.tv_filter_unselected) == "未选12" }

        a.click(R.id.tv_filter_selected)
        settleUntil { a.t(R.id.tv_filter_selected) == "已选13" }
        assertEquals("红富士苹果", text(content, 0, R.id.tv_title))
        row(content, 0, R.id.tv_update_price).performClick()
        // A selected goods is repriced at once through tv_update_price, leaving a 20.00 review for
        // goods 1 and its row marked as under review.
        ShadowDialog.getLatestDialog().type(R.id.et_price, "20").click(R.id.tv_submit)
        settleUntil { ShadowToast.getTextOfLatestToast() == "修改成功" }
        assertEquals("20.00", backend.goodsReviews.last { it.refId == backend.goodsRef(DEFAULT_USER_ID, 1).id }.reviewSettlementPrice)
        assertEquals(listOf(View.VISIBLE, "审核中"), listOf(row(content, 0, R.id.tv_status).visibility, text(content, 0, R.id.tv_status)))
    }

    @Test
    fun recycledGoodsRowsShowNoPictureOfAnEarlierGoods() {
        val manager = manager()
        val content = manager.v<RecyclerView>(R.id.rv_content)
        // Waits until all ten rows have drawn pictures, so the holders reused below have held one.
        settleUntil { (0 until 10).all { pic(content, it) != null } }
        backend.goods.first { it.name == "黄瓜" }.picture = null
        row(manager.v(R.id.rv_title), 2).performClick()
        settleUntil { text(content, 1, R.id.tv_title) == "黄瓜" }
        // A reused row for a goods without a picture must show none, not the picture of the goods
        // it showed before.
        assertNull(pic(content, 1))

        val a = Robolectric.buildActivity(GoodsLibraryActivity::class.java).setup().get()
        val library = a.v<RecyclerView>(R.id.rv_content)
        settleUntil { library.adapter!!.itemCount >= 9 && (0 until 9).all { pic(library, it) != null } } // 9: 黄瓜 has none now
        backend.goods.first { it.name == "猕猴桃" }.picture = null
        a.click(R.id.tv_filter_unselected)
        settleUntil { text(library, 0, R.id.tv_title) == "猕猴桃" }
        assertNull(pic(library, 0))
    }

    @Test
    fun addGoodsDialogNeedsANameAndAPickedImage() {
        val a = Robolectric.buildActivity(GoodsLibraryActivity::class.java).setup().get()
        a.click(R.id.view_upload_new)
        val dialog = ShadowDialog.getLatestDialog()
        dialog.type(R.id.et_goods_name, "自制果切").click(R.id.tv_submit)
        // A name alone is refused until an image has been picked.
        assertEquals("请选择商品图片", ShadowToast.getTextOfLatestToast())
        // The picker ignores a tap within 600 ms of its last one (a static that outlives each test's clock).
        pickerClicked(0)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        dialog.click(R.id.iv_goods_image)
        pickerClicked(0)
        val image = File.createTempFile("goods", ".png").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        // The picked file is handed in through the picker's callback instead of the picker UI.
        SelectorProviders.getInstance().selectorConfig.onResultCallListener
            .onResult(arrayListOf(LocalMedia().apply { realPath = image.path }))
        dialog.click(R.id.tv_submit)
        assertEquals("添加商品", ShadowToast.getTextOfLatestToast())
        // With name and image the dialog closes.
        assertFalse(dialog.isShowing)
    }

    @Test
    fun reviewListShowsTheBackendReviewsTenAPage() {
        val ref = backend.goodsRef(DEFAULT_USER_ID, 4)
        // Nine reviews of goods 4 with status 1, priced 0.00 to 8.00, each created a day after the
        // last.
        repeat(9) {
            backend.goodsReviews.add(ShopBackend.GoodsReview().apply {
                id = 5000 + it; refId = ref.id; reviewStatus = 1; reviewSettlementPrice = "$it.00"
                createTime = "2024-05-0${it + 1} 10:00:00"; updateTime = createTime
            })
        }
        val a = Robolectric.buildActivity(GoodsReviewActivity::class.java).setup().get()
        val list = a.v<RecyclerView>(R.id.rv_review)
        waitUntil { list.adapter!!.itemCount == 10 }
        // The first page holds ten rows, and row 0 is the one with the latest createTime, priced
        // 8.00.
        assertEquals("8.00元", text(list, 0, R.id.tv_price))
        // A failed load-more and a retry must bring the total to 12.
        failedPullUp(a, list)
        pullUp(a, list)
        settleUntil { list.adapter!!.itemCount == 12 }
        val names = texts(list, R.id.tv_title)
        val rejected = names.indexOf(name(10))
        // The review of goods 10 shows its rejection reason, while the one of goods 3 hides that
        // block.
        assertEquals(View.VISIBLE, row(list, rejected, R.id.ll_fail_reason).visibility)
        assertEquals("报价高于市场价", text(list, rejected, R.id.tv_fail_reason))
        assertEquals(View.GONE, row(list, names.indexOf(name(3)), R.id.ll_fail_reason).visibility)
        settleUntil { a.v<SmartRefreshLayout>(R.id.refreshLayout).state == RefreshState.None } // load more has finished
        settleUntil { (0 until 12).all { pic(list, it) != null } }
        // Clearing goods 4's picture at the backend must show after the refresh below.
        backend.goods.first { it.id == 4 }.picture = null
        drag(a, 300f)
        settleUntil { list.adapter!!.itemCount == 10 }
        // The refresh reloads the first page, whose first nine rows are goods 4 and now show no
        // picture.
        assertTrue((0 until 9).all { text(list, it, R.id.tv_title) == name(4) && pic(list, it) == null })
    }

    private fun manager(): Activity {
        val a = Robolectric.buildActivity(GoodsManagerActivity::class.java).setup().get()
        // The manager is returned only once its goods list has rows.
        waitUntil { a.v<RecyclerView>(R.id.rv_content).adapter!!.itemCount > 0 }
        return a
    }

    private fun pickerClicked(time: Long) =
        DoubleUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, time)

    /**
     * Null when the row's image view has no drawable.
     */
    private fun pic(list: RecyclerView, pos: Int) = (row(list, pos, R.id.iv_good_image) as ImageView).drawable

    /**
     * Throws if no goods has that id.
     */
    private fun name(goodsId: Int) = backend.goods.first { it.id == goodsId }.name

}
