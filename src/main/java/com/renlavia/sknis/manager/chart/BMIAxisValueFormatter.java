/*
 * Formats a BMI axis value as a whole number with thousands grouping, then appends two spaces.
 */
package com.renlavia.sknis.manager.chart;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

import java.text.DecimalFormat;

public class BMIAxisValueFormatter implements IAxisValueFormatter

{

    private DecimalFormat mFormat;

    public BMIAxisValueFormatter() {
        // The pattern keeps no fraction digits, so 23.6 prints as 24 under DecimalFormat's default
        // half-even rounding.
        mFormat = new DecimalFormat("###,###,###,##0");
    }
    @Override
    public String getFormattedValue(float value, AxisBase axis) {
        return mFormat.format(value)  +"  ";
    }
}
