/*
 * Drives the order screens under Robolectric against the stub backend in backend. Each test builds
 * a real activity, taps views, then polls with waitFor until the backend's stored state, its
 * request log and the adapters' data match the expected outcome. The backend is both the data
 * source and the oracle, so most counts and orders are read from backend.orders rather than
 * written out. The helpers at the end force RecyclerView layout, read adapter data and capture
 * clipboard and dial intents. Clearing backend.tokens makes calls fail, and a saved copy is put
 * back to let them succeed again.
 */
package com.example.deliverybutlerapp

import android.app.Activity
import android.app.Dialog
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.example.deliverybutlerapp.bean.HistoryOrderBean
import com.example.deliverybutlerapp.ui.activity.HistoryOrderActivity
import com.example.deliverybutlerapp.ui.activity.HistoryOrderSearchActivity
import com.example.deliverybutlerapp.ui.activity.MainActivity
import com.example.deliverybutlerapp.ui.activity.PhotoPreviewActivity
import com.example.deliverybutlerapp.ui.fragment.HomeNewFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.zyyoona7.wheel.WheelView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import stubs.backend.ShopBackend
import java.time.LocalDate

/** Orders: the home tab, picking, cancelling, refunds, goods, history orders and their search. */
@RunWith(RobolectricTestRunner::class)
class OrderTest : BackendTest() {

    /**
     * Runs before every test, so each screen's requests carry a session until a test clears
     * backend.tokens itself.
     */
    @Before
    fun loggedIn() {
        login()
    }

    /**
     * Checks the home tab in its default state: three titled tabs with counts, ten rows on page
     * one, then paging and refresh on the first tab and a switch to the second.
     */
    @Test
    fun homeTabShowsTheTabsAndPagesOfTheChosenStatus() {
        val home = openHome()
        val titles = home.findViewById<RecyclerView>(R.id.rv_order_title)!!
        assertEquals(listOf("待拣货(12)", "配送中(3)", "退款/售后(1)"), (0..2).map { text(row(titles, it), R.id.tv_title) })
        val list = home.findViewById<RecyclerView>(R.id.rv_order_list)!!
        assertEquals(10, rows(list))
        // The first row is expected to be the newest pending-pick order, so the test finds it with
        // the same filter and the largest ctime.
        val first = backend.orders.filter { it.status == 4 && it.pickStatus == 0 }.maxByOrNull { it.ctime }!!
        val r = row(list, 0)
        assertEquals(first.recipientName, text(r, R.id.tv_customer_name))
        // The address text joins a fixed city prefix, the recipient address up to its first '@',
        // two spaces and the distance text.
        assertEquals("北京市" + first.recipientAddress.substringBefore("@") + "  1.2km", text(r, R.id.tv_customer_address))
        assertEquals("2件商品", text(r, R.id.tv_goods_count))
        assertEquals("红富士苹果, 西红柿", text(r, R.id.tv_goods_content))
        assertTrue(text(r, R.id.tv_goods_price).endsWith("元"))
        // Only the minute is compared: a ctime of the form yyyy-MM-ddTHH:mm:ss becomes yyyy-MM-dd
        // HH:mm once the 'T' is swapped for a space and the string is cut to 16 characters.
        assertTrue(text(r, R.id.tv_order_time).startsWith(first.ctime.toString().replace('T', ' ').substring(0, 16)))
        assertEquals(View.VISIBLE, r.findViewById<View>(R.id.tv_confirm_order)!!.visibility)

        val refresh = home.findViewById<SmartRefreshLayout>(R.id.refreshLayout)!!
        // A copy is kept because clear empties the live map the backend checks; restoring it below
        // lets the retried page succeed.
        val session = HashMap(backend.tokens)
        backend.tokens.clear() // the session lapses: page 2 fails, the spinner stops, the page is asked again
        refresh.autoLoadMore()
        waitFor { refresh.state == RefreshState.None }
        backend.tokens.putAll(session)
        refresh.autoLoadMore()
        // Twelve rows means page two added the two remaining pending orders to the first ten, and
        // the log shows pageNum=2 being asked again.
        waitFor { rows(list) == 12 && refresh.state == RefreshState.None }
        assertTrue(backend.requests.contains("order/mobile/order/list?selectStatus=1&pageSize=10&pageNum=2"))
        refresh.autoLoadMore() // all 12 shown: no page 3
        waitFor { refresh.state == RefreshState.None }
        // The list already holds the tab's full count, so a further pull must send no page-three
        // request.
        assertTrue(backend.requests.none { it.endsWith("pageNum=3") })
        refresh.autoRefresh()
        // A pull-down drops the loaded rows back to a first page of ten and restarts paging at
        // pageNum=1.
        waitFor { rows(list) == 10 }
        assertEquals("order/mobile/order/list?selectStatus=1&pageSize=10&pageNum=1", backend.requests.last())

        // The second title switches the list to selectStatus=2, whose three orders replace the
        // pending ones.
        row(titles, 1).performClick()
        waitFor { rows(list) == 3 }
        assertEquals("order/mobile/order/list?selectStatus=2&pageSize=10&pageNum=1", backend.requests.last())
        assertEquals("骑手已接单", text(row(list, 0), R.id.tv_logistic_title))
    }

    @Test
    fun pickingAnOrderMovesItOnAndReloadsTheTab() {
        val home = openHome()
        val list = home.findViewById<RecyclerView>(R.id.rv_order_list)!!
        // The order is read before the tap because the list reloads after a successful pick, and
        // position 0 then holds a different order.
        val order = orderAt(list, 0)
        row(list, 0).findViewById<View>(R.id.tv_confirm_order)!!.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals("货品是否全部制作完成？", text(dialog, R.id.tv_content))
        dialog.findViewById<View>(R.id.tv_confirm)!!.performClick()
        // Waits on both the backend flag and the list, so the reply was handled and the tab
        // reloaded, not only sent.
        waitFor { backend.order(order.id).pickStatus == 1 && orderAt(list, 0).id != order.id }
        // The first tab's count falls by one, from twelve to eleven.
        waitFor { text(row(home.findViewById(R.id.rv_order_title)!!, 0), R.id.tv_title) == "待拣货(11)" }
    }

    @Test
    fun pickingAnOrderPickedMeanwhileShowsTheServerMessage() {
        val home = openHome()
        val list = home.findViewById<RecyclerView>(R.id.rv_order_list)!!
        // Marking the order picked on the backend before the tap makes the server refuse the pick,
        // so the app shows the server's message instead of reloading.
        backend.order(orderAt(list, 0).id).pickStatus = 1
        row(list, 0).findViewById<View>(R.id.tv_confirm_order)!!.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_confirm)!!.performClick()
        waitFor { ShadowToast.getTextOfLatestToast() == "订单当前状态不能拣货" }
        // The latest dialog here is the loading dialog opened by the request; the error path has
        // to dismiss it.
        assertFalse(ShadowDialog.getLatestDialog().isShowing) // the loading dialog is closed
        // Only the tab request made when the home tab opened is in the log, so a refused pick does
        // not refresh the tab counts.
        assertEquals(1, backend.requests.count { it.startsWith("order/mobile/order/tab") })
    }

    @Test
    fun cancellingAnOrderAsksInRedThenCancelsIt() {
        val home = openHome()
        val list = home.findViewById<RecyclerView>(R.id.rv_order_list)!!
        // The second row is used so the test can also see the list refill to ten after the
        // cancelled order leaves it.
        val order = orderAt(list, 1)
        row(list, 1).findViewById<View>(R.id.tv_cancel_order)!!.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals("确定取消订单？", text(dialog, R.id.tv_title))
        assertEquals("确认取消", text(dialog, R.id.tv_confirm))
        // The confirm button's text colour is compared with the white colour resource through the
        // context's getColor.
        assertEquals(home.context.getColor(R.color.white), dialog.findViewById<TextView>(R.id.tv_confirm)!!.currentTextColor)
        dialog.findViewById<View>(R.id.tv_confirm)!!.performClick()
        // After a cancel the order's backend status becomes 9, the page reloads to ten rows and
        // another order moves into position 1.
        waitFor { backend.order(order.id).status == 9 && rows(list) == 10 && orderAt(list, 1).id != order.id }
    }

    /**
     * Agrees one refund from its dialog, then refuses another with a typed reason; each must leave
     * the refunds tab and change the backend refund status.
     */
    @Test
    fun refundsAreAgreedOrRefusedWithTheTypedReason() {
        // a second order with a full refund, agreed in its refunds dialog
        val other = backend.orders.first { it.status == 4 && it.pickStatus == 0 }
        other.refunds.add(ShopBackend.Refund().apply { id = 1; platformRefundId = "RF-A"; applyReason = "不想要了" })
        val home = openHome()
        val titles = home.findViewById<RecyclerView>(R.id.rv_order_title)!!
        val list = home.findViewById<RecyclerView>(R.id.rv_order_list)!!
        row(titles, 2).performClick()
        waitFor { rows(list) == 2 }
        // The order of the two refund rows is not fixed, so the row holding the added order is
        // found by id.
        val agreeRow = (0..1).first { orderAt(list, it).id == other.id }
        row(list, agreeRow).findViewById<View>(R.id.cl_refund_info)!!.performClick()
        row(ShadowDialog.getLatestDialog().findViewById(R.id.rv_goods)!!, 0).findViewById<View>(R.id.tv_agree)!!.performClick()
        // Agreeing sets the refund's status to 21 and takes the order out of the tab, leaving the
        // refund that was already pending; the order's status is checked to be 9 as well.
        waitFor { other.refunds[0].status == 21 && rows(list) == 1 }
        assertEquals(9, other.status)

        // The remaining refund is found by its status of 1 in the backend data, so its pictures
        // and reason can be compared.
        val refund = backend.orders.first { it.refunds.any { r -> r.status == 1 } }.refunds[0]
        val r = row(list, 0)
        assertEquals("顾客已申请退款，等待处理", text(r, R.id.tv_refund_title))
        r.findViewById<View>(R.id.cl_refund_info)!!.performClick()
        val refunds = ShadowDialog.getLatestDialog()
        val item = row(refunds.findViewById(R.id.rv_goods)!!, 0)
        assertEquals("退款原因：商品有破损", text(item, R.id.tv_refund_reason))
        // Tapping the second picture starts PhotoPreviewActivity with that picture's URL as the
        // imageUrl extra.
        row(item.findViewById(R.id.rv_refund_picture)!!, 1).performClick()
        val preview = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(PhotoPreviewActivity::class.java.name, preview.component!!.className)
        assertEquals(refund.pictures[1], preview.getStringExtra("imageUrl"))

        item.findViewById<View>(R.id.tv_refuse)!!.performClick()
        val reasons = ShadowDialog.getLatestDialog()
        val rv = reasons.findViewById<RecyclerView>(R.id.rv_list)!!
        // The last row of the reasons list is the one with a text field for a reason of one's own.
        val otherRow = rows(rv) - 1
        row(rv, otherRow).performClick()
        reasons.findViewById<View>(R.id.tv_submit)!!.performClick()
        // Choosing that row and submitting with the field empty is refused with a toast before
        // anything is sent.
        assertEquals("请输入拒绝理由", ShadowToast.getTextOfLatestToast())
        row(rv, otherRow).findViewById<EditText>(R.id.et_reason)!!.setText("图片与订单不符")
        reasons.findViewById<View>(R.id.tv_submit)!!.performClick()
        // A refusal sets status 22 and stores the typed text as resReason; the list empties and
        // the third tab's count drops to zero.
        waitFor { refund.status == 22 && rows(list) == 0 }
        assertEquals("图片与订单不符", refund.resReason)
        assertEquals("退款/售后(0)", text(row(titles, 2), R.id.tv_title))
    }

    @Test
    fun goodsDialogMakeMethodCopiesAndDials() {
        val home = openHome()
        val list = home.findViewById<RecyclerView>(R.id.rv_order_list)!!
        val order = orderAt(list, 1)
        val r = row(list, 1)
        r.findViewById<View>(R.id.cl_goods_info)!!.performClick()
        val goods = ShadowDialog.getLatestDialog()
        // The count label wraps goodsList.size in the dialog's fixed wording; each line's price is
        // the settlement price string with the currency word appended.
        assertEquals("（共${order.goodsList.size}件）", text(goods, R.id.tv_count))
        val g = order.goodsList[0]
        val line = row(goods.findViewById(R.id.rv_goods)!!, 0)
        assertEquals("规格：500g   数量：${g.quantity}份", text(line, R.id.tv_content))
        assertEquals(g.f_sum_settlement_price + "元", text(line, R.id.tv_price))
        goods.findViewById<View>(R.id.iv_order_copy)!!.performClick()
        // The order copy icon puts platformOrderId on the clipboard; the goods copy icon puts the
        // food names joined by a comma and a space.
        assertEquals(order.platformOrderId, clip())
        goods.findViewById<View>(R.id.iv_goods_copy)!!.performClick()
        assertEquals(order.goodsList.joinToString(", ") { it.food_name }, clip())
        // The make-method link on a goods line opens a second dialog listing the same spec.
        line.findViewById<View>(R.id.tv_make_method)!!.performClick()
        val make = ShadowDialog.getLatestDialog()
        assertEquals("规格：500g", text(row(make.findViewById(R.id.rv_goods)!!, 0), R.id.tv_content))

        // Phone icons start a dial intent rather than a call; dialed checks ACTION_DIAL and
        // returns the tel: URI.
        r.findViewById<View>(R.id.iv_order_tel)!!.performClick()
        assertEquals("tel:" + order.recipientPhone, dialed(home))
        r.findViewById<View>(R.id.iv_remark_copy)!!.performClick()
        // The copied remark is the fixed remark of the order at position 1 in the backend data.
        assertEquals("不要辣,放门口", clip())
        row(home.findViewById(R.id.rv_order_title)!!, 1).performClick()
        waitFor { rows(list) == 3 }
        // The rider phone icon is tried on the delivering tab, after its three rows have loaded.
        row(list, 0).findViewById<View>(R.id.iv_logistic_tel)!!.performClick()
        assertEquals("tel:" + orderAt(list, 0).logisticsDispatcherMobile, dialed(home))
    }

    @Test
    fun historyOrdersFilterByTimeTypeAndStatusWithPaging() {
        // History is reached the way a user reaches it: Mine tab, then the history row.
        // Robolectric only records the started intent, so the test builds HistoryOrderActivity
        // from it.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<BottomNavigationView>(R.id.bottom_navigation)!!.selectedItemId = R.id.navigation_mine
        ShadowLooper.idleMainLooper()
        main.findViewById<View>(R.id.rl_history_order)!!.performClick()
        val intent = shadowOf(main).nextStartedActivity
        val history = Robolectric.buildActivity(HistoryOrderActivity::class.java, intent).setup().get()
        val list = history.findViewById<RecyclerView>(R.id.rv_order_list)!!
        // week counts orders created today or in the six days before, the range the default
        // timeType=2 request is expected to cover.
        val week = backend.orders.count { !it.ctime.toLocalDate().isBefore(LocalDate.now().minusDays(6)) }
        waitFor { rows(list) == 10 }
        assertTrue(backend.requests.last().contains("timeType=2"))
        history.findViewById<SmartRefreshLayout>(R.id.refreshLayout)!!.autoLoadMore()
        // A second page adds at most ten rows, so the expected count is 20 or the week's total if
        // smaller; for example, 14 orders give 14.
        waitFor { rows(list) == minOf(20, week) }
        history.findViewById<View>(R.id.tv_filter_month)!!.performClick()
        // The month filter sends timeType=3 and resets paging to a first page of ten.
        waitFor { backend.requests.last().contains("timeType=3") && rows(list) == 10 }

        val day = LocalDate.now().minusDays(5)
        history.findViewById<View>(R.id.rl_filter_time)!!.performClick()
        val dates = ShadowDialog.getLatestDialog()
        // The year wheel is expected to hold the current year at position 5, so a day in the
        // previous year gives position 4; month and day positions are zero-based.
        dates.findViewById<WheelView>(R.id.wheel_year)!!.setSelectedPosition(5 + day.year - LocalDate.now().year, false)
        dates.findViewById<WheelView>(R.id.wheel_month)!!.setSelectedPosition(day.monthValue - 1, false)
        dates.findViewById<WheelView>(R.id.wheel_day)!!.setSelectedPosition(day.dayOfMonth - 1, false)
        dates.findViewById<View>(R.id.tv_confirm)!!.performClick()
        assertEquals(day.toString(), text(history.window.decorView, R.id.tv_filter_time))
        // The chosen date is shown as yyyy-MM-dd, and the backend data has three orders on that
        // day, each ctime starting with it.
        waitFor { rows(list) == 3 && (0..2).all { orderAt(list, it).ctime.startsWith(day.toString()) } }

        history.findViewById<View>(R.id.tv_order_type)!!.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_pre)!!.performClick()
        // The pre-order choice leaves the single pre-order of that day and relabels the filter.
        waitFor { rows(list) == 1 && orderAt(list, 0).isPreOrder == 1 }
        assertEquals("预约单", text(history.window.decorView, R.id.tv_order_type))
        history.findViewById<View>(R.id.tv_order_type)!!.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_all)!!.performClick()
        waitFor { rows(list) == 3 } // this reply first, so it can't land after the next filter's
        history.findViewById<View>(R.id.tv_order_status)!!.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_cancel)!!.performClick()
        // The cancelled choice adds status=9 to the request, and one order of that day matches.
        waitFor { backend.requests.last().contains("status=9") && rows(list) == 1 && orderAt(list, 0).status == 9 }
        assertEquals("已取消", text(row(list, 0), R.id.tv_order_status))
        row(list, 0).findViewById<View>(R.id.iv_order_tel)!!.performClick()
        assertEquals("tel:" + orderAt(list, 0).recipientPhone, dialed(history))
    }

    /**
     * Two taps open two date dialogs; confirming the first must set the filter to the date picked
     * in it. Forty days back usually falls in an earlier month, so all three wheels move.
     */
    @Test
    fun aDoubleTappedDateFilterKeepsEachDialogsOwnDate() {
        val history = Robolectric.buildActivity(HistoryOrderActivity::class.java).setup().get()
        history.findViewById<View>(R.id.rl_filter_time)!!.performClick()
        val first = ShadowDialog.getLatestDialog()
        history.findViewById<View>(R.id.rl_filter_time)!!.performClick()
        val day = LocalDate.now().minusDays(40)
        first.findViewById<WheelView>(R.id.wheel_year)!!.setSelectedPosition(5 + day.year - LocalDate.now().year, false)
        first.findViewById<WheelView>(R.id.wheel_month)!!.setSelectedPosition(day.monthValue - 1, false)
        first.findViewById<WheelView>(R.id.wheel_day)!!.setSelectedPosition(day.dayOfMonth - 1, false)
        first.findViewById<View>(R.id.tv_confirm)!!.performClick()
        assertEquals(day.toString(), text(history.window.decorView, R.id.tv_filter_time))
    }

    /**
     * A failed load-more must end its spinner and keep the page number, so the next pull fetches
     * the same page and the list reaches 20 or the week's total.
     */
    @Test
    fun aFailedHistoryLoadMoreStopsItsSpinnerAndAsksForThatPageAgain() {
        val history = Robolectric.buildActivity(HistoryOrderActivity::class.java).setup().get()
        val list = history.findViewById<RecyclerView>(R.id.rv_order_list)!!
        waitFor { rows(list) == 10 }
        failedPullUp(history, list)
        pullUp(history, list)
        waitFor { rows(list) == minOf(20, backend.orders.count { !it.ctime.toLocalDate().isBefore(LocalDate.now().minusDays(6)) }) }
    }

    /**
     * The search screen queries as the text changes, without a button, and each filter choice
     * re-runs the query with the current text.
     */
    @Test
    fun historySearchFindsByAnyFieldOrderIdOrPhoneDigits() {
        val search = Robolectric.buildActivity(HistoryOrderSearchActivity::class.java).setup().get()
        val list = search.findViewById<RecyclerView>(R.id.rv_order_list)!!
        val text = search.findViewById<EditText>(R.id.et_search)!!
        text.setText("赵女士")
        val zhao = backend.orders.count { it.recipientName == "赵女士" }
        // With the default filter the text is sent as allSelectParam and matched against any
        // field; every returned row must belong to that recipient.
        waitFor { rows(list) == zhao && (0 until zhao).all { orderAt(list, it).recipientName == "赵女士" } }
        assertTrue(backend.requests.last().startsWith("order/mobile/order/listHistory?allSelectParam="))

        val target = backend.orders[20]
        search.findViewById<View>(R.id.tv_filter_order)!!.performClick()
        // Switching to the order-id filter keeps the name in the box, and no order id matches it,
        // so the list empties before the new text is typed.
        waitFor { rows(list) == 0 }
        text.setText(target.platformOrderId)
        waitFor { rows(list) == 1 && orderAt(list, 0).id == target.id }
        search.findViewById<View>(R.id.tv_filter_phone)!!.performClick()
        waitFor { rows(list) == 0 }
        // Only the last four digits are typed; other orders can share them, so the expected count
        // comes from the backend.
        text.setText(target.recipientPhone.takeLast(4))
        val byPhone = backend.orders.count { it.recipientPhone.endsWith(target.recipientPhone.takeLast(4)) }
        waitFor { backend.requests.last().contains("phoneLastNumber=") && rows(list) == byPhone }
        assertTrue((0 until byPhone).all { orderAt(list, it).recipientPhone.endsWith(target.recipientPhone.takeLast(4)) })
    }

    /**
     * Checks that rows reused by the adapter lose what an earlier order set: refund buttons from
     * the refunds tab and the cancel reason of a refunded order.
     */
    @Test
    fun recycledOrderRowsKeepNoRefundButtonsOrCancelReasonOfAnEarlierOrder() {
        val home = openHome()
        val titles = home.findViewById<RecyclerView>(R.id.rv_order_title)!!
        val list = home.findViewById<RecyclerView>(R.id.rv_order_list)!!
        row(titles, 2).performClick()
        waitFor { rows(list) == 1 && row(list, 0).findViewById<View>(R.id.tv_agree)!!.visibility == View.VISIBLE }
        row(titles, 0).performClick()
        waitFor { rows(list) == 10 }
        // All ten pending rows must have tv_agree gone, including holders reused from the refunds
        // tab.
        assertTrue((0 until 10).all { row(list, it).findViewById<View>(R.id.tv_agree)!!.visibility == View.GONE })

        // Destructuring takes the first two cancelled orders and throws if there are fewer than
        // two.
        val (refunded, plain) = backend.orders.filter { it.status == 9 }
        refunded.refunds.add(ShopBackend.Refund().apply { id = 1; platformRefundId = "RF-C"; applyReason = "不想要了" })
        val search = Robolectric.buildActivity(HistoryOrderSearchActivity::class.java).setup().get()
        val found = search.findViewById<RecyclerView>(R.id.rv_order_list)!!
        search.findViewById<View>(R.id.tv_filter_order)!!.performClick()
        // The order filter with empty text still lists orders; waiting for them makes sure that
        // reply is handled before the first search is typed.
        waitFor { rows(found) > 1 }
        for ((order, reason) in listOf(refunded to "不想要了", plain to "")) {
            search.findViewById<EditText>(R.id.et_search)!!.setText(order.platformOrderId)
            waitFor { rows(found) == 1 && orderAt(found, 0).id == order.id }
            // The refunded order shows its refund reason and the plain one an empty string, which
            // fails if a reused row kept the earlier text.
            assertEquals(reason, text(row(found, 0), R.id.tv_cancel_reason))
        }
    }

    /**
     * Builds MainActivity, takes the view of its HomeNewFragment and returns once the first page
     * of ten orders is bound.
     */
    private fun openHome(): View {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val home = main.supportFragmentManager.fragments.first { it is HomeNewFragment }.requireView()
        waitFor { home.findViewById<RecyclerView>(R.id.rv_order_list)!!.let { rows(it) } == 10 }
        return home
    }

    /** Runs the main looper and its clock (refresh animations, posted results) until [done]. */
    private fun waitFor(done: () -> Boolean) = waitUntil {
        // Each turn moves the paused main looper's clock by 50 ms, so delayed posts become due
        // before done is checked again.
        ShadowLooper.idleMainLooper(50, java.util.concurrent.TimeUnit.MILLISECONDS)
        done()
    }

    @Suppress("UNCHECKED_CAST")
    private fun orderAt(list: RecyclerView, pos: Int) = (list.adapter as BaseQuickAdapter<HistoryOrderBean, *>).data[pos]

    private fun row(list: RecyclerView, pos: Int): View {
        // A scroll plus an explicit measure and layout, 1080 px wide and up to 20000 px tall,
        // makes the RecyclerView bind a holder for pos; without it
        // findViewHolderForAdapterPosition can return null and the !! throws.
        list.scrollToPosition(pos)
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, list.measuredHeight)
        return list.findViewHolderForAdapterPosition(pos)!!.itemView
    }

    /**
     * One overload reads a TextView under a view, the other under a dialog, both as plain strings.
     */
    private fun text(v: View, id: Int) = v.findViewById<TextView>(id)!!.text.toString()
    private fun text(d: Dialog, id: Int) = d.findViewById<TextView>(id)!!.text.toString()

    /**
     * Returns the text of the first item of the system clipboard's primary clip, as set by the
     * copy icons.
     */
    private fun clip() = (RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager)
        .primaryClip!!.getItemAt(0).text.toString()

    private fun dialed(v: View) = dialed(v.context as Activity)
    /**
     * Takes the next started intent, which also removes it from the shadow's queue, and asserts it
     * is a dial action before returning its data URI.
     */
    private fun dialed(a: Activity): String {
        val i: Intent = shadowOf(a).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, i.action)
        return i.dataString!!
    }
}
