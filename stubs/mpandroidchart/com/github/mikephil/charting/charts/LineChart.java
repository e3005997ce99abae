// Stand-in for MPAndroidChart's LineChart: draws each data set as a line (straight or curved) with circles and fill.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

/**
 * Plots each non-empty data set as a path through its points, optionally filled below, with a
 * circle and a value at every point.
 */
public class LineChart extends BarLineChartBase<LineData> {
    public LineChart(Context context) { super(context); }

    public LineChart(Context context, AttributeSet attrs) { super(context, attrs); }

    @Override
    protected float xPadding() { return 0f; }

    @Override
    protected void drawData(Canvas canvas) {
        for (int i = 0; i < mData.getDataSetCount(); i++) {
            LineDataSet set = mData.getDataSetByIndex(i);
            int n = set.getEntryCount();
            if (n == 0) continue;
            float[] xs = new float[n], ys = new float[n];
            Path path = new Path();
            for (int j = 0; j < n; j++) {
                Entry e = set.getEntryForIndex(j);
                xs[j] = xPx(e.getX());
                ys[j] = yPx(e.getY(), set.getAxisDependency());
                if (j == 0) path.moveTo(xs[j], ys[j]);
                else if (set.getMode() == LineDataSet.Mode.CUBIC_BEZIER) {
                    float mid = (xs[j - 1] + xs[j]) / 2f;
                    path.cubicTo(mid, ys[j - 1], mid, ys[j], xs[j], ys[j]);
                } else path.lineTo(xs[j], ys[j]);
            }
            if (set.isDrawFilledEnabled()) {
                Path fill = new Path(path);
                float bottom = mViewPortHandler.getContentRect().bottom;
                fill.lineTo(xs[n - 1], bottom);
                fill.lineTo(xs[0], bottom);
                fill.close();
                mPaint.setStyle(Paint.Style.FILL);
                // The fill here takes the line colour; MPAndroidChart uses the set's separate fill
                // colour.
                mPaint.setColor((set.getColor(0) & 0x00FFFFFF) | 0x55000000);
                canvas.drawPath(fill, mPaint);
            }
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setStrokeWidth(dp(set.getLineWidth()));
            mPaint.setColor(set.getColor(0));
            canvas.drawPath(path, mPaint);
            mPaint.setStyle(Paint.Style.FILL);
            float radius = dp(set.getCircleRadius());
            for (int j = 0; j < n; j++) {
                mPaint.setColor(set.getCircleColor());
                canvas.drawCircle(xs[j], ys[j], radius, mPaint);
                if (set.isDrawCircleHoleEnabled()) {
                    mPaint.setColor(Color.WHITE);
                    canvas.drawCircle(xs[j], ys[j], radius / 2f, mPaint);
                }
                drawValue(canvas, set, i, set.getEntryForIndex(j), xs[j], ys[j] - radius - dp(4));
            }
        }
    }
}
