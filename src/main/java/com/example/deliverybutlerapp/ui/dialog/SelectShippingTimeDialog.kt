/*
 * Shows a bottom dialog with four wheels for a start and end time of day, each split into hour and
 * minute, and reports the choice as one text range. create inflates the layout and sizes the
 * window; initView then fills and styles the wheels and wires the buttons. Each wheel's selection
 * listener writes into its own string field. Confirm joins the four fields into "HH:mm - HH:mm",
 * hands that to the callback and closes the dialog, while cancel closes it without calling back.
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
import com.example.deliverybutlerapp.databinding.DialogSelectShippingTimeBinding
import com.zyyoona7.wheel.WheelView
import com.zyyoona7.wheel.adapter.ArrayWheelAdapter
import com.zyyoona7.wheel.listener.OnItemSelectedListener

/**
 * 商品配送时间dialog
 */
class SelectShippingTimeDialog(context: Context, themeResId: Int) : Dialog(context, themeResId) {
    /**
     * Each value starts at "00", the item every wheel shows first, until its wheel reports a
     * selection, so confirming without moving a wheel keeps that part at "00".
     */
    private var selectStartHour: String = "00"
    private var selectEndHour: String = "00"
    private var selectStartMinute: String = "00"
    private var selectEndMinute: String = "00"

    /**
     * Builds the 24 hour labels 0 to 23, zero-padded by "%02d" so 7 becomes "07" and every label
     * is two characters.
     */
    private fun initHourData(): List<String> {
        val hourList = mutableListOf<String>()
        for (i in 0..23) {
            hourList.add(String.format("%02d", i))
        }
        return hourList
    }
    /**
     * Same padding for the 60 minute labels, 0 to 59, so 5 becomes "05".
     */
    private fun initMinuteData(): List<String> {
        val minuteList = mutableListOf<String>()
        for (i in 0..59) {
            minuteList.add(String.format("%02d", i))
        }
        return minuteList
    }
    // type 1 = hours, otherwise minutes
    private fun setWheelView(wheelView: WheelView, type: Int) {
        if (type == 1) {
            wheelView.data = initHourData()
        } else {
            wheelView.data = initMinuteData()
        }
        // Every wheel here gets the same look: 16f text, a full-width divider, grey unselected
        // items and a highlighted selected item on a white curtain.
        wheelView.textSize = 16f
        wheelView.setLineSpacing(8f)
        wheelView.dividerType = WheelView.DividerType.FILL
        wheelView.dividerHeight = 10
        wheelView.setDividerColor(ContextCompat.getColor(context, R.color.color_1D2129))
        wheelView.textPadding = 30f
        wheelView.setNormalTextColor(ContextCompat.getColor(context, R.color.color_666666))
        wheelView.setSelectedTextColor(ContextCompat.getColor(context, R.color.color_D2263E))
        wheelView.curtainColor = Color.WHITE
        wheelView.setDividerHeight(2f)
    }
    /**
     * Must run after create(), which fills this dialog's binding; it wires its wheels and buttons.
     * Returns this for chaining.
     */
    fun initView(
        listener: (time: String) -> Unit
    ): SelectShippingTimeDialog {
        // The start pair and end pair each get one hour wheel and one minute wheel, in the
        // layout's order.
        setWheelView(mBinding.wheelStartHour, 1)
        setWheelView(mBinding.wheelStartMinute, 2)
        setWheelView(mBinding.wheelEndHour, 1)
        setWheelView(mBinding.wheelEndMinute, 2)

        // Each listener overwrites only its own field, so confirm always combines the latest
        // selection reported by each of the four wheels.
        mBinding.wheelStartHour.setOnItemSelectedListener(object : OnItemSelectedListener {
            override fun onItemSelected(wheelView: WheelView, adapter: ArrayWheelAdapter<*>, position: Int) {
                selectStartHour = adapter.selectedItem as? String ?: "00"
            }
        })
        mBinding.wheelStartMinute.setOnItemSelectedListener(object : OnItemSelectedListener {
            override fun onItemSelected(wheelView: WheelView, adapter: ArrayWheelAdapter<*>, position: Int) {
                selectStartMinute = adapter.selectedItem as? String ?: "00"
            }
        })
        mBinding.wheelEndHour.setOnItemSelectedListener(object : OnItemSelectedListener {
            override fun onItemSelected(wheelView: WheelView, adapter: ArrayWheelAdapter<*>, position: Int) {
                selectEndHour = adapter.selectedItem as? String ?: "23"
            }
        })
        mBinding.wheelEndMinute.setOnItemSelectedListener(object : OnItemSelectedListener {
            override fun onItemSelected(wheelView: WheelView, adapter: ArrayWheelAdapter<*>, position: Int) {
                selectEndMinute = adapter.selectedItem as? String ?: "23"
            }
        })

        mBinding.tvCancel.setOnClickListener { dismiss() }
        mBinding.tvConfirm.setOnClickListener {
            // For example, start wheels on "08" and "30" and end wheels on "20" and "00" give
            // "08:30 - 20:00"; no check is made that the end falls after the start.
            val time = "$selectStartHour:$selectStartMinute - $selectEndHour:$selectEndMinute"
            listener(time)
            // The callback runs before dismiss, so it sees the dialog still showing.
            dismiss()
        }
        return this
    }

    /**
     * Each dialog's own, filled by its create(); reading mBinding before create() throws.
     */
    private var _binding: DialogSelectShippingTimeBinding? = null
    /**
     * The !! turns a missing binding into a NullPointerException, not a null result.
     */
    private val mBinding get() = _binding!!
    companion object {

        /**
         * Order matters here: the binding must be set before setContentView reads its root, and
         * the window is then pinned to the bottom at full screen width with its height wrapping
         * the content.
         */
        fun create(act: Activity): SelectShippingTimeDialog {
            val dialog = SelectShippingTimeDialog(act, R.style.commonDialogTheme)
            dialog._binding = DialogSelectShippingTimeBinding.inflate(LayoutInflater.from(act))
            dialog.setContentView(dialog.mBinding.root)
            dialog.window?.setGravity(Gravity.BOTTOM)
            dialog.window?.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            return dialog
        }
    }
}
