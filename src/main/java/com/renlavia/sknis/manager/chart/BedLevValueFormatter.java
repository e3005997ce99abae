/*
 * Labels a bed-status axis from a caller-supplied array: the value is truncated to int and 0 to 3
 * select that entry.
 */
package com.renlavia.sknis.manager.chart;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

public class BedLevValueFormatter implements IAxisValueFormatter

{
    public String[] bedLevLabels=  {"可用","已用","预约","更变"};

    /**
     * The passed array replaces the default one; as this is the only constructor, the labels
     * always come from the caller.
     */
    public BedLevValueFormatter(String[] bedLevLabels) {
        this.bedLevLabels = bedLevLabels;
    }

    @Override
    public String getFormattedValue(float value, AxisBase axis) {
        String lable="";
        // Each branch also checks the index against the array length, so a shorter array yields
        // the empty string instead of an index error; 3.4 with three labels returns empty.
        if((int)value==0&&(int)value<bedLevLabels.length){
            lable=bedLevLabels[0];
        }else
        if((int)value==1&&(int)value<bedLevLabels.length){
            lable=bedLevLabels[1];
        }else
        if((int)value==2&&(int)value<bedLevLabels.length){
            lable=bedLevLabels[2];
        }else
        if((int)value==3&&(int)value<bedLevLabels.length){
            lable=bedLevLabels[3];
        }
        return lable;
    }

}
