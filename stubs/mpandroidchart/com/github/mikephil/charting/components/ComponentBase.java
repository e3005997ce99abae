// Stand-in for MPAndroidChart's ComponentBase: what axes, legend and description share (sizes in dp).
package com.github.mikephil.charting.components;

import android.graphics.Color;

public abstract class ComponentBase {
    protected boolean mEnabled = true;
    protected float mTextSize = 10f, mXOffset = 5f, mYOffset = 5f;
    protected int mTextColor = Color.BLACK;

    public void setEnabled(boolean enabled) { mEnabled = enabled; }

    public boolean isEnabled() { return mEnabled; }

    /**
     * The size is stored as given; MPAndroidChart clamps it to 6..24 and converts it from dp to
     * pixels.
     */
    public void setTextSize(float size) { mTextSize = size; }

    public float getTextSize() { return mTextSize; }

    public void setTextColor(int color) { mTextColor = color; }

    public int getTextColor() { return mTextColor; }

    public void setXOffset(float xOffset) { mXOffset = xOffset; }

    public float getXOffset() { return mXOffset; }

    public void setYOffset(float yOffset) { mYOffset = yOffset; }

    public float getYOffset() { return mYOffset; }
}
