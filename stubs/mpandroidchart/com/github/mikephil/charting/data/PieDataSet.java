// Stand-in for MPAndroidChart's PieDataSet: the slices of a pie and where their values/labels are drawn.
package com.github.mikephil.charting.data;

import android.graphics.Color;

import java.util.List;

public class PieDataSet extends DataSet<PieEntry> {
    public enum ValuePosition { INSIDE_SLICE, OUTSIDE_SLICE }

    private float mSliceSpace, mSelectionShift = 18f;
    private float mLinePart1Offset = 75f, mLinePart1Length = 0.3f, mLinePart2Length = 0.4f;
    private int mValueLineColor = Color.BLACK;
    private ValuePosition mXValuePosition = ValuePosition.INSIDE_SLICE, mYValuePosition = ValuePosition.INSIDE_SLICE;

    public PieDataSet(List<PieEntry> values, String label) { super(values, label); }

    /**
     * Stored as given, negative or large; MPAndroidChart clamps the slice space to 0..20 dp.
     */
    public void setSliceSpace(float space) { mSliceSpace = space; }

    public float getSliceSpace() { return mSliceSpace; }

    public void setSelectionShift(float shift) { mSelectionShift = shift; }

    public float getSelectionShift() { return mSelectionShift; }

    public void setValueLinePart1OffsetPercentage(float percent) { mLinePart1Offset = percent; }

    public float getValueLinePart1OffsetPercentage() { return mLinePart1Offset; }

    public void setValueLinePart1Length(float length) { mLinePart1Length = length; }

    public float getValueLinePart1Length() { return mLinePart1Length; }

    public void setValueLinePart2Length(float length) { mLinePart2Length = length; }

    public float getValueLinePart2Length() { return mLinePart2Length; }

    public void setValueLineColor(int color) { mValueLineColor = color; }

    public int getValueLineColor() { return mValueLineColor; }

    /**
     * Stored but never read, so entry labels go wherever the Y position puts the values;
     * MPAndroidChart places entry labels by this X position.
     */
    public void setXValuePosition(ValuePosition pos) { mXValuePosition = pos; }

    public void setYValuePosition(ValuePosition pos) { mYValuePosition = pos; }

    public ValuePosition getYValuePosition() { return mYValuePosition; }

    public float getYValueSum() {
        float sum = 0;
        for (PieEntry e : mValues) sum += e.getValue();
        return sum;
    }
}
