package com.example.deliverybutlerapp.ui.view

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * 高度为所有条目高度之和的线性布局
 */
class FullyLinearLayoutManager(context: Context) : LinearLayoutManager(context) {
    /**
     * 逐个测量所有条目，高度取其总和
     */
    override fun onMeasure(recycler: RecyclerView.Recycler, state: RecyclerView.State, widthSpec: Int, heightSpec: Int) {
        var measuredHeight = 0
        // Every item is measured, not only the visible ones, so the height is the sum of all item
        // heights, each with its top and bottom decorations. With no items the height is 0.
        for (i in 0 until itemCount) {
            val viewForPosition = recycler.getViewForPosition(i)
            measureChild(viewForPosition, 0, 0);
            measuredHeight += getDecoratedMeasuredHeight(viewForPosition)
        }
        // The width always takes the spec size, whatever its mode.
        setMeasuredDimension(View.MeasureSpec.getSize(widthSpec), measuredHeight)
    }
}
