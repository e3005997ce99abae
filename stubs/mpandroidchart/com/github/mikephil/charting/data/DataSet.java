// Stand-in for MPAndroidChart's DataSet: a labelled list of entries with its colours and value text settings.
package com.github.mikephil.charting.data;

import android.graphics.Color;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public abstract class DataSet<E extends Entry> {
    private static final DecimalFormat DEFAULT_FORMAT = new DecimalFormat("###,###,##0.#");
    protected final List<E> mValues;
    protected final String mLabel;
    protected List<Integer> mColors = new ArrayList<>();
    protected IValueFormatter mValueFormatter;
    protected float mValueTextSize = 9f;
    protected int mValueTextColor = Color.BLACK;
    protected boolean mDrawValues = true;
    protected YAxis.AxisDependency mAxisDependency = YAxis.AxisDependency.LEFT;

    public DataSet(List<E> values, String label) {
        mValues = values == null ? new ArrayList<E>() : values;
        mLabel = label;
        mColors.add(Color.rgb(140, 234, 255));
    }

    public List<E> getValues() { return mValues; }

    public int getEntryCount() { return mValues.size(); }

    public E getEntryForIndex(int index) { return mValues.get(index); }

    public String getLabel() { return mLabel; }

    /** One colour per entry, in entry order (repeating when there are fewer colours than entries). */
    public void setColors(List<Integer> colors) { mColors = colors; }

    public void setColor(int color) {
        mColors = new ArrayList<>();
        mColors.add(color);
    }

    public int getColor(int index) { return mColors.isEmpty() ? Color.BLACK : mColors.get(index % mColors.size()); }

    public void setValueFormatter(IValueFormatter f) { mValueFormatter = f; }

    public IValueFormatter getValueFormatter() {
        if (mValueFormatter == null) {
            mValueFormatter = new IValueFormatter() {
                @Override
                public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler vph) {
                    // Up to one decimal, dropped when zero, so 5 shows as "5"; MPAndroidChart's
                    // default value formatter always shows one decimal, as in "5.0".
                    return DEFAULT_FORMAT.format(value);
                }
            };
        }
        return mValueFormatter;
    }

    public void setValueTextSize(float size) { mValueTextSize = size; }

    public float getValueTextSize() { return mValueTextSize; }

    public void setValueTextColor(int color) { mValueTextColor = color; }

    public int getValueTextColor() { return mValueTextColor; }

    public void setDrawValues(boolean draw) { mDrawValues = draw; }

    public boolean isDrawValuesEnabled() { return mDrawValues; }

    public void setAxisDependency(YAxis.AxisDependency dependency) { mAxisDependency = dependency; }

    public YAxis.AxisDependency getAxisDependency() { return mAxisDependency; }
}
