/*
 * Formats an axis value as a grouped whole number followed by a people-count unit.
 */
package com.renlavia.sknis.manager.chart;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

import java.text.DecimalFormat;

public class MyAxisValueFormatter implements IAxisValueFormatter

{

    private DecimalFormat mFormat;

    public MyAxisValueFormatter() {
        // Values such as 12.5 round half-even to 12, since no fraction digits are kept.
        mFormat = new DecimalFormat("###,###,###,##0");
    }
    @Override
    public String getFormattedValue(float value, AxisBase axis) {
        return mFormat.format(value) + " 人";
    }

}
