// Stand-in for MPAndroidChart's BarChart: draws each entry as a bar from zero, coloured per entry, with its value.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;

/**
 * Draws each bar from half the data's bar width left of its x to half the width right of it,
 * spanning from zero (clamped into the axis range) to its y. A grey full-height shadow can be
 * drawn behind each bar, and the value is drawn above or below the bar end.
 */
public class BarChart extends BarLineChartBase<BarData> {
    private boolean mDrawBarShadow, mDrawValueAboveBar = true;

    public BarChart(Context context) { super(context); }

    public BarChart(Context context, AttributeSet attrs) { super(context, attrs); }

    public BarData getBarData() { return mData; }

    public void setDrawBarShadow(boolean draw) { mDrawBarShadow = draw; }

    public void setDrawValueAboveBar(boolean above) { mDrawValueAboveBar = above; }

    @Override
    protected float xPadding() { return 0.5f; }

    @Override
    protected void drawData(Canvas canvas) {
        RectF content = mViewPortHandler.getContentRect();
        float half = mData.getBarWidth() / 2f;
        for (int i = 0; i < mData.getDataSetCount(); i++) {
            BarDataSet set = mData.getDataSetByIndex(i);
            YAxis axis = getAxis(set.getAxisDependency());
            float base = yPx(Math.max(axis.mAxisMinimum, Math.min(0f, axis.mAxisMaximum)), set.getAxisDependency());
            for (int j = 0; j < set.getEntryCount(); j++) {
                BarEntry e = set.getEntryForIndex(j);
                float left = xPx(e.getX() - half), right = xPx(e.getX() + half), top = yPx(e.getY(), set.getAxisDependency());
                mPaint.setStyle(Paint.Style.FILL);
                if (mDrawBarShadow) {
                    mPaint.setColor(Color.rgb(215, 215, 215));
                    canvas.drawRect(left, content.top, right, content.bottom, mPaint);
                }
                mPaint.setColor(set.getColor(j));
                canvas.drawRect(left, Math.min(top, base), right, Math.max(top, base), mPaint);
                boolean up = e.getY() >= 0;
                float gap = dp(4);
                setTextPaint(set.getValueTextSize(), set.getValueTextColor(), Paint.Align.CENTER);
                Paint.FontMetrics fm = mTextPaint.getFontMetrics();
                float y = up == mDrawValueAboveBar ? top - gap - fm.descent : top + gap - fm.ascent;
                drawValue(canvas, set, i, e, (left + right) / 2f, y);
            }
        }
    }
}
