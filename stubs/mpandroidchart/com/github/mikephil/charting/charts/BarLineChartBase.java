// Stand-in for MPAndroidChart's BarLineChartBase: x/y axes, value-to-pixel scaling and nearest-by-x selection.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;

import java.util.ArrayList;
import java.util.List;

/**
 * Before every layout, works out the shown x range and each y axis's range from the data and
 * reserves room for axis labels. It then maps values linearly into the content rect to draw the
 * background, both y axes, the x labels and grid, the subclass's data and the border. A tap
 * selects the entry whose x is closest across all data sets, with no regard to y; on a tie the
 * entry found first wins.
 */
public abstract class BarLineChartBase<T extends ChartData<?>> extends Chart<T> {
    private final XAxis mXAxis = new XAxis();
    private final YAxis mAxisLeft = new YAxis(YAxis.AxisDependency.LEFT), mAxisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    private boolean mDrawGridBackground, mDrawBorders;
    /** The x range shown (data range plus xPadding() each side). */
    protected float mXMin, mXMax;

    public BarLineChartBase(Context context) { super(context); }

    public BarLineChartBase(Context context, AttributeSet attrs) { super(context, attrs); }

    public XAxis getXAxis() { return mXAxis; }

    public YAxis getAxisLeft() { return mAxisLeft; }

    public YAxis getAxisRight() { return mAxisRight; }

    public YAxis getAxis(YAxis.AxisDependency dependency) {
        return dependency == YAxis.AxisDependency.RIGHT ? mAxisRight : mAxisLeft;
    }

    public void setDrawGridBackground(boolean draw) { mDrawGridBackground = draw; }

    public void setDrawBorders(boolean draw) { mDrawBorders = draw; }

    // No zoom or drag here: the whole data range is always shown.
    public void setPinchZoom(boolean enabled) { }

    public void setScaleEnabled(boolean enabled) { }

    public void setDragEnabled(boolean enabled) { }

    /**
     * This is ignored here; in MPAndroidChart it lets a drag move the highlight along the data.
     */
    public void setHighlightPerDragEnabled(boolean enabled) { }

    /** Space (x units) left of the first and right of the last entry. */
    protected abstract float xPadding();

    /** Draws the entries of the data sets (axes already drawn). */
    protected abstract void drawData(Canvas canvas);

    /** {xMin, xMax, yMin, yMax} of the data sets on the axis (all sets for null); MAX_VALUE bounds when none. */
    private float[] range(YAxis.AxisDependency dependency) {
        float[] r = {Float.MAX_VALUE, -Float.MAX_VALUE, Float.MAX_VALUE, -Float.MAX_VALUE};
        for (DataSet<?> set : mData.getDataSets()) {
            if (dependency != null && set.getAxisDependency() != dependency) continue;
            for (Entry e : set.getValues()) {
                r[0] = Math.min(r[0], e.getX());
                r[1] = Math.max(r[1], e.getX());
                r[2] = Math.min(r[2], e.getY());
                r[3] = Math.max(r[3], e.getY());
            }
        }
        return r;
    }

    private void calcMinMax() {
        float[] all = range(null);
        mXMin = all[0] - xPadding();
        mXMax = all[1] + xPadding();
        if (mXMax <= mXMin) {
            mXMin -= 0.5f;
            mXMax += 0.5f;
        }
        for (YAxis axis : new YAxis[]{mAxisLeft, mAxisRight}) {
            float[] r = range(axis.getAxisDependency());
            if (r[2] == Float.MAX_VALUE) r = all;
            axis.calculate(r[2], r[3]);
        }
    }

    @Override
    protected void addAxisOffsets(float[] o) {
        calcMinMax();
        for (YAxis axis : new YAxis[]{mAxisLeft, mAxisRight}) {
            int side = axis == mAxisLeft ? 0 : 2;
            o[side] += dp(10);
            if (!axis.isEnabled() || axis.getLabelPosition() != YAxis.YAxisLabelPosition.OUTSIDE_CHART) continue;
            setTextPaint(axis.getTextSize(), axis.getTextColor(), Paint.Align.LEFT);
            float w = 0;
            for (float v : axis.getLabelValues()) w = Math.max(w, mTextPaint.measureText(axis.getFormattedLabel(v)));
            o[side] += w + dp(axis.getXOffset());
        }
        o[1] += dp(10);
        o[3] += dp(10);
        if (mXAxis.isEnabled()) {
            setTextPaint(mXAxis.getTextSize(), mXAxis.getTextColor(), Paint.Align.CENTER);
            o[mXAxis.getPosition() == XAxis.XAxisPosition.BOTTOM ? 3 : 1] += textHeight(mTextPaint) + dp(mXAxis.getYOffset());
        }
    }

    protected float xPx(float x) {
        RectF r = mViewPortHandler.getContentRect();
        return r.left + (x - mXMin) / (mXMax - mXMin) * r.width();
    }

    protected float yPx(float y, YAxis.AxisDependency dependency) {
        YAxis a = getAxis(dependency);
        RectF r = mViewPortHandler.getContentRect();
        return r.bottom - (y - a.mAxisMinimum) / (a.mAxisMaximum - a.mAxisMinimum) * r.height();
    }

    /** Whole x values to label: every one, or every n-th so that about getLabelCount() fit. */
    private List<Float> xLabelValues() {
        List<Float> values = new ArrayList<>();
        // Only whole x values get labels here, stepped by an integer. MPAndroidChart instead picks
        // rounded intervals from the label count and granularity, and these can fall between
        // integers.
        int first = (int) Math.ceil(mXMin), last = (int) Math.floor(mXMax);
        int step = Math.max(1, (last - first + 1) / mXAxis.getLabelCount());
        for (int x = first; x <= last; x += step) values.add((float) x);
        return values;
    }

    @Override
    protected void drawChart(Canvas canvas) {
        RectF r = mViewPortHandler.getContentRect();
        mPaint.setPathEffect(null);
        if (mDrawGridBackground) {
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(Color.rgb(240, 240, 240));
            canvas.drawRect(r, mPaint);
        }
        drawYAxis(canvas, mAxisLeft);
        drawYAxis(canvas, mAxisRight);
        if (mXAxis.isEnabled()) {
            boolean bottom = mXAxis.getPosition() == XAxis.XAxisPosition.BOTTOM;
            setTextPaint(mXAxis.getTextSize(), mXAxis.getTextColor(), Paint.Align.CENTER);
            float baseline = bottom ? r.bottom + dp(mXAxis.getYOffset()) - mTextPaint.getFontMetrics().ascent
                    : r.top - dp(mXAxis.getYOffset()) - mTextPaint.getFontMetrics().descent;
            for (float x : xLabelValues()) {
                if (mXAxis.isDrawGridLinesEnabled()) drawLine(canvas, mXAxis.getGridLineWidth(), mXAxis.getGridDashPathEffect(), xPx(x), r.top, xPx(x), r.bottom);
                canvas.drawText(mXAxis.getFormattedLabel(x), xPx(x), baseline, mTextPaint);
            }
            if (mXAxis.isDrawAxisLineEnabled()) drawLine(canvas, 1f, null, r.left, bottom ? r.bottom : r.top, r.right, bottom ? r.bottom : r.top);
        }
        drawData(canvas);
        if (mDrawBorders) {
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setColor(Color.BLACK);
            mPaint.setPathEffect(null);
            canvas.drawRect(r, mPaint);
        }
    }

    private void drawYAxis(Canvas canvas, YAxis axis) {
        if (!axis.isEnabled()) return;
        RectF r = mViewPortHandler.getContentRect();
        boolean left = axis == mAxisLeft, outside = axis.getLabelPosition() == YAxis.YAxisLabelPosition.OUTSIDE_CHART;
        float xOff = dp(axis.getXOffset());
        float labelX = left ? (outside ? r.left - xOff : r.left + xOff) : (outside ? r.right + xOff : r.right - xOff);
        setTextPaint(axis.getTextSize(), axis.getTextColor(), left == outside ? Paint.Align.RIGHT : Paint.Align.LEFT);
        Paint.FontMetrics fm = mTextPaint.getFontMetrics();
        for (float v : axis.getLabelValues()) {
            float y = yPx(v, axis.getAxisDependency());
            if (axis.isDrawGridLinesEnabled()) drawLine(canvas, axis.getGridLineWidth(), axis.getGridDashPathEffect(), r.left, y, r.right, y);
            canvas.drawText(axis.getFormattedLabel(v), labelX, y - (fm.ascent + fm.descent) / 2f, mTextPaint);
        }
        if (axis.isDrawZeroLineEnabled() && axis.mAxisMinimum <= 0 && axis.mAxisMaximum >= 0) {
            float y = yPx(0, axis.getAxisDependency());
            drawLine(canvas, 1f, null, r.left, y, r.right, y);
        }
        if (axis.isDrawAxisLineEnabled()) drawLine(canvas, 1f, null, left ? r.left : r.right, r.top, left ? r.left : r.right, r.bottom);
        mPaint.setPathEffect(null);
    }

    private void drawLine(Canvas canvas, float widthDp, DashPathEffect dash, float x1, float y1, float x2, float y2) {
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setColor(Color.GRAY);
        mPaint.setStrokeWidth(dp(widthDp));
        mPaint.setPathEffect(dash);
        canvas.drawLine(x1, y1, x2, y2, mPaint);
        mPaint.setPathEffect(null);
    }

    /** Draws the entry's formatted value centred at (x, baseline y) when its data set draws values. */
    protected void drawValue(Canvas canvas, DataSet<?> set, int setIndex, Entry e, float x, float y) {
        if (!set.isDrawValuesEnabled()) return;
        setTextPaint(set.getValueTextSize(), set.getValueTextColor(), Paint.Align.CENTER);
        canvas.drawText(set.getValueFormatter().getFormattedValue(e.getY(), e, setIndex, mViewPortHandler), x, y, mTextPaint);
    }

    /** The entry nearest to the tap by x, over all data sets; a tap outside the plot selects nothing. */
    @Override
    protected Highlight getHighlightByTouchPoint(float x, float y) {
        RectF r = mViewPortHandler.getContentRect();
        if (!r.contains(x, y)) return null;
        float xValue = mXMin + (x - r.left) / r.width() * (mXMax - mXMin);
        Highlight best = null;
        float bestDist = Float.MAX_VALUE;
        for (int i = 0; i < mData.getDataSetCount(); i++) {
            for (Entry e : mData.getDataSetByIndex(i).getValues()) {
                float d = Math.abs(e.getX() - xValue);
                if (d < bestDist) {
                    bestDist = d;
                    best = new Highlight(e.getX(), e.getY(), i);
                }
            }
        }
        return best;
    }

    @Override
    protected float[] getMarkerPosition(Entry e, Highlight h) {
        YAxis.AxisDependency dep = mData.getDataSetByIndex(h.getDataSetIndex()).getAxisDependency();
        return new float[]{xPx(e.getX()), yPx(e.getY(), dep)};
    }
}
