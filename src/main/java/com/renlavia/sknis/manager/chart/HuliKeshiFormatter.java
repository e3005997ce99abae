/*
 * Maps axis positions 0 to 3, after truncating to int, onto the four fixed care-department labels;
 * any other position gets the empty string.
 */
package com.renlavia.sknis.manager.chart;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

public class HuliKeshiFormatter implements IAxisValueFormatter

{
    public String[] huliKeshiLabels={  "养护一部","养护二部","养护三部","养护四部"};

    @Override
    public String getFormattedValue(float value, AxisBase axis) {
        String lable="";
        // For example 1.9 truncates to 1 and returns the second label, while 4.0 falls through
        // every branch.
        if((int)value==0){
            lable=huliKeshiLabels[0];
        }else
        if((int)value==1){
            lable=huliKeshiLabels[1];
        }else
        if((int)value==2){
            lable=huliKeshiLabels[2];
        }else
        if((int)value==3){
            lable=huliKeshiLabels[3];
        }
        return lable;
    }

}
