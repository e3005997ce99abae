/*
 * Maps axis positions 0 to 4, truncated to int, to the five elderly age-band labels, from under
 * sixty up to ninety and over.
 */
package com.renlavia.sknis.manager.chart;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

public class OldValueFormatter2 implements IAxisValueFormatter

{
    public String[] oldAgeLabels={"60以下","60-69","70-79","80-89","90以上"};

    @Override
    public String getFormattedValue(float value, AxisBase axis) {
        String lable="";
        // Any other index returns the empty string; 4.99 still truncates to 4 and gets the last
        // band.
        if((int)value==0){
            lable=oldAgeLabels[0];
        }else
        if((int)value==1){
            lable=oldAgeLabels[1];
        }else
        if((int)value==2){
            lable=oldAgeLabels[2];
        }else
        if((int)value==3){
            lable=oldAgeLabels[3];
        }else
        if((int)value==4){
            lable=oldAgeLabels[4];
        }
        return lable;
    }

}
