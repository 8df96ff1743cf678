package com.jaygoo.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Stand-in for the jaygoo RangeSeekBar library (not served by any registry): a horizontal bar with
 * two thumbs picking a left..right range within min..max (XML attributes "min" and "max", default
 * 0..100). Dragging either thumb tells the OnRangeChangedListener; setProgress moves them.
 */
public class RangeSeekBar extends View {
    public interface OnRangeChangedListener {
        void onRangeChanged(RangeSeekBar view, float leftValue, float rightValue, boolean isFromUser);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float thumbRadius;
    private float min = 0;
    private float max = 100;
    private float leftValue;
    private float rightValue;
    private boolean draggingLeft;
    private OnRangeChangedListener listener;

    public RangeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        for (int i = 0; attrs != null && i < attrs.getAttributeCount(); i++) {
            if ("min".equals(attrs.getAttributeName(i))) min = Float.parseFloat(attrs.getAttributeValue(i));
            if ("max".equals(attrs.getAttributeName(i))) max = Float.parseFloat(attrs.getAttributeValue(i));
        }
        leftValue = min;
        rightValue = max;
        thumbRadius = 10 * getResources().getDisplayMetrics().density;
    }

    public void setOnRangeChangedListener(OnRangeChangedListener listener) {
        this.listener = listener;
    }

    /** Moves the thumbs to these values (within min..max) without telling the listener. */
    public void setProgress(float leftValue, float rightValue) {
        this.leftValue = leftValue;
        this.rightValue = rightValue;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = resolveSize((int) (thumbRadius * 2) + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), height);
    }

    private float start() {
        return getPaddingLeft() + thumbRadius;
    }

    private float length() {
        return Math.max(1, getWidth() - getPaddingRight() - thumbRadius - start());
    }

    private float xOf(float value) {
        return start() + (value - min) / (max - min) * length();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float y = getHeight() / 2f;
        paint.setStrokeWidth(thumbRadius / 2);
        paint.setColor(Color.LTGRAY);
        canvas.drawLine(start(), y, start() + length(), y, paint);
        paint.setColor(Color.parseColor("#2E9BFF"));
        canvas.drawLine(xOf(leftValue), y, xOf(rightValue), y, paint);
        canvas.drawCircle(xOf(leftValue), y, thumbRadius, paint);
        paint.setColor(Color.parseColor("#FF8A00"));
        canvas.drawCircle(xOf(rightValue), y, thumbRadius, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) return false;
        float value = min + Math.max(0, Math.min(1, (event.getX() - start()) / length())) * (max - min);
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            draggingLeft = Math.abs(value - leftValue) < Math.abs(value - rightValue)
                    || (leftValue == rightValue && value < leftValue);
            if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
        }
        if (draggingLeft) leftValue = Math.min(value, rightValue); else rightValue = Math.max(value, leftValue);
        invalidate();
        if (listener != null) listener.onRangeChanged(this, leftValue, rightValue, true);
        return true;
    }
}
