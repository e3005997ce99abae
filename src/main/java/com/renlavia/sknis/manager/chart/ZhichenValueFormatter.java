/*
 * Maps axis positions 0 to 6, truncated to int, onto seven fixed staff-role labels; other
 * positions return the empty string.
 */
package com.renlavia.sknis.manager.chart;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

public class ZhichenValueFormatter implements IAxisValueFormatter

{
    public String[] zhichenLabels={  "护理主任","护理员","医师","管理员","采购员","技术员","出纳"};

    @Override
    public String getFormattedValue(float value, AxisBase axis) {
        String lable="";
        // The branches match the array indices one for one, so adding a role needs both a new
        // label and a new branch; 6.3 truncates to 6 and returns the last role.
        if((int)value==0){
            lable=zhichenLabels[0];
        }else
        if((int)value==1){
            lable=zhichenLabels[1];
        }else
        if((int)value==2){
            lable=zhichenLabels[2];
        }else
        if((int)value==3){
            lable=zhichenLabels[3];
        }else
        if((int)value==4){
            lable=zhichenLabels[4];
        }else
        if((int)value==5){
            lable=zhichenLabels[5];
        }else
        if((int)value==6){
            lable=zhichenLabels[6];
        }
        return lable;
    }

}
