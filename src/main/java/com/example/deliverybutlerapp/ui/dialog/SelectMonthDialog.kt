/*
 * A bottom sheet where the user picks a year and a month on two wheels, with the day wheel of the
 * shared date layout hidden. create() inflates the binding and places the window; initView() then
 * builds the year and month lists from today's date in GMT+8, sets the default positions and wires
 * the buttons. On confirm, the listener receives getDate()'s "year-month" text, read straight from
 * the wheels' current items, and the dialog closes. Call create() first, then initView(), then
 * show.
 */
package com.example.deliverybutlerapp.ui.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.example.deliverybutlerapp.R
import com.example.deliverybutlerapp.databinding.DialogSelectDateBinding
import com.zyyoona7.wheel.WheelView
import com.zyyoona7.wheel.adapter.ArrayWheelAdapter
import com.zyyoona7.wheel.listener.OnItemSelectedListener
import java.util.Calendar
import java.util.TimeZone

class SelectMonthDialog(context: Context, themeResId: Int) : Dialog(context, themeResId) {
    private var currentYear = 0
    private var currentMonth = 0
    private var selectYear = 0
    private var selectMonth = 0
    private val listYear: MutableList<String> = ArrayList()
    private val listMonth: MutableList<String> = ArrayList()

    private fun initData() {
        initCurrentDate()
        initYear()
        initMonth()
    }

    /**
     * 初始化当前的时间
     */
    private fun initCurrentDate() {
        val calendar: Calendar = Calendar.getInstance()
        calendar.setTimeZone(TimeZone.getTimeZone("GMT+8:00"))
        //初始化当前年月
        currentYear = calendar.get(Calendar.YEAR)
        // Calendar.MONTH is zero-based (January is 0), which equals that month's index in
        // listMonth, so initView can use it directly as a wheel position.
        currentMonth = calendar.get(Calendar.MONTH)
    }

    ///初始化年
    private fun initYear() {
        // The five earlier years come first, so currentYear always sits at index 5.
        listYear.add((currentYear - 5).toString())
        listYear.add((currentYear - 4).toString())
        listYear.add((currentYear - 3).toString())
        listYear.add((currentYear - 2).toString())
        listYear.add((currentYear - 1).toString())
        // This inclusive range adds currentYear plus the five years after it, giving eleven
        // entries in all.
        for (i in currentYear..currentYear + 5) {
            listYear.add(i.toString())
        }
    }

    ///初始化月
    private fun initMonth() {
        for (i in 1..12) {
            // %02d pads single digits, so the items run "01" to "12", and getDate() returns the
            // month in that padded form.
            listMonth.add(String.format("%02d", i))
        }
    }

    private fun setWheelView(wheel: WheelView) {
        wheel.setTextSize(18f)
        wheel.setLineSpacing(10f)
        wheel.setDividerType(WheelView.DividerType.FILL)
        wheel.setDividerHeight(10)
        wheel.setDividerColor(ContextCompat.getColor(context, R.color.color_1D2129))
        wheel.setTextPadding(30f)
        wheel.setNormalTextColor(ContextCompat.getColor(context, R.color.color_666666))
        wheel.setSelectedTextColor(
            ContextCompat.getColor(
                context, R.color.color_D2263E
            )
        )
        wheel.setCurtainColor(Color.WHITE)
        wheel.setDividerHeight(2f)
    }

    /**
     * Returns this, so it can be chained after create(). The listener runs only from the confirm
     * button; cancel just dismisses.
     */
    fun initView(listener: (String) -> Unit): SelectMonthDialog {
        initData()
        mBinding.wheelDay.visibility = View.GONE
        setWheelView(mBinding.wheelYear)
        setWheelView(mBinding.wheelMonth)
        //添加数据
        mBinding.wheelYear.setData(listYear)
        mBinding.wheelMonth.setData(listMonth)
        //设置默认选择位置
        mBinding.wheelYear.setSelectedPosition(5, true)
        mBinding.wheelMonth.setSelectedPosition(currentMonth, true)
        mBinding.wheelYear.setOnItemSelectedListener(object : OnItemSelectedListener {
            override fun onItemSelected(
                wheelView: WheelView,
                data: ArrayWheelAdapter<*>,
                position: Int
            ) {
                recordSelection()
            }
        })
        mBinding.wheelMonth.setOnItemSelectedListener(object : OnItemSelectedListener {
            override fun onItemSelected(
                wheelView: WheelView,
                data: ArrayWheelAdapter<*>,
                position: Int
            ) {
                recordSelection()
            }
        })
        mBinding.tvCancel.setOnClickListener {
            dismiss()
        }
        mBinding.tvConfirm.setOnClickListener {
            listener.invoke(getDate())
            dismiss()
        }
        return this
    }


    /**
     * 记录当前选中的年月
     */
    private fun recordSelection() {
        // Each label is stripped of a trailing 年 or 月 before parsing, so "03" and "03月" both give
        // 3.
        selectYear = mBinding.wheelYear.selectedItem.toString().replace("年", "").toInt()
        selectMonth = mBinding.wheelMonth.selectedItem.toString().replace("月", "").toInt()
    }

    fun getDate(): String {
        // For the year item Y and month item "03", the result is "Y-03". Labels carrying 年 or 月
        // yield the same text once the suffixes are removed.
        return mBinding.wheelYear.selectedItem.toString().replace("年", "") + "-" + mBinding.wheelMonth.selectedItem.toString()
            .replace(
                "月", ""
            )
    }

    /**
     * Each dialog has its own binding, filled by create(). create() must run before initView, or
     * mBinding throws on null.
     */
    private var _binding: DialogSelectDateBinding? = null
    private val mBinding get() = _binding!!
    companion object {
        fun create(act: Activity): SelectMonthDialog {
            val dialog = SelectMonthDialog(act, R.style.commonDialogTheme)
            dialog._binding = DialogSelectDateBinding.inflate(LayoutInflater.from(act))
            dialog.setContentView(dialog.mBinding.root)
            val window = dialog.window
            // With a null window, the safe calls skip placement. Otherwise the sheet sits at the
            // bottom, full width and as tall as its content.
            window?.setGravity(Gravity.BOTTOM)
            window?.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )

            return dialog
        }
    }
}
