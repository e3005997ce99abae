/*
 * Formats a blood-pressure axis value as a grouped whole number with the mmHg unit.
 */
package com.renlavia.sknis.manager.chart;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

import java.text.DecimalFormat;

public class PressureAxisValueFormatter implements IAxisValueFormatter

{

    private DecimalFormat mFormat;

    public PressureAxisValueFormatter() {
        // A reading of 119.5 rounds half-even to 120, and 120.5 also rounds to 120.
        mFormat = new DecimalFormat("###,###,###,##0");
    }
    @Override
    public String getFormattedValue(float value, AxisBase axis) {
        return mFormat.format(value)  +" mmHg";
    }

}
