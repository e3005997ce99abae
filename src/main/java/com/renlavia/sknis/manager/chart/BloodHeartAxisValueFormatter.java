/*
 * Formats a heart-rate axis value as a grouped whole number followed by the beats-per-minute unit.
 */
package com.renlavia.sknis.manager.chart;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

import java.text.DecimalFormat;

public class BloodHeartAxisValueFormatter implements IAxisValueFormatter

{

    private DecimalFormat mFormat;

    public BloodHeartAxisValueFormatter() {
        // No fraction digits are kept: 72.4 prints as 72, and 1500 as 1,500 in a locale that
        // groups with commas.
        mFormat = new DecimalFormat("###,###,###,##0");
    }
    @Override
    public String getFormattedValue(float value, AxisBase axis) {
        return mFormat.format(value)  +" 次/分";
    }

}
