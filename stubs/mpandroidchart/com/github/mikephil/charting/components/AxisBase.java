// Stand-in for MPAndroidChart's AxisBase: label formatter, label count, lines and the axis range.
package com.github.mikephil.charting.components;

import android.graphics.DashPathEffect;

import com.github.mikephil.charting.formatter.IAxisValueFormatter;

import java.text.DecimalFormat;

public abstract class AxisBase extends ComponentBase {
    private static final DecimalFormat DEFAULT_FORMAT = new DecimalFormat("###,###,##0.##");
    protected IAxisValueFormatter mValueFormatter;
    protected int mLabelCount = 6;
    protected boolean mForceLabels, mDrawAxisLine = true, mDrawGridLines = true, mGranularityEnabled;
    protected boolean mCustomMin, mCustomMax;
    protected float mGridLineWidth = 1f, mCustomMinValue, mCustomMaxValue;
    protected DashPathEffect mGridDash;
    /** The range in use, computed by the chart from its data. */
    public float mAxisMinimum, mAxisMaximum;

    public void setValueFormatter(IAxisValueFormatter f) { mValueFormatter = f; }

    public IAxisValueFormatter getValueFormatter() {
        if (mValueFormatter == null) {
            mValueFormatter = new IAxisValueFormatter() {
                @Override
                public String getFormattedValue(float value, AxisBase axis) {
                    // The default label always has up to two decimals with trailing zeros dropped;
                    // MPAndroidChart's default axis formatter shows a fixed number of decimals
                    // derived from the label interval.
                    return DEFAULT_FORMAT.format(value);
                }
            };
        }
        return mValueFormatter;
    }

    public void setLabelCount(int count) { setLabelCount(count, false); }

    public void setLabelCount(int count, boolean force) {
        // Only the lower bound of 2 is applied here; MPAndroidChart also caps the label count at
        // 25.
        mLabelCount = Math.max(2, count);
        mForceLabels = force;
    }

    public int getLabelCount() { return mLabelCount; }

    public void setDrawAxisLine(boolean draw) { mDrawAxisLine = draw; }

    public boolean isDrawAxisLineEnabled() { return mDrawAxisLine; }

    public void setDrawGridLines(boolean draw) { mDrawGridLines = draw; }

    public boolean isDrawGridLinesEnabled() { return mDrawGridLines; }

    public void setGridLineWidth(float width) { mGridLineWidth = width; }

    public float getGridLineWidth() { return mGridLineWidth; }

    public void enableGridDashedLine(float lineLength, float spaceLength, float phase) {
        mGridDash = new DashPathEffect(new float[]{lineLength, spaceLength}, phase);
    }

    public DashPathEffect getGridDashPathEffect() { return mGridDash; }

    public void setGranularityEnabled(boolean enabled) { mGranularityEnabled = enabled; }

    public void setAxisMinimum(float min) {
        mCustomMin = true;
        mCustomMinValue = min;
    }

    public void setAxisMaximum(float max) {
        mCustomMax = true;
        mCustomMaxValue = max;
    }

    public String getFormattedLabel(float value) { return getValueFormatter().getFormattedValue(value, this); }
}
