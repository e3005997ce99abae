/*
 * Formats a blood-sugar axis value as a grouped whole number followed by the mmol/L unit.
 */
package com.renlavia.sknis.manager.chart;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

import java.text.DecimalFormat;

public class BloodsugarAxisValueFormatter implements IAxisValueFormatter

{

    private DecimalFormat mFormat;

    public BloodsugarAxisValueFormatter() {
        // Because no fraction digits are kept, 5.4 and 6.2 display as 5 and 6 mmol/L.
        mFormat = new DecimalFormat("###,###,###,##0");
    }
    @Override
    public String getFormattedValue(float value, AxisBase axis) {
        return mFormat.format(value)  +" mmol/L";
    }

}
