/*
 * Labels a care-level axis from a caller-supplied array: the value is truncated to an int index,
 * and indices 0 through 9 are looked up, each guarded by the array's length.
 */
package com.renlavia.sknis.manager.chart;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

public class HuliDengjiValueFormatter implements IAxisValueFormatter

{
    public String[] huliDengjiLabels={  "特体","特护","全护","半护","自理"};

    /**
     * The caller's array reference is stored as given; up to ten labels can be shown, and entries
     * past index 9 are never reached.
     */
    public HuliDengjiValueFormatter(String[] huliDengjiLabels) {
        this.huliDengjiLabels = huliDengjiLabels;
    }

    @Override
    public String getFormattedValue(float value, AxisBase axis) {
        String lable="";
        // Both conditions matter: with a five-entry array, 6.0 fails the length check and returns
        // the empty string, while a value of 10 or more, or one that truncates below 0 such as
        // -1.2, matches no branch at all.
        if((int)value==0&&(int)value<huliDengjiLabels.length){
            lable=huliDengjiLabels[0];
        }else
        if((int)value==1&&(int)value<huliDengjiLabels.length){
            lable=huliDengjiLabels[1];
        }else
        if((int)value==2&&(int)value<huliDengjiLabels.length){
            lable=huliDengjiLabels[2];
        }else
        if((int)value==3&&(int)value<huliDengjiLabels.length){
            lable=huliDengjiLabels[3];
        }else
        if((int)value==4&&(int)value<huliDengjiLabels.length){
            lable=huliDengjiLabels[4];
        }else
        if((int)value==5&&(int)value<huliDengjiLabels.length){
            lable=huliDengjiLabels[5];
        }else
        if((int)value==6&&(int)value<huliDengjiLabels.length){
            lable=huliDengjiLabels[6];
        }else
        if((int)value==7&&(int)value<huliDengjiLabels.length){
            lable=huliDengjiLabels[7];
        }else
        if((int)value==8&&(int)value<huliDengjiLabels.length){
            lable=huliDengjiLabels[8];
        }else
        if((int)value==9&&(int)value<huliDengjiLabels.length){
            lable=huliDengjiLabels[9];
        }
        return lable;
    }

}
