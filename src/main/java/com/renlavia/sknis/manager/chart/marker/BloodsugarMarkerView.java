/*
 * Shows a popup label when a point on a blood sugar chart is highlighted. It looks up the record
 * at the entry's x position in the list given to the constructor, then shows that record's type
 * label followed by the point's y value. The marker is drawn centered above the point.
 */
package com.renlavia.sknis.manager.chart.marker;

import android.content.Context;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;
import com.renlavia.sknis.manager.R;
import com.renlavia.sknis.manager.model.GetRecordInfoBloodsugar;

import java.util.ArrayList;

public class BloodsugarMarkerView extends MarkerView {

    private TextView       tvContent;
    private String         title;
    ArrayList<GetRecordInfoBloodsugar.Bloodsugar> data;

    public BloodsugarMarkerView( Context context, int layoutRes, String t, ArrayList<GetRecordInfoBloodsugar.Bloodsugar> data ) {
        super( context, layoutRes );
        // 初始化所有布局文件
        title = "";
        tvContent = (TextView) findViewById( R.id.tvContent );
        title = t;
        this.data = data;
    }

    //更新控件内容
    @Override
    public void refreshContent( Entry e, Highlight highlight ) {
        // The entry's x is truncated to an int and used as an index into data, so x 2.7 reads
        // element 2. x must fall inside the list, or get throws.
        int x = (int) e.getX();
        String type = "";
        if( data.get( x ) != null ){
            type = data.get( x ).getBloodsugarTypeShow();
        }
        //显示折点的纵坐标y值，如果显示x值则可以调用e.getX()
        tvContent.setText( type + "：" + e.getY() );
        // Runs after the text is set, so the base MarkerView measures and lays out the view with
        // the new content.
        super.refreshContent( e, highlight );
    }

    //获取显示的偏移量
    @Override
    public MPPointF getOffset() {
        //居中
        return new MPPointF( -( getWidth() / 2 ), -getHeight() );
    }
}
