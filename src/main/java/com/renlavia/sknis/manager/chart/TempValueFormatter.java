/*
 * Formats a temperature axis value as a grouped whole number in degrees Celsius.
 */
package com.renlavia.sknis.manager.chart;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

import java.text.DecimalFormat;

public class TempValueFormatter implements IAxisValueFormatter

{

    private DecimalFormat mFormat;

    public TempValueFormatter() {
        // No fraction digits are kept, so 36.8 and 37.2 both display as 37 °C.
        mFormat = new DecimalFormat("###,###,###,##0");
    }
    @Override
    public String getFormattedValue(float value, AxisBase axis) {
        return mFormat.format(value) + " °C";
    }

}
