/*
 * Drives the income statement, month picker, bank card dialog and income detail screens under
 * Robolectric against the ShopBackend stub held by BackendTest, and checks what they show against
 * the backend's own records. Every test starts logged in with the shop fetched, set up by the
 * @Before method, so the token and shop data the screens read are in place. Expected values are
 * worked out in the test itself: bills filters and orders the backend's bills the way the list
 * should show them, payStatus turns a bill's status into its row label, and walletPaid asks the
 * wallet endpoint directly. Polling helpers such as waitUntil and settleUntil wait out the
 * asynchronous loads.
 */
package com.example.deliverybutlerapp

import android.app.Activity
import android.app.Dialog
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.GsonUtils
import com.example.deliverybutlerapp.bean.ShopInfoBean
import com.example.deliverybutlerapp.ui.activity.IncomeDetailActivity
import com.example.deliverybutlerapp.ui.activity.IncomeStatementActivity
import com.example.deliverybutlerapp.ui.activity.MainActivity
import com.example.deliverybutlerapp.viewmodel.LoginViewModel
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.JsonParser
import com.valmelio.commonlibrary.network.utils.MVUtils
import com.zyyoona7.wheel.WheelView
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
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
import java.time.YearMonth

/** Income statement with its bills, month picker, bank card dialog and income detail, from their screens. */
@RunWith(RobolectricTestRunner::class)
class IncomeTest : BackendTest() {

    @Before
    fun loginAndSaveTheShop() {
        // Each result is awaited before the next call, so getShopInfo runs only after the login
        // has completed.
        val vm = LoginViewModel()
        vm.login(ShopBackend.DEFAULT_PHONE, ShopBackend.DEFAULT_PASSWORD, "", "")
        awaitValue(vm.loginResult())
        vm.getShopInfo()
        awaitValue(vm.shopResult)
    }

    @Test
    fun statementShowsWalletCardAndTheMonthBillsTenAPage() {
        val month = YearMonth.now()
        // Eleven bills, one more than the ten a page holds, all dated the first of the current
        // month, so the first load fills one page and only a pull-up brings in the rest;
        // shopPayStatus cycles 1, 2, 3, 1, … so every label that payStatus can give appears.
        repeat(11) {
            backend.bills.add(ShopBackend.Bill().apply {
                id = 9000 + it; shopId = ShopBackend.DEFAULT_SHOP_ID; shopPayStatus = 1 + it % 3; date = month.atDay(1)
            })
        }
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Idling the main looper lets the tab's fragment transaction run before rl_income_content
        // is clicked.
        main.v<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.navigation_mine
        shadowOf(Looper.getMainLooper()).idle()
        main.click(R.id.rl_income_content)
        // The statement screen is built from the intent MainActivity started, so it gets whatever
        // extras that click put in.
        val a = Robolectric.buildActivity(IncomeStatementActivity::class.java, shadowOf(main).nextStartedActivity)
            .setup().get()
        val list = a.v<RecyclerView>(R.id.rv_platform_content)
        // Only the first page of ten arrives at first, although the month holds at least eleven
        // bills.
        waitUntil { list.adapter!!.itemCount == 10 }
        assertEquals(month.toString(), a.t(R.id.tv_month))
        assertEquals("6222020200112233445", a.t(R.id.tv_income_card))
        // The shown income must equal the wallet's paidAmount in Double.toString form, e.g. 1250.0
        // rather than 1250; polled because the wallet loads separately from the list.
        waitUntil { a.t(R.id.tv_income_price) == walletPaid() }

        // bills(month) also counts any bills the backend already held for this month, so the full
        // list after load-more is compared with it rather than with eleven.
        val bills = bills(month)
        pullUp(a, list)
        settleUntil { list.adapter!!.itemCount == bills.size }
        assertEquals(bills.map { it.date.toString() }, texts(list, R.id.tv_date))
        assertEquals(bills.map { payStatus(it) }, texts(list, R.id.tv_state))
        settleUntil { a.v<SmartRefreshLayout>(R.id.refreshLayout).state == RefreshState.None } // load more has finished
        // A 300 px downward drag refreshes, and the refresh reloads only the first page, so the
        // count falls back to ten.
        drag(a, 300f)
        settleUntil { list.adapter!!.itemCount == 10 }

        a.click(R.id.tv_statement_desc)
        // The statement description opens a dialog, found as the latest one shown.
        assertEquals("结算账期说明", ShadowDialog.getLatestDialog().t(R.id.tv_title))
    }

    @Test
    fun anotherMonthPickedListsThatMonthsBills() {
        val a = Robolectric.buildActivity(IncomeStatementActivity::class.java).setup().get()
        val list = a.v<RecyclerView>(R.id.rv_platform_content)
        // Derived from the month on screen, so the test holds in any month; in January
        // minusMonths(1) gives December of the year before, which is why the year wheel is set
        // too.
        val last = YearMonth.parse(a.t(R.id.tv_month)).minusMonths(1)
        a.click(R.id.tv_month)
        val dialog = ShadowDialog.getLatestDialog()
        val years = dialog.v<WheelView>(R.id.wheel_year)
        // Year wheel entries are strings, so the position is looked up by the year's text; the
        // month wheel is zero-based, e.g. March (monthValue 3) is position 2.
        years.setSelectedPosition(years.data.indexOf(last.year.toString()), false)
        dialog.v<WheelView>(R.id.wheel_month).setSelectedPosition(last.monthValue - 1, false)
        dialog.click(R.id.tv_confirm)
        assertEquals(last.toString(), a.t(R.id.tv_month))
        val bills = bills(last)
        // Both conditions are polled together because the previous month's rows may still be
        // showing until the new load lands.
        waitUntil { rows(list) > 0 && texts(list, R.id.tv_date) == bills.map { it.date.toString() } }
        assertEquals(bills.map { payStatus(it) }, texts(list, R.id.tv_state))
    }

    @Test
    fun bankCardDialogSearchesBanksRefusesAShortIdAndSavesTheCard() {
        val a = Robolectric.buildActivity(IncomeStatementActivity::class.java).setup().get()
        a.click(R.id.tv_income_card)
        val dialog = ShadowDialog.getLatestDialog()
        // The dialog opens filled in from the shop's current bank details.
        assertEquals("中国工商银行", dialog.t(R.id.et_bank_name))
        assertEquals("张三", dialog.t(R.id.et_holder_name))
        dialog.type(R.id.et_bank_name, "建设")
        val banks = dialog.v<RecyclerView>(R.id.rv_search_list)
        // Typing part of a bank's name searches, and exactly one match is expected.
        waitUntil { rows(banks) == 1 && text(banks, 0, R.id.tv_title) == "中国建设银行" }
        row(banks, 0).performClick()
        assertEquals("中国建设银行", dialog.t(R.id.et_bank_name))
        assertEquals(View.GONE, banks.visibility)

        dialog.type(R.id.et_bank_number, "6217000010001234567")
        // This identity number has 17 digits, one short of 18, so submit is refused with a toast;
        // the 18-digit one below passes.
        dialog.type(R.id.et_holder_number, "11010119900101123")
        dialog.click(R.id.tv_submit)
        assertEquals("请输入正确的身份证号", ShadowToast.getTextOfLatestToast())
        dialog.type(R.id.et_holder_number, "110101199001011235")
        dialog.click(R.id.tv_submit)
        // The dialog closing marks the save as finished.
        waitUntil { !dialog.isShowing }
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast())
        val shop = backend.shop(ShopBackend.DEFAULT_SHOP_ID)
        // The bank id was never typed, so it can only have come from the picked search result.
        assertEquals(listOf("4", "中国建设银行", "6217000010001234567", "110101199001011235"),
            listOf(shop.bankId, shop.bankName, shop.bankCard, shop.bankIdcard))
        assertEquals("6217000010001234567", a.t(R.id.tv_income_card))
        // The locally saved shop JSON is updated as well as the backend's record.
        val saved = GsonUtils.fromJson(MVUtils.getString("shopData"), ShopInfoBean::class.java)
        assertEquals(listOf("4", "6217000010001234567"), listOf(saved.bankId, saved.bankCard))
    }

    @Test
    fun incomeDetailShowsTheBillAndItsOrdersWithGoods() {
        val statement = Robolectric.buildActivity(IncomeStatementActivity::class.java).setup().get()
        val list = statement.v<RecyclerView>(R.id.rv_platform_content)
        waitUntil { rows(list) > 0 }
        // The first row is the newest bill of the shown month, since bills sorts newest first.
        val bill = bills(YearMonth.parse(statement.t(R.id.tv_month)))[0]
        val amount = text(list, 0, R.id.tv_money)
        row(list, 0).performClick()
        val a = Robolectric.buildActivity(IncomeDetailActivity::class.java, shadowOf(statement).nextStartedActivity)
            .setup().get()
        assertEquals("${bill.date} 账单", a.t(R.id.tv_date))
        assertEquals(amount, a.t(R.id.tv_money))
        assertEquals("待打款", a.t(R.id.tv_money_come))
        val orders = a.v<RecyclerView>(R.id.rv_goods)
        // Expected orders are looked up in the backend by the bill's orderIds, in that order.
        val expected = bill.orderIds.map { backend.order(it) }
        waitUntil { orders.adapter!!.itemCount == expected.size }
        assertEquals(expected.map { it.platformOrderId }, texts(orders, R.id.tv_order_no))
        // Each order row holds its own nested goods list; only the first order's goods names are
        // checked, matched to backend goods by goodsId.
        val goods = row(orders, 0, R.id.rv_goods_info) as RecyclerView
        assertEquals(expected[0].items.map { i -> backend.goods.first { it.id == i.goodsId }.name }, texts(goods, R.id.tv_title))

        // Clicking the section header hides the orders list, and a second click shows it again.
        a.click(R.id.rl_meituan)
        assertEquals(View.GONE, orders.visibility)
        a.click(R.id.rl_meituan)
        assertEquals(View.VISIBLE, orders.visibility)
    }

    @Test
    fun aCardTheBackendRefusesLeavesTheDialogOpenAndTheCardAsItWas() {
        val a = Robolectric.buildActivity(IncomeStatementActivity::class.java).setup().get()
        a.click(R.id.tv_income_card)
        val dialog = ShadowDialog.getLatestDialog()
        // A four-digit card number gets past the dialog and is refused by the backend, whose
        // message comes back as a toast while the dialog stays open.
        dialog.type(R.id.et_bank_number, "1234")
        dialog.click(R.id.tv_submit)
        waitUntil { ShadowToast.getTextOfLatestToast() == "银行卡号格式错误" }
        assertTrue(dialog.isShowing)
        // a bank name typed by hand, no search result picked: the old bank's id is not sent with it
        dialog.type(R.id.et_bank_name, "中国建设银行").type(R.id.et_bank_number, "6217000010001234567").click(R.id.tv_submit)
        waitUntil { ShadowToast.getTextOfLatestToast() == "请选择银行" }
        // After both refusals the backend still holds the original bank id, name and card, and the
        // screen still shows the old card.
        assertEquals(listOf("1", "中国工商银行"), backend.shop(ShopBackend.DEFAULT_SHOP_ID).let { listOf(it.bankId, it.bankName) })
        assertEquals("6222020200112233445", backend.shop(ShopBackend.DEFAULT_SHOP_ID).bankCard)
        assertEquals("6222020200112233445", a.t(R.id.tv_income_card))
    }

    /** The shop's bills of [month] as the backend holds them, newest first. */
    private fun bills(month: YearMonth) = backend.bills
        .filter { it.shopId == ShopBackend.DEFAULT_SHOP_ID && YearMonth.from(it.date) == month }
        .sortedByDescending { it.date }

    /**
     * Statuses 1 and 2 give fixed labels; any other value reads as paid on the day after the
     * bill's date, e.g. a bill dated the 1st shows the 2nd followed by the paid label.
     */
    private fun payStatus(b: ShopBackend.Bill) =
        when (b.shopPayStatus) { 1 -> "待打款"; 2 -> "打款失败"; else -> "${b.date.plusDays(1)} 已打款" }

    /**
     * Calls the wallet endpoint with the stored token as a Bearer header, outside the app's own
     * client, and returns data.paidAmount as a Double's text; use closes the response, and a
     * missing body throws.
     */
    private fun walletPaid(): String = OkHttpClient().newCall(Request.Builder()
        .url(backend.url() + "accounting/mobile/accounting/shopWallet")
        .header("Authorization", "Bearer " + MVUtils.getString("token")).build()).execute().use {
        JsonParser.parseString(it.body!!.string()).asJsonObject["data"].asJsonObject["paidAmount"].asDouble.toString()
    }

    /** Rows of loaded data (an empty list shows one empty-view row). */
}
