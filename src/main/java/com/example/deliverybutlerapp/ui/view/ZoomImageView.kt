package com.example.deliverybutlerapp.ui.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Matrix
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import androidx.appcompat.widget.AppCompatImageView
import kotlin.math.min

/**
 * ImageView that shows its picture fitted and centred, zooms with two fingers from the fitted size
 * up to MAX_ZOOM times it, and pans with one finger while zoomed. The picture never leaves a gap at
 * an edge it overflows, and stays centred along an axis it does not fill.
 */
class ZoomImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    companion object {
        private const val MAX_ZOOM = 4f
    }

    private val zoomMatrix = Matrix()
    private var fitScale = 1f
    private var lastX = 0f
    private var lastY = 0f
    private var lastPointerCount = 0

    private val scaleDetector = ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            val current = currentScale()
            val target = (current * detector.scaleFactor).coerceIn(fitScale, fitScale * MAX_ZOOM)
            zoomMatrix.postScale(target / current, target / current, detector.focusX, detector.focusY)
            keepInBounds()
            return true
        }
    })

    init {
        scaleType = ScaleType.MATRIX
    }

    override fun setImageDrawable(drawable: Drawable?) {
        super.setImageDrawable(drawable)
        fitCenter()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        fitCenter()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        scaleDetector.onTouchEvent(event)
        // A change in finger count restarts the pan from where the fingers are now, so lifting one
        // finger after a pinch does not make the picture jump.
        if (event.pointerCount != lastPointerCount || event.actionMasked == MotionEvent.ACTION_DOWN) {
            lastX = event.x
            lastY = event.y
            lastPointerCount = event.pointerCount
        }
        if (event.actionMasked == MotionEvent.ACTION_MOVE && !scaleDetector.isInProgress && event.pointerCount == 1) {
            zoomMatrix.postTranslate(event.x - lastX, event.y - lastY)
            keepInBounds()
            lastX = event.x
            lastY = event.y
        }
        if (event.actionMasked == MotionEvent.ACTION_UP || event.actionMasked == MotionEvent.ACTION_CANCEL) {
            lastPointerCount = 0
        }
        return true
    }

    /**
     * Runs from the ImageView constructor too, before this class's fields exist; the size check
     * returns early there because nothing is laid out yet.
     */
    private fun fitCenter() {
        val d = drawable ?: return
        if (width == 0 || height == 0 || d.intrinsicWidth <= 0 || d.intrinsicHeight <= 0) return
        fitScale = min(width.toFloat() / d.intrinsicWidth, height.toFloat() / d.intrinsicHeight)
        zoomMatrix.reset()
        zoomMatrix.postScale(fitScale, fitScale)
        zoomMatrix.postTranslate((width - d.intrinsicWidth * fitScale) / 2, (height - d.intrinsicHeight * fitScale) / 2)
        imageMatrix = zoomMatrix
    }

    private fun currentScale(): Float {
        val values = FloatArray(9)
        zoomMatrix.getValues(values)
        return values[Matrix.MSCALE_X]
    }

    private fun keepInBounds() {
        val d = drawable ?: return
        val rect = RectF(0f, 0f, d.intrinsicWidth.toFloat(), d.intrinsicHeight.toFloat())
        zoomMatrix.mapRect(rect)
        val dx = when {
            rect.width() <= width -> (width - rect.width()) / 2 - rect.left
            rect.left > 0 -> -rect.left
            rect.right < width -> width - rect.right
            else -> 0f
        }
        val dy = when {
            rect.height() <= height -> (height - rect.height()) / 2 - rect.top
            rect.top > 0 -> -rect.top
            rect.bottom < height -> height - rect.bottom
            else -> 0f
        }
        zoomMatrix.postTranslate(dx, dy)
        imageMatrix = zoomMatrix
    }
}
