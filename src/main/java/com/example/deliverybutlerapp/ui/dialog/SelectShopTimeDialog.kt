/*
 * Shows a bottom dialog with two hour wheels, for an opening and a closing hour, and reports them
 * as a whole-hour range. create inflates the layout and sizes the window. initView then fills both
 * wheels with the same 24 labels and stores each wheel's reported selection in its own field.
 * Confirm builds the range text from those two fields, passes it to the callback and closes the
 * dialog.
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
import com.example.deliverybutlerapp.databinding.DialogSelectShopTimeBinding
import com.zyyoona7.wheel.WheelView
import com.zyyoona7.wheel.adapter.ArrayWheelAdapter
import com.zyyoona7.wheel.listener.OnItemSelectedListener

/**
 * 开门时间dialog
 */
class SelectShopTimeDialog(context: Context, themeResId: Int) : Dialog(context, themeResId) {
    /**
     * These hold hour labels only, and start at "00", the item both wheels show first, until the
     * wheel reports a selection.
     */
    private var selectStartTime: String = "00"
    private var selectEndTime: String = "00"

    /**
     * Hard-coded two-digit labels, the same 24 values that the shipping dialog builds with a loop.
     */
    private fun initTimeData() = listOf(
        "00", "01", "02", "03", "04", "05", "06", "07",
        "08", "09", "10", "11", "12", "13", "14", "15",
        "16", "17", "18", "19", "20", "21", "22", "23"
    )

    /**
     * Both wheels share this styling, with 18f text and 10f line spacing, slightly larger than the
     * shipping time wheels.
     */
    private fun setWheelView(wheelView: WheelView) {
        wheelView.data = initTimeData()
        wheelView.textSize = 18f
        wheelView.setLineSpacing(10f)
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
     * Needs the binding that create fills, and returns this for chaining.
     */
    fun initView(
        listener: (time: String) -> Unit
    ): SelectShopTimeDialog {
        // Start and end wheels get identical data, so any hour can be picked for either.
        setWheelView(mBinding.wheelStart)
        setWheelView(mBinding.wheelEnd)

        mBinding.wheelStart.setOnItemSelectedListener(object : OnItemSelectedListener {
            override fun onItemSelected(wheelView: WheelView, adapter: ArrayWheelAdapter<*>, position: Int) {
               selectStartTime = adapter.selectedItem as? String ?: "00"
            }
        })
        mBinding.wheelEnd.setOnItemSelectedListener(object : OnItemSelectedListener {
            override fun onItemSelected(wheelView: WheelView, adapter: ArrayWheelAdapter<*>, position: Int) {
                selectEndTime = adapter.selectedItem as? String ?: "23"
            }
        })

        mBinding.tvCancel.setOnClickListener { dismiss() }
        mBinding.tvConfirm.setOnClickListener {
            // Minutes are always "00": start "09" and end "21" give "09:00 - 21:00", and the order
            // of the two hours is not checked.
            val time = "$selectStartTime:00 - $selectEndTime:00"
            listener(time)
            dismiss()
        }
        return this
    }

    /**
     * Each dialog's own, filled by its create(); reading mBinding before create() throws.
     */
    private var _binding: DialogSelectShopTimeBinding? = null
    private val mBinding get() = _binding!!
    companion object {

        /**
         * Sets the binding before setContentView reads its root, then pins the window to the
         * bottom at full width with a content-wrapped height.
         */
        fun create(act: Activity): SelectShopTimeDialog {
            val dialog = SelectShopTimeDialog(act, R.style.commonDialogTheme)
            dialog._binding = DialogSelectShopTimeBinding.inflate(LayoutInflater.from(act))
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
