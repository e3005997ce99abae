// Stand-in for MPAndroidChart's PieChart: draws the slices (with hole, centre text, values and labels); a tap selects by angle.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.highlight.Highlight;

import java.util.List;

public class PieChart extends Chart<PieData> {
    private boolean mUsePercentValues, mDrawHole = true, mDrawCenterText = true;
    private CharSequence mCenterText = "";
    private int mHoleColor = Color.WHITE, mTransparentCircleColor = Color.WHITE, mTransparentCircleAlpha = 100;
    private int mEntryLabelColor = Color.WHITE;
    private float mHoleRadius = 50f, mTransparentCircleRadius = 55f, mRotationAngle = 270f;

    public PieChart(Context context) { super(context); }

    public PieChart(Context context, AttributeSet attrs) { super(context, attrs); }

    /** Values are drawn as each slice's share of the total, in percent. */
    public void setUsePercentValues(boolean enabled) { mUsePercentValues = enabled; }

    public void setCenterText(CharSequence text) { mCenterText = text == null ? "" : text; }

    public void setDrawCenterText(boolean draw) { mDrawCenterText = draw; }

    public void setDrawHoleEnabled(boolean enabled) { mDrawHole = enabled; }

    public void setHoleColor(int color) { mHoleColor = color; }

    /** Radius of the hole, in percent of the pie's radius. */
    public void setHoleRadius(float percent) { mHoleRadius = percent; }

    public void setTransparentCircleColor(int color) { mTransparentCircleColor = color; }

    public void setTransparentCircleAlpha(int alpha) { mTransparentCircleAlpha = alpha; }

    public void setTransparentCircleRadius(float percent) { mTransparentCircleRadius = percent; }

    /** Where the first slice starts, in degrees clockwise from 3 o'clock. */
    public void setRotationAngle(float angle) { mRotationAngle = angle; }

    // No rotation by dragging here.
    public void setRotationEnabled(boolean enabled) { }

    public void setEntryLabelColor(int color) { mEntryLabelColor = color; }

    private float radius() {
        RectF r = mViewPortHandler.getContentRect();
        return Math.max(1f, Math.min(r.width(), r.height()) / 2f - dp(mData.getDataSet().getSelectionShift()));
    }

    /** Start angle (degrees) of each slice, plus the end of the last. */
    private float[] angles() {
        PieDataSet set = mData.getDataSet();
        float total = set.getYValueSum(), a = mRotationAngle;
        float[] angles = new float[set.getEntryCount() + 1];
        for (int i = 0; i < set.getEntryCount(); i++) {
            angles[i] = a;
            a += total == 0 ? 0 : set.getEntryForIndex(i).getY() / total * 360f;
        }
        angles[set.getEntryCount()] = a;
        return angles;
    }

    @Override
    protected void getLegendEntries(List<String> labels, List<Integer> colors) {
        PieDataSet set = mData.getDataSet();
        for (int i = 0; i < set.getEntryCount(); i++) {
            labels.add(set.getEntryForIndex(i).getLabel());
            colors.add(set.getColor(i));
        }
    }

    @Override
    protected void drawChart(Canvas canvas) {
        PieDataSet set = mData.getDataSet();
        RectF r = mViewPortHandler.getContentRect();
        float cx = r.centerX(), cy = r.centerY(), radius = radius(), total = set.getYValueSum();
        float[] angles = angles();
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setPathEffect(null);
        for (int i = 0; i < set.getEntryCount(); i++) {
            float rad = radius + (set.getEntryForIndex(i) == mHighlightEntry ? dp(set.getSelectionShift()) : 0);
            float sweep = angles[i + 1] - angles[i];
            float space = Math.min(sweep / 2f, (float) Math.toDegrees(dp(set.getSliceSpace()) / rad));
            mPaint.setColor(set.getColor(i));
            canvas.drawArc(new RectF(cx - rad, cy - rad, cx + rad, cy + rad), angles[i] + space / 2f, sweep - space, true, mPaint);
        }
        if (mDrawHole) {
            mPaint.setColor((mTransparentCircleColor & 0x00FFFFFF) | (mTransparentCircleAlpha << 24));
            canvas.drawCircle(cx, cy, radius * mTransparentCircleRadius / 100f, mPaint);
            mPaint.setColor(mHoleColor);
            canvas.drawCircle(cx, cy, radius * mHoleRadius / 100f, mPaint);
            if (mDrawCenterText && mCenterText.length() > 0) {
                setTextPaint(12f, Color.BLACK, Paint.Align.CENTER);
                Paint.FontMetrics fm = mTextPaint.getFontMetrics();
                canvas.drawText(mCenterText.toString(), cx, cy - (fm.ascent + fm.descent) / 2f, mTextPaint);
            }
        }
        for (int i = 0; i < set.getEntryCount(); i++) {
            PieEntry e = set.getEntryForIndex(i);
            double mid = Math.toRadians((angles[i] + angles[i + 1]) / 2f);
            float cos = (float) Math.cos(mid), sin = (float) Math.sin(mid);
            float value = mUsePercentValues ? (total == 0 ? 0 : e.getY() / total * 100f) : e.getY();
            String text = set.isDrawValuesEnabled() ? set.getValueFormatter().getFormattedValue(value, e, 0, mViewPortHandler) : "";
            String label = e.getLabel() == null ? "" : e.getLabel();
            float x, y;
            Paint.Align align;
            // Both the value and the entry label are placed by the Y value position here, and the
            // X value position is never read; MPAndroidChart places entry labels by the data set's
            // X value position.
            if (set.getYValuePosition() == PieDataSet.ValuePosition.OUTSIDE_SLICE) {
                float r1 = radius * set.getValueLinePart1OffsetPercentage() / 100f, r2 = radius * (1 + set.getValueLinePart1Length());
                float x2 = cx + r2 * cos, y2 = cy + r2 * sin;
                x = x2 + (cos >= 0 ? 1 : -1) * radius * set.getValueLinePart2Length();
                y = y2;
                mPaint.setStyle(Paint.Style.STROKE);
                mPaint.setStrokeWidth(dp(1));
                mPaint.setColor(set.getValueLineColor());
                canvas.drawLine(cx + r1 * cos, cy + r1 * sin, x2, y2, mPaint);
                canvas.drawLine(x2, y2, x, y, mPaint);
                mPaint.setStyle(Paint.Style.FILL);
                align = cos >= 0 ? Paint.Align.LEFT : Paint.Align.RIGHT;
            } else {
                float mr = mDrawHole ? radius * (1 + mHoleRadius / 100f) / 2f : radius * 0.6f;
                x = cx + mr * cos;
                y = cy + mr * sin;
                align = Paint.Align.CENTER;
            }
            setTextPaint(set.getValueTextSize(), set.getValueTextColor(), align);
            canvas.drawText(text, x, y, mTextPaint);
            setTextPaint(13f, mEntryLabelColor, align);
            canvas.drawText(label, x, y + textHeight(mTextPaint), mTextPaint);
        }
    }

    /** The slice under the tap's angle; a tap outside the pie selects nothing. */
    @Override
    protected Highlight getHighlightByTouchPoint(float x, float y) {
        RectF r = mViewPortHandler.getContentRect();
        float dx = x - r.centerX(), dy = y - r.centerY();
        if (Math.sqrt(dx * dx + dy * dy) > radius()) return null;
        float[] angles = angles();
        float angle = (float) Math.toDegrees(Math.atan2(dy, dx));
        angle = ((angle - mRotationAngle) % 360f + 360f) % 360f + mRotationAngle;
        for (int i = 0; i < angles.length - 1; i++) {
            if (angle >= angles[i] && angle < angles[i + 1]) return new Highlight(i, mData.getDataSet().getEntryForIndex(i).getY(), 0);
        }
        return null;
    }

    @Override
    protected float[] getMarkerPosition(Entry e, Highlight h) {
        float[] angles = angles();
        int i = (int) h.getX();
        double mid = Math.toRadians((angles[i] + angles[i + 1]) / 2f);
        RectF r = mViewPortHandler.getContentRect();
        float rad = radius() * 0.75f;
        return new float[]{r.centerX() + rad * (float) Math.cos(mid), r.centerY() + rad * (float) Math.sin(mid)};
    }
}
