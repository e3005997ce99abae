// Stand-in for MPAndroidChart's ChartData: a chart's data sets, with settings applied to all of them.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;

import java.util.List;

public abstract class ChartData<D extends DataSet<? extends Entry>> {
    protected final List<D> mDataSets;

    protected ChartData(List<D> dataSets) { mDataSets = dataSets; }

    public List<D> getDataSets() { return mDataSets; }

    public int getDataSetCount() { return mDataSets.size(); }

    public D getDataSetByIndex(int index) { return mDataSets.get(index); }

    public int getEntryCount() {
        int n = 0;
        for (D set : mDataSets) n += set.getEntryCount();
        return n;
    }

    /** The entry a highlight points at: the first one of its data set with its x, or null. */
    public Entry getEntryForHighlight(Highlight h) {
        if (h.getDataSetIndex() < 0 || h.getDataSetIndex() >= mDataSets.size()) return null;
        for (Entry e : mDataSets.get(h.getDataSetIndex()).getValues()) {
            if (e.getX() == h.getX()) return e;
        }
        return null;
    }

    public void setValueFormatter(IValueFormatter f) {
        for (D set : mDataSets) set.setValueFormatter(f);
    }

    public void setValueTextSize(float size) {
        for (D set : mDataSets) set.setValueTextSize(size);
    }

    public void setValueTextColor(int color) {
        for (D set : mDataSets) set.setValueTextColor(color);
    }

    public void setDrawValues(boolean draw) {
        for (D set : mDataSets) set.setDrawValues(draw);
    }
}
