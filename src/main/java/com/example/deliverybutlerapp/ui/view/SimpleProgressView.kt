/*
 * Draws a horizontal progress bar 8 dp tall as two rounded rectangles: a full-width track, then a
 * fill whose width is the measured width times the progress fraction. updateProgress clamps its
 * input to the range 0 to 1 and calls invalidate, and the next onDraw repaints both layers from
 * the stored value.
 */
package com.example.deliverybutlerapp.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.example.deliverybutlerapp.R
import com.valmelio.commonlibrary.utils.DisplayUtils

class SimpleProgressView @JvmOverloads constructor(
    context:Context,attrs: AttributeSet? = null,defStyleAttr:Int = 0 ):View(context, attrs,defStyleAttr) {

    private val bgLinePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(context,R.color.color_F2F3F5)
        strokeWidth = DisplayUtils.dp2px(context,8f)
        style = Paint.Style.FILL
    }

    private val progressLinePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(context,R.color.color_F88623)
        strokeWidth = DisplayUtils.dp2px(context,8f)
        style = Paint.Style.FILL
    }
    private var progress = 0f


    /**
     * The track is drawn first so that the fill lands on top of it.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        drawBGLine(canvas)
        drawProgressLine(canvas)
    }

    fun drawBGLine(canvas: Canvas?){
        if (canvas!=null) {
            // The corner radius of 4 dp is half the 8 dp bar height, so both ends come out fully
            // rounded.
            val rect = RectF(0f, 0f,measuredWidth.toFloat(),DisplayUtils.dp2px(context,8f))
            canvas.drawRoundRect(rect,DisplayUtils.dp2px(context,4f),DisplayUtils.dp2px(context,4f), bgLinePaint)
        }
    }

    fun drawProgressLine(canvas: Canvas?){
        if (canvas!=null) {
            // With a measured width of 300 px and progress 0.4, the fill's right edge is at 120
            // px; at progress 0 the rectangle has zero width.
            val rect = RectF(0f, 0f,measuredWidth*progress,DisplayUtils.dp2px(context,8f))
            canvas.drawRoundRect(rect,DisplayUtils.dp2px(context,4f),DisplayUtils.dp2px(context,4f), progressLinePaint)
        }
    }

    /**
     * The input is clamped before storing, so 1.5 becomes 1 and -0.2 becomes 0.
     */
    fun updateProgress(newProgress:Float){
        if(newProgress<0){
            progress = 0F
        }else if(newProgress>1f){
            progress = 1F
        }else{
            progress = newProgress
        }
        invalidate()
    }
}
