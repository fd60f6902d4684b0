package com.dn.cxs.dragonking.weather.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * One day's piece of the 15-day card's temperature line: a dot at this day's value and half a segment towards the
 * previous and the next day's values, all placed on the shared range [min, max] (max at the top).
 */
public class BrokenLineView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int maxValue;
    private int minValue;
    private int lastValue;
    private int currentValue;
    private int nextValue;
    private boolean drawLeftLine;
    private boolean drawRightLine;

    public BrokenLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
    }

    public void setMaxValue(int maxValue) {
        this.maxValue = maxValue;
        invalidate();
    }

    public void setMinValue(int minValue) {
        this.minValue = minValue;
        invalidate();
    }

    public void setCurrentColor(String color) {
        paint.setColor(Color.parseColor(color));
        invalidate();
    }

    public void setDrawLeftLine(boolean drawLeftLine) {
        this.drawLeftLine = drawLeftLine;
        invalidate();
    }

    public void setDrawRightLine(boolean drawRightLine) {
        this.drawRightLine = drawRightLine;
        invalidate();
    }

    public void setlastValue(int lastValue) {
        this.lastValue = lastValue;
        invalidate();
    }

    public void setCurrentValue(int currentValue) {
        this.currentValue = currentValue;
        invalidate();
    }

    public void setNextValue(int nextValue) {
        this.nextValue = nextValue;
        invalidate();
    }

    /** The height of a value on this view: max at the top, min at the bottom, inside a dot's margin. */
    private float valueY(int value) {
        float margin = paint.getStrokeWidth() * 2;
        float span = maxValue - minValue;
        float share = span == 0 ? 0.5f : (maxValue - value) / span;
        return margin + share * (getHeight() - 2 * margin);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float centerX = getWidth() / 2f;
        float y = valueY(currentValue);
        if (drawLeftLine) {
            canvas.drawLine(0, (valueY(lastValue) + y) / 2, centerX, y, paint);
        }
        if (drawRightLine) {
            canvas.drawLine(centerX, y, getWidth(), (valueY(nextValue) + y) / 2, paint);
        }
        canvas.drawCircle(centerX, y, paint.getStrokeWidth() * 1.5f, paint);
    }
}
