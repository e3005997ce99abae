// Stand-in for MPAndroidChart's ViewPortHandler: the chart's content (plot) rectangle.
package com.github.mikephil.charting.utils;

import android.graphics.RectF;

public class ViewPortHandler {
    private final RectF mContentRect = new RectF();

    public void setContentRect(float left, float top, float right, float bottom) {
        mContentRect.set(left, top, Math.max(left + 1, right), Math.max(top + 1, bottom));
    }

    public RectF getContentRect() { return mContentRect; }
}
