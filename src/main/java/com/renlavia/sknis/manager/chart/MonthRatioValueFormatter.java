/*
 * Labels axis positions 0 to 5 with the six monthly fee categories, truncating the value to int
 * first.
 */
package com.renlavia.sknis.manager.chart;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

public class MonthRatioValueFormatter implements IAxisValueFormatter

{
    public String[] monthRatioLabels={  "床位费","护理费","膳食费","基础服务费","其他月费","有偿服务费"};

    @Override
    public String getFormattedValue(float value, AxisBase axis) {
        String lable="";
        // Positions outside 0 to 5 return the empty string; since truncation is toward zero, -0.8
        // still reads as 0 and gets the first category, while 5.9 gets the last.
        if((int)value==0){
            lable=monthRatioLabels[0];
        }else
        if((int)value==1){
            lable=monthRatioLabels[1];
        }else
        if((int)value==2){
            lable=monthRatioLabels[2];
        }else
        if((int)value==3){
            lable=monthRatioLabels[3];
        }else
        if((int)value==4){
            lable=monthRatioLabels[4];
        }else
        if((int)value==5){
            lable=monthRatioLabels[5];
        }
        return lable;
    }

}
