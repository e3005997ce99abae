/*
 * Formats a currency axis value as a grouped whole number followed by the yuan unit.
 */
package com.renlavia.sknis.manager.chart;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

import java.text.DecimalFormat;

public class MoneyValueFormatter2 implements IAxisValueFormatter
{

    private DecimalFormat mFormat;

    public MoneyValueFormatter2() {
        // Amounts lose their fraction: 1234.56 shows as 1,235 with comma grouping.
        mFormat = new DecimalFormat("###,###,###,##0");
    }
    @Override
    public String getFormattedValue(float value, AxisBase axis) {
        return mFormat.format(value) + " 元";
    }

}
