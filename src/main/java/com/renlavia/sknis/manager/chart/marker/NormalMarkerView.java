/*
 * Shows a popup label on a highlighted chart point: the constructor's title and the point's y
 * value with at most two decimals, centered above the point.
 */
package com.renlavia.sknis.manager.chart.marker;

import android.content.Context;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;
import com.renlavia.sknis.manager.R;

import java.text.DecimalFormat;

public class NormalMarkerView extends MarkerView {

    private TextView tvContent;
    private String title;
    private DecimalFormat mFormat;

    public NormalMarkerView( Context context, int layoutRes, String t ) {
        super( context, layoutRes );
        // 初始化所有布局文件
        title = "";
        // The #.## pattern rounds to two places and drops trailing zeros, so 36.456 shows as 36.46
        // and 5.0 shows as 5.
        mFormat = new DecimalFormat( "#.##" );
        tvContent = (TextView) findViewById( R.id.tvContent );
        title = t;
    }

    //更新控件内容
    @Override
    public void refreshContent( Entry e, Highlight highlight ) {
        //显示折点的纵坐标y值，如果显示x值则可以调用e.getX()
        tvContent.setText( title + "：" + mFormat.format( e.getY() ) );
        // Runs after the text is set, so the base class measures and lays out the view with the
        // new label.
        super.refreshContent( e, highlight );
    }

    //获取显示的偏移量
    @Override
    public MPPointF getOffset() {
        //居中
        return new MPPointF( -( getWidth() / 2 ), -getHeight() );
    }
}
