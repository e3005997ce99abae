// Stand-in for MPAndroidChart's Chart: the base View holding the data, legend, description, marker and tap selection.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.IMarker;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the data and the current selection. On each draw it recomputes the content rect from the
 * extra offsets, an outside legend and the subclass's axis space, then draws the chart, the
 * legend, the description at the bottom right and the marker at the selected entry. Missing or
 * empty data draws only the centred no-data text. A selection is stored only when the data
 * resolves the highlight to an entry, and a tap recomputes offsets first so that the touch maps
 * through the current layout.
 */
public abstract class Chart<T extends ChartData<?>> extends View {
    protected T mData;
    private String mNoDataText = "No chart data available.";
    private final Description mDescription = new Description();
    private final Legend mLegend = new Legend();
    protected final ViewPortHandler mViewPortHandler = new ViewPortHandler();
    private OnChartValueSelectedListener mListener;
    private IMarker mMarker;
    private boolean mDrawMarkers = true, mTouchEnabled = true, mHighlightPerTap = true;
    protected Highlight mHighlight;
    protected Entry mHighlightEntry;
    private final float[] mExtraOffsets = new float[4];
    protected final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG), mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public Chart(Context context) { super(context); }

    public Chart(Context context, AttributeSet attrs) { super(context, attrs); }

    public void setData(T data) {
        mData = data;
        mHighlight = null;
        mHighlightEntry = null;
        invalidate();
    }

    public T getData() { return mData; }

    public boolean isEmpty() { return mData == null || mData.getEntryCount() == 0; }

    public void setNoDataText(String text) { mNoDataText = text; }

    public Description getDescription() { return mDescription; }

    public Legend getLegend() { return mLegend; }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener l) { mListener = l; }

    public void setTouchEnabled(boolean enabled) { mTouchEnabled = enabled; }

    public void setHighlightPerTapEnabled(boolean enabled) { mHighlightPerTap = enabled; }

    public void setMarker(IMarker marker) { mMarker = marker; }

    public void setDrawMarkers(boolean draw) { mDrawMarkers = draw; }

    /** Extra space (dp) around the chart: left, top, right, bottom. */
    public void setExtraOffsets(float left, float top, float right, float bottom) {
        mExtraOffsets[0] = left;
        mExtraOffsets[1] = top;
        mExtraOffsets[2] = right;
        mExtraOffsets[3] = bottom;
    }

    // No animation or fling here: the chart is drawn at once.
    public void setDragDecelerationFrictionCoef(float coef) { }

    public void animateX(int durationMillis) { invalidate(); }

    public void animateY(int durationMillis, Easing.EasingOption easing) { invalidate(); }

    public void animateXY(int durationMillisX, int durationMillisY) { invalidate(); }

    /** Selects the first highlight given (null or empty clears the selection), without calling the listener. */
    public void highlightValues(Highlight[] highs) {
        // Only the first highlight is kept here, while MPAndroidChart highlights every one in the
        // array.
        select(highs == null || highs.length == 0 || mData == null ? null : highs[0]);
        invalidate();
    }

    private void select(Highlight h) {
        mHighlightEntry = h == null ? null : mData.getEntryForHighlight(h);
        mHighlight = mHighlightEntry == null ? null : h;
        if (mHighlightEntry != null && mMarker != null && mDrawMarkers) mMarker.refreshContent(mHighlightEntry, h);
    }

    /** A tap selects the nearest entry (telling the listener) or, off the data, nothing. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!mTouchEnabled) return false;
        // Each tap selects anew here, so tapping the selected entry again keeps it selected;
        // MPAndroidChart instead clears a highlight tapped a second time and reports nothing
        // selected.
        if (event.getActionMasked() == MotionEvent.ACTION_UP && mHighlightPerTap) {
            calculateOffsets();
            select(isEmpty() ? null : getHighlightByTouchPoint(event.getX(), event.getY()));
            if (mListener != null) {
                if (mHighlight == null) mListener.onNothingSelected();
                else mListener.onValueSelected(mHighlightEntry, mHighlight);
            }
            invalidate();
        }
        return true;
    }

    /** The highlight for a tap at (x, y) in view pixels, or null; the data is not empty. */
    protected abstract Highlight getHighlightByTouchPoint(float x, float y);

    /** Where (view pixels) the marker for the entry is drawn. */
    protected abstract float[] getMarkerPosition(Entry e, Highlight h);

    /** Draws the data and axes inside mViewPortHandler's content rect. */
    protected abstract void drawChart(Canvas canvas);

    /** Adds the space (px) the axes need to the offsets left, top, right, bottom. */
    protected void addAxisOffsets(float[] offsets) { }

    /** The legend: by default each data set's label and first colour. */
    protected void getLegendEntries(List<String> labels, List<Integer> colors) {
        for (DataSet<?> set : mData.getDataSets()) {
            labels.add(set.getLabel());
            colors.add(set.getColor(0));
        }
    }

    protected float dp(float value) { return value * getResources().getDisplayMetrics().density; }

    protected float textHeight(Paint p) {
        Paint.FontMetrics fm = p.getFontMetrics();
        return fm.descent - fm.ascent;
    }

    protected void calculateOffsets() {
        float[] o = new float[4];
        for (int i = 0; i < 4; i++) o[i] = dp(mExtraOffsets[i]);
        if (mData != null && mLegend.isEnabled() && !mLegend.isDrawInsideEnabled()) {
            float[] size = legendSize(legendEntries(null));
            if (mLegend.getOrientation() == Legend.LegendOrientation.HORIZONTAL) {
                if (mLegend.getVerticalAlignment() == Legend.LegendVerticalAlignment.TOP) o[1] += size[1] + dp(mLegend.getYOffset());
                if (mLegend.getVerticalAlignment() == Legend.LegendVerticalAlignment.BOTTOM) o[3] += size[1] + dp(mLegend.getYOffset());
            } else {
                if (mLegend.getHorizontalAlignment() == Legend.LegendHorizontalAlignment.LEFT) o[0] += size[0] + dp(mLegend.getXOffset());
                if (mLegend.getHorizontalAlignment() == Legend.LegendHorizontalAlignment.RIGHT) o[2] += size[0] + dp(mLegend.getXOffset());
            }
        }
        if (mData != null) addAxisOffsets(o);
        mViewPortHandler.setContentRect(o[0], o[1], getWidth() - o[2], getHeight() - o[3]);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (isEmpty()) {
            mTextPaint.setTextAlign(Paint.Align.CENTER);
            mTextPaint.setTextSize(dp(12));
            mTextPaint.setColor(Color.rgb(247, 189, 51));
            canvas.drawText(mNoDataText, getWidth() / 2f, getHeight() / 2f, mTextPaint);
            return;
        }
        calculateOffsets();
        drawChart(canvas);
        drawLegend(canvas);
        if (mDescription.isEnabled()) {
            setTextPaint(mDescription.getTextSize(), mDescription.getTextColor(), Paint.Align.RIGHT);
            canvas.drawText(mDescription.getText(), getWidth() - dp(mDescription.getXOffset()),
                    getHeight() - dp(mDescription.getYOffset()), mTextPaint);
        }
        if (mHighlightEntry != null && mMarker != null && mDrawMarkers) {
            float[] p = getMarkerPosition(mHighlightEntry, mHighlight);
            mMarker.draw(canvas, p[0], p[1]);
        }
    }

    protected void setTextPaint(float sizeDp, int color, Paint.Align align) {
        mTextPaint.setTextSize(dp(sizeDp));
        mTextPaint.setColor(color);
        mTextPaint.setTextAlign(align);
    }

    /** Fills colors (when not null) and returns the legend labels, with the text paint set up for the legend. */
    private List<String> legendEntries(List<Integer> colors) {
        List<String> labels = new ArrayList<>();
        getLegendEntries(labels, colors == null ? new ArrayList<Integer>() : colors);
        setTextPaint(mLegend.getTextSize(), mLegend.getTextColor(), Paint.Align.LEFT);
        return labels;
    }

    /** Width and height (px) of the legend's block of entries. */
    private float[] legendSize(List<String> labels) {
        float form = dp(mLegend.getFormSize()), gap = dp(5), line = Math.max(form, textHeight(mTextPaint));
        boolean horizontal = mLegend.getOrientation() == Legend.LegendOrientation.HORIZONTAL;
        float w = 0, h = horizontal ? line : 0;
        for (String label : labels) {
            float entryW = form + gap + mTextPaint.measureText(label == null ? "" : label);
            if (horizontal) w += entryW + dp(mLegend.getXEntrySpace());
            else {
                w = Math.max(w, entryW);
                h += line + dp(mLegend.getYEntrySpace());
            }
        }
        return new float[]{w, h};
    }

    private void drawLegend(Canvas canvas) {
        if (!mLegend.isEnabled()) return;
        List<Integer> colors = new ArrayList<>();
        List<String> labels = legendEntries(colors);
        float[] size = legendSize(labels);
        float form = dp(mLegend.getFormSize()), gap = dp(5), line = Math.max(form, textHeight(mTextPaint));
        float x, y;
        switch (mLegend.getHorizontalAlignment()) {
            case LEFT: x = dp(mLegend.getXOffset()); break;
            case RIGHT: x = getWidth() - size[0] - dp(mLegend.getXOffset()); break;
            default: x = (getWidth() - size[0]) / 2f;
        }
        switch (mLegend.getVerticalAlignment()) {
            case TOP: y = dp(mLegend.getYOffset()); break;
            case BOTTOM: y = getHeight() - size[1] - dp(mLegend.getYOffset()); break;
            default: y = (getHeight() - size[1]) / 2f;
        }
        Paint.FontMetrics fm = mTextPaint.getFontMetrics();
        for (int i = 0; i < labels.size(); i++) {
            String label = labels.get(i) == null ? "" : labels.get(i);
            float cy = y + line / 2f;
            drawLegendForm(canvas, x, cy, form, colors.get(i));
            canvas.drawText(label, x + form + gap, cy - (fm.ascent + fm.descent) / 2f, mTextPaint);
            if (mLegend.getOrientation() == Legend.LegendOrientation.HORIZONTAL) {
                x += form + gap + mTextPaint.measureText(label) + dp(mLegend.getXEntrySpace());
            } else {
                y += line + dp(mLegend.getYEntrySpace());
            }
        }
    }

    private void drawLegendForm(Canvas canvas, float x, float cy, float size, int color) {
        mPaint.setColor(color);
        mPaint.setPathEffect(null);
        switch (mLegend.getForm()) {
            case CIRCLE:
                mPaint.setStyle(Paint.Style.FILL);
                canvas.drawCircle(x + size / 2f, cy, size / 2f, mPaint);
                break;
            case LINE:
                mPaint.setStyle(Paint.Style.STROKE);
                mPaint.setStrokeWidth(dp(mLegend.getFormLineWidth()));
                canvas.drawLine(x, cy, x + size, cy, mPaint);
                break;
            default:
                mPaint.setStyle(Paint.Style.FILL);
                canvas.drawRect(new RectF(x, cy - size / 2f, x + size, cy + size / 2f), mPaint);
        }
    }
}
