/*
 * Formats a blood-oxygen axis value as a grouped whole number with a percent sign.
 */
package com.renlavia.sknis.manager.chart;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

import java.text.DecimalFormat;

public class BloodOxygenValueFormatter implements IAxisValueFormatter

{

    private DecimalFormat mFormat;

    public BloodOxygenValueFormatter() {
        // Fractions are rounded away, so 97.6 is shown as 98 followed by the percent sign.
        mFormat = new DecimalFormat("###,###,###,##0");
    }
    @Override
    public String getFormattedValue(float value, AxisBase axis) {
        return mFormat.format(value)  +" %";
    }

}
