/*
 * Stand-in for zyyoona7 WheelView's com.zyyoona7.wheel.listener.OnItemSelectedListener (the library
 * is not served anywhere). Called by WheelView when a new item settles in the middle.
 */
package com.zyyoona7.wheel.listener;

import com.zyyoona7.wheel.WheelView;
import com.zyyoona7.wheel.adapter.ArrayWheelAdapter;

public interface OnItemSelectedListener {
    void onItemSelected(WheelView wheelView, ArrayWheelAdapter<?> adapter, int position);
}
