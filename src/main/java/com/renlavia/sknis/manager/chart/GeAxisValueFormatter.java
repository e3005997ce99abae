/*
 * Formats an axis value as a grouped whole number followed by a count unit.
 */
package com.renlavia.sknis.manager.chart;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

import java.text.DecimalFormat;

public class GeAxisValueFormatter implements IAxisValueFormatter

{

    private DecimalFormat mFormat;

    public GeAxisValueFormatter() {
        // Rounding is half-even, so 0.5 becomes 0 while 1.5 becomes 2.
        mFormat = new DecimalFormat("###,###,###,##0");
    }
    @Override
    public String getFormattedValue(float value, AxisBase axis) {
        return mFormat.format(value) + "个";
    }

}
