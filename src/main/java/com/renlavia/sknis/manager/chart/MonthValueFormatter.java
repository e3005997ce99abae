/*
 * Labels a month axis, using twelve month names by default or an array supplied by the caller.
 */
package com.renlavia.sknis.manager.chart;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

public class MonthValueFormatter implements IAxisValueFormatter

{
    public String[] monthLabels={  "1月","2月","3月","4月","5月","6月","7月","8月","9月","10月","11月","12月"};

    public MonthValueFormatter(){}

    /**
     * A caller array may be shorter than twelve; the length check below keeps lookups within it,
     * and entries past index 11 are never reached.
     */
    public MonthValueFormatter(String[] monthLabels) {
        this.monthLabels = monthLabels;
    }

    @Override
    public String getFormattedValue(float value, AxisBase axis) {
        String lable="";
        // Unlike the other label formatters, the float is compared exactly, with no int cast: 3.0
        // gives the fourth label, but 3.5 matches no branch and returns empty. Negative values
        // pass the length test yet match nothing, so they also return the empty string.
        if(value<monthLabels.length){
            if(value==0){
                lable=monthLabels[0];
            }else
            if(value==1){
                lable=monthLabels[1];
            }else
            if(value==2){
                lable=monthLabels[2];
            }else
            if(value==3){
                lable=monthLabels[3];
            }else
            if(value==4){
                lable=monthLabels[4];
            }else
            if(value==5){
                lable=monthLabels[5];
            }else
            if(value==6){
                lable=monthLabels[6];
            }else
            if(value==7){
                lable=monthLabels[7];
            }else
            if(value==8){
                lable=monthLabels[8];
            }else
            if(value==9){
                lable=monthLabels[9];
            }else
            if(value==10){
                lable=monthLabels[10];
            }else
            if(value==11){
                lable=monthLabels[11];
            }
        }
        return lable;
    }

}
