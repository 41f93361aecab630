/*
 * Stand-in for zyyoona7 WheelView (com.zyyoona7.wheel.WheelView; the library is not served
 * anywhere). A working wheel: it draws five rows with the selected item in the middle band (curtain
 * colour behind it, dividers above and below), scrolls with a vertical drag and settles on the
 * nearest item, and a tap on a row selects that row. The listener hears each change of selection.
 * Only the members the app's dialogs call. Units: text size in sp; line spacing, text padding and
 * divider height in dp.
 */
package com.zyyoona7.wheel;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.zyyoona7.wheel.adapter.ArrayWheelAdapter;
import com.zyyoona7.wheel.listener.OnItemSelectedListener;

import java.util.List;

public class WheelView extends View {
    public enum DividerType { FILL, WRAP }

    /**
     * The row count is fixed at five in this stub, while the library lets the number of visible
     * rows be set.
     */
    private static final int VISIBLE_ITEMS = 5;

    private final ArrayWheelAdapter<Object> adapter = new ArrayWheelAdapter<>();
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fillPaint = new Paint();
    private final int touchSlop;
    private OnItemSelectedListener listener;

    private float textSize = 16f;
    private float lineSpacing = 8f;
    private float textPadding = 8f;
    private float dividerHeight = 1f;
    private int normalTextColor = Color.GRAY;
    private int selectedTextColor = Color.BLACK;
    private int dividerColor = Color.LTGRAY;
    private int curtainColor = Color.TRANSPARENT;
    private DividerType dividerType = DividerType.FILL;

    /** Drag distance in px past the selected item; positive shows later items. */
    private float scrollOffset = 0f;
    private float lastY;
    private float downY;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WheelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The XML attributes in attrs are not read in this stub, so size, colours and dividers
        // come only from the setters. The library reads its wheel attributes from attrs.
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setData(List<?> data) {
        adapter.setData(data);
        scrollOffset = 0f;
        requestLayout();
        invalidate();
    }

    public List<?> getData() {
        return adapter.getData();
    }

    /** Moves straight to position (clamped to the items); the listener hears it if it changed. */
    public void setSelectedPosition(int position, boolean isSmoothScroll) {
        // isSmoothScroll is ignored in this stub, so the selection jumps at once. The library
        // animates the wheel to the new position when the flag is true.
        scrollOffset = 0f;
        select(position);
    }

    public Object getSelectedItem() {
        return adapter.getSelectedItem();
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    public float getTextSize() {
        return textSize;
    }

    public void setTextSize(float textSize) {
        this.textSize = textSize;
        requestLayout();
        invalidate();
    }

    public void setLineSpacing(float lineSpacing) {
        this.lineSpacing = lineSpacing;
        requestLayout();
        invalidate();
    }

    public float getTextPadding() {
        return textPadding;
    }

    public void setTextPadding(float textPadding) {
        this.textPadding = textPadding;
        requestLayout();
        invalidate();
    }

    public DividerType getDividerType() {
        return dividerType;
    }

    public void setDividerType(DividerType dividerType) {
        this.dividerType = dividerType;
        invalidate();
    }

    public int getDividerHeight() {
        return Math.round(dividerHeight);
    }

    public void setDividerHeight(int dividerHeight) {
        setDividerHeight((float) dividerHeight);
    }

    public void setDividerHeight(float dividerHeight) {
        this.dividerHeight = dividerHeight;
        invalidate();
    }

    public void setDividerColor(int dividerColor) {
        this.dividerColor = dividerColor;
        invalidate();
    }

    public void setNormalTextColor(int normalTextColor) {
        this.normalTextColor = normalTextColor;
        invalidate();
    }

    public void setSelectedTextColor(int selectedTextColor) {
        this.selectedTextColor = selectedTextColor;
        invalidate();
    }

    public int getCurtainColor() {
        return curtainColor;
    }

    public void setCurtainColor(int curtainColor) {
        this.curtainColor = curtainColor;
        invalidate();
    }

    private float px(int unit, float value) {
        return TypedValue.applyDimension(unit, value, getResources().getDisplayMetrics());
    }

    private float itemHeight() {
        textPaint.setTextSize(px(TypedValue.COMPLEX_UNIT_SP, textSize));
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        return fm.descent - fm.ascent + px(TypedValue.COMPLEX_UNIT_DIP, lineSpacing);
    }

    private float maxTextWidth() {
        textPaint.setTextSize(px(TypedValue.COMPLEX_UNIT_SP, textSize));
        float max = 0f;
        for (Object item : adapter.getData()) {
            max = Math.max(max, textPaint.measureText(String.valueOf(item)));
        }
        return max;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = (int) (maxTextWidth() + 2 * px(TypedValue.COMPLEX_UNIT_DIP, textPadding))
                + getPaddingLeft() + getPaddingRight();
        int height = (int) (itemHeight() * VISIBLE_ITEMS) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float itemHeight = itemHeight();
        float centerY = getHeight() / 2f;
        float bandTop = centerY - itemHeight / 2f;
        float bandBottom = centerY + itemHeight / 2f;
        fillPaint.setColor(curtainColor);
        canvas.drawRect(0, bandTop, getWidth(), bandBottom, fillPaint);

        // Item i is drawn (i - selected) rows from the middle, shifted by the current drag.
        int selected = adapter.getSelectedPosition();
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        float baselineShift = -(fm.ascent + fm.descent) / 2f;
        for (int i = 0; i < adapter.getItemCount(); i++) {
            float y = centerY + (i - selected) * itemHeight - scrollOffset;
            if (y < -itemHeight || y > getHeight() + itemHeight) {
                continue;
            }
            textPaint.setColor(Math.abs(y - centerY) < itemHeight / 2f ? selectedTextColor : normalTextColor);
            canvas.drawText(String.valueOf(adapter.getItem(i)), getWidth() / 2f, y + baselineShift, textPaint);
        }

        float left = 0f;
        float right = getWidth();
        if (dividerType == DividerType.WRAP) {
            float half = maxTextWidth() / 2f + px(TypedValue.COMPLEX_UNIT_DIP, textPadding);
            left = getWidth() / 2f - half;
            right = getWidth() / 2f + half;
        }
        float thickness = px(TypedValue.COMPLEX_UNIT_DIP, dividerHeight);
        fillPaint.setColor(dividerColor);
        canvas.drawRect(left, bandTop, right, bandTop + thickness, fillPaint);
        canvas.drawRect(left, bandBottom - thickness, right, bandBottom, fillPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (adapter.getItemCount() == 0) {
            return super.onTouchEvent(event);
        }
        float itemHeight = itemHeight();
        int selected = adapter.getSelectedPosition();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                lastY = downY;
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                scrollOffset += lastY - event.getY();
                lastY = event.getY();
                // The wheel stops at its first and last items.
                float min = -selected * itemHeight;
                float max = (adapter.getItemCount() - 1 - selected) * itemHeight;
                scrollOffset = Math.max(min, Math.min(max, scrollOffset));
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
                int target;
                if (Math.abs(event.getY() - downY) < touchSlop) {
                    // A tap picks the row under the finger.
                    target = selected + Math.round((event.getY() - getHeight() / 2f) / itemHeight);
                    performClick();
                } else {
                    // A release here settles on the nearest row at once, with no fling or settling
                    // animation. The library keeps the wheel scrolling with the release velocity
                    // before it settles.
                    target = selected + Math.round(scrollOffset / itemHeight);
                }
                scrollOffset = 0f;
                select(target);
                return true;
            case MotionEvent.ACTION_CANCEL:
                scrollOffset = 0f;
                invalidate();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void select(int position) {
        int clamped = Math.max(0, Math.min(position, adapter.getItemCount() - 1));
        boolean changed = clamped != adapter.getSelectedPosition();
        adapter.setSelectedPosition(clamped);
        invalidate();
        if (changed && listener != null) {
            listener.onItemSelected(this, adapter, clamped);
        }
    }
}
