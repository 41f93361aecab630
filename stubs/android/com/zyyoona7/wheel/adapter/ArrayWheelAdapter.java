/*
 * Stand-in for zyyoona7 WheelView's com.zyyoona7.wheel.adapter.ArrayWheelAdapter (the library is
 * not served anywhere). Holds a wheel's items and which one is selected.
 */
package com.zyyoona7.wheel.adapter;

import java.util.ArrayList;
import java.util.List;

public class ArrayWheelAdapter<T> {
    private final List<T> data = new ArrayList<>();
    private int selectedPosition = 0;

    /** A copy is kept, so the caller may refill its own list afterwards. */
    public void setData(List<? extends T> items) {
        data.clear();
        if (items != null) {
            data.addAll(items);
        }
        selectedPosition = Math.max(0, Math.min(selectedPosition, data.size() - 1));
    }

    public List<T> getData() {
        return data;
    }

    public int getItemCount() {
        return data.size();
    }

    public T getItem(int position) {
        return data.get(position);
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int position) {
        selectedPosition = position;
    }

    /** Null while there are no items. */
    public T getSelectedItem() {
        return data.isEmpty() ? null : data.get(selectedPosition);
    }
}
