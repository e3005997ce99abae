/*
 * Maps a chart axis position to an age-band label: the value is truncated to int and 0 to 4 pick
 * the matching entry of ageLabels.
 */
package com.renlavia.sknis.manager.chart;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

public class AgeValueFormatter implements IAxisValueFormatter

{
    public String[] ageLabels={  "0-30","30-40","40-50","50-60","60以上"};

    @Override
    public String getFormattedValue(float value, AxisBase axis) {
        String lable="";
        // Casting truncates toward zero, so 2.7 gives index 2 and -0.5 gives 0; anything outside 0
        // to 4 returns the empty string.
        if((int)value==0){
            lable=ageLabels[0];
        }else
        if((int)value==1){
            lable=ageLabels[1];
        }else
        if((int)value==2){
            lable=ageLabels[2];
        }else
        if((int)value==3){
            lable=ageLabels[3];
        }else
        if((int)value==4){
            lable=ageLabels[4];
        }
        return lable;
    }

}
