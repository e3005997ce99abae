// Stand-in for MPAndroidChart's YAxis: a vertical axis, its side, label position and range with head room.
package com.github.mikephil.charting.components;

import java.util.ArrayList;
import java.util.List;

public class YAxis extends AxisBase {
    public enum AxisDependency { LEFT, RIGHT }

    public enum YAxisLabelPosition { OUTSIDE_CHART, INSIDE_CHART }

    private final AxisDependency mDependency;
    private YAxisLabelPosition mPosition = YAxisLabelPosition.OUTSIDE_CHART;
    private float mSpaceTop = 10f, mSpaceBottom = 10f;
    private boolean mDrawZeroLine;

    public YAxis(AxisDependency dependency) { mDependency = dependency; }

    public AxisDependency getAxisDependency() { return mDependency; }

    public void setPosition(YAxisLabelPosition pos) { mPosition = pos; }

    public YAxisLabelPosition getLabelPosition() { return mPosition; }

    public void setSpaceTop(float percent) { mSpaceTop = percent; }

    public void setDrawZeroLine(boolean draw) { mDrawZeroLine = draw; }

    public boolean isDrawZeroLineEnabled() { return mDrawZeroLine; }

    /** Sets mAxisMinimum/mAxisMaximum from the data's range: a custom bound wins, else the spaces (in %) are added. */
    public void calculate(float dataMin, float dataMax) {
        float range = dataMax - dataMin;
        if (range == 0) range = Math.max(1f, Math.abs(dataMax));
        mAxisMinimum = mCustomMin ? mCustomMinValue : dataMin - range * mSpaceBottom / 100f;
        mAxisMaximum = mCustomMax ? mCustomMaxValue : dataMax + range * mSpaceTop / 100f;
        if (mAxisMaximum <= mAxisMinimum) mAxisMaximum = mAxisMinimum + 1f;
    }

    /** The label values: mLabelCount even steps when forced, else about that many steps rounded to 1, 2 or 5 x 10^n. */
    public List<Float> getLabelValues() {
        List<Float> values = new ArrayList<>();
        float step = (mAxisMaximum - mAxisMinimum) / (mLabelCount - 1);
        if (mForceLabels) {
            for (int i = 0; i < mLabelCount; i++) values.add(mAxisMinimum + i * step);
            return values;
        }
        if (mGranularityEnabled) step = Math.max(step, 1f);
        double mag = Math.pow(10, Math.floor(Math.log10(step)));
        double norm = step / mag;
        double nice = (norm >= 7 ? 10 : norm >= 3 ? 5 : norm >= 1.5 ? 2 : 1) * mag;
        for (double v = Math.ceil(mAxisMinimum / nice) * nice; v <= mAxisMaximum + nice * 1e-4; v += nice) {
            values.add((float) v + 0f); // + 0f turns -0 into 0
        }
        return values;
    }
}
