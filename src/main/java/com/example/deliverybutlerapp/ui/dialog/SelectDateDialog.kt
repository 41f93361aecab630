/*
 * Bottom-anchored dialog with year, month and day wheels that returns the chosen date as a
 * "year-month-day" string. create() inflates the binding, and initView() then fills the lists from
 * today's date in GMT+8, centres each wheel on today and wires the listeners. Changing the year or
 * month wheel rebuilds the day list through getDay(), so the day count follows the selected month.
 * Confirm passes getDate() to the caller and dismisses, while cancel only dismisses.
 */
package com.example.deliverybutlerapp.ui.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.example.deliverybutlerapp.R
import com.example.deliverybutlerapp.databinding.DialogSelectDateBinding
import com.zyyoona7.wheel.WheelView
import com.zyyoona7.wheel.adapter.ArrayWheelAdapter
import com.zyyoona7.wheel.listener.OnItemSelectedListener
import java.util.Calendar
import java.util.TimeZone

class SelectDateDialog(
    context: Context,
    themeResId: Int
) : Dialog(context, themeResId) {
    /**
     * Backing lists for the three wheels. updateDay() clears listDay and refills it in place.
     */
    private val listYear: MutableList<String> = mutableListOf()
    private val listMonth: MutableList<String> = mutableListOf()
    private val listDay: MutableList<String> = mutableListOf()

    //年份
    private var currentYear = 0
    private var currentMonth = 0

    /**
     * Set in updateDay() from the wheels' current items and read only there, right after being
     * set.
     */
    private var selectYear = 0
    private var selectMonth = 0

    //日
    private var currentDay = 0


    /**
     * Order matters: the list builders read currentYear and currentMonth, which initCurrentDate()
     * sets first. The lists are only appended to here, so a second initView() call would add
     * duplicate year and month entries.
     */
    private fun initData() {
        initCurrentDate()
        initYear()
        initMonth()
        initDay()
    }

    /**
     * Calendar.MONTH is zero-based, so currentMonth already matches the month wheel's index.
     * initDay() adds 1 to it to get the calendar month.
     */
    private fun initCurrentDate() {
        val calendar = Calendar.getInstance()
        calendar.timeZone = TimeZone.getTimeZone("GMT+8:00")
        currentYear = calendar[Calendar.YEAR]
        currentMonth = calendar[Calendar.MONTH]
        currentDay = calendar[Calendar.DAY_OF_MONTH]
    }

    /**
     * Produces eleven entries, running from Y-5 through Y+5 for a current year Y. Index 5 is
     * therefore Y, which initView() selects.
     */
    private fun initYear() {
        listYear.add((currentYear - 5).toString())
        listYear.add((currentYear - 4).toString())
        listYear.add((currentYear - 3).toString())
        listYear.add((currentYear - 2).toString())
        listYear.add((currentYear - 1).toString())
        for (i in currentYear..currentYear + 5) listYear.add(i.toString())
    }

    private fun initMonth() {
        for (i in 1..12) {
            // Zero-padded to two digits, so month 3 becomes "03", and getDate() copies that text
            // as is.
            val s = String.format("%02d", i)
            listMonth.add(s)
        }
    }

    private fun initDay() {
        val day = getDay(currentYear, currentMonth + 1)
        for (i in 1..day) {
            val s = String.format("%02d", i)
            listDay.add(s)
        }
    }

    /**
     * Takes a one-based month. Any year divisible by 4 gives February 29 days, and months outside
     * 1..12 fall through to 30.
     */
    private fun getDay(year: Int, month: Int): Int {
        val isLeapYear = year % 4 == 0
        val day = when (month) {
            1, 3, 5, 7, 8, 10, 12 -> 31
            2 -> if (isLeapYear) 29 else 28
            else -> 30
        }
        return day
    }

    /**
     * setDividerHeight(2F) runs after setDividerHeight(10), so the later call sets the value that
     * remains.
     */
    private fun setWheelView(wheel: WheelView) {
        wheel.setTextSize(18F)
        wheel.setLineSpacing(10F)
        wheel.setDividerType(WheelView.DividerType.FILL)
        wheel.setDividerHeight(10)
        wheel.setDividerColor(ContextCompat.getColor(context, R.color.color_1D2129))
        wheel.setTextPadding(30F)
        wheel.setNormalTextColor(ContextCompat.getColor(context, R.color.color_666666))
        wheel.setSelectedTextColor(ContextCompat.getColor(context, R.color.color_D2263E))

        wheel.setCurtainColor(Color.WHITE)
        wheel.setDividerHeight(2F)
    }

    /**
     * Year index 5 is the current year from initYear(), and the month index is the zero-based
     * currentMonth. The day index is currentDay - 1 because the day list starts at "01".
     */
    fun initView(listener: (String) -> Unit): SelectDateDialog {
        initData()
        setWheelView(mBinding.wheelYear)
        setWheelView(mBinding.wheelMonth)
        setWheelView(mBinding.wheelDay)

        mBinding.wheelYear.setData(listYear)
        mBinding.wheelMonth.setData(listMonth)
        mBinding.wheelDay.setData(listDay)
        mBinding.wheelYear.setSelectedPosition(5, true)

        mBinding.wheelMonth.setSelectedPosition(currentMonth, true)
        mBinding.wheelDay.setSelectedPosition(currentDay - 1, true)

        // Rebuild the day list whenever year or month changes
        mBinding.wheelYear.setOnItemSelectedListener(object : OnItemSelectedListener {
            override fun onItemSelected(
                wheelView: WheelView,
                adapter: ArrayWheelAdapter<*>,
                position: Int
            ) {
                updateDay()
            }
        })

        mBinding.wheelMonth.setOnItemSelectedListener(object : OnItemSelectedListener {
            override fun onItemSelected(
                wheelView: WheelView,
                adapter: ArrayWheelAdapter<*>,
                position: Int
            ) {
                updateDay()
            }
        })

        mBinding.tvCancel.setOnClickListener { this.dismiss() }
        mBinding.tvConfirm.setOnClickListener {
            listener(getDate())
            this.dismiss()
        }
        return this
    }

    private fun updateDay() {
        // replace() strips the suffix characters if present, so "03" parses to 3 and getDay()
        // receives a one-based month.
        selectYear = mBinding.wheelYear.selectedItem.toString().replace("年", "").toInt()
        selectMonth = mBinding.wheelMonth.selectedItem.toString().replace("月", "").toInt()
        // Example: choosing month "02" in a year divisible by 4 gives 29, so listDay becomes
        // "01".."29" and the day wheel is reloaded with it.
        val day = getDay(selectYear, selectMonth)
        listDay.clear()
        for (i in 1..day) {
            val s = String.format("%02d", i)
            listDay.add(s)
        }
        mBinding.wheelDay.setData(listDay)
    }

    /**
     * Reads the wheels directly, not selectYear or selectMonth. For example, year Y, month "03"
     * and day "07" return "Y-03-07".
     */
    fun getDate():String{
        val year: String = mBinding.wheelYear.selectedItem.toString().replace("年", "")
        val month: String = mBinding.wheelMonth.selectedItem.toString().replace("月", "")
        val day: String = mBinding.wheelDay.selectedItem.toString().replace("日", "")
        return "$year-$month-$day"
    }

    private var _binding: DialogSelectDateBinding? = null

    /**
     * Throws if used before create() assigns _binding.
     */
    private val mBinding get() = _binding!!
    companion object {
        fun create(act: Activity): SelectDateDialog {
            val dialog = SelectDateDialog(act, R.style.commonDialogTheme)
            dialog._binding = DialogSelectDateBinding.inflate(LayoutInflater.from(act))
            dialog.setContentView(dialog.mBinding.root)
            // Cancelable is left unchanged here, so any dismissal other than the buttons closes
            // the dialog without calling the listener.
            dialog.window?.setGravity(Gravity.BOTTOM)
            dialog.window?.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )

            return dialog
        }
    }
}
