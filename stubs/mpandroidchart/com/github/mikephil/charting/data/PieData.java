// Stand-in for MPAndroidChart's PieData: the one data set of a pie; a highlight's x is the slice index.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.highlight.Highlight;

import java.util.Collections;

public class PieData extends ChartData<PieDataSet> {
    public PieData(PieDataSet dataSet) { super(Collections.singletonList(dataSet)); }

    public PieDataSet getDataSet() { return mDataSets.get(0); }

    @Override
    public Entry getEntryForHighlight(Highlight h) {
        int i = (int) h.getX();
        return i >= 0 && i < getDataSet().getEntryCount() ? getDataSet().getEntryForIndex(i) : null;
    }
}
