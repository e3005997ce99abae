// Stand-in for MPAndroidChart's Legend: where and how the chart's legend entries (form + label) are drawn.
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
    /**
     * NONE and EMPTY are missing here; MPAndroidChart's LegendForm also has them.
     */
    public enum LegendForm { DEFAULT, SQUARE, CIRCLE, LINE }

    public enum LegendVerticalAlignment { TOP, CENTER, BOTTOM }

    public enum LegendHorizontalAlignment { LEFT, CENTER, RIGHT }

    public enum LegendOrientation { HORIZONTAL, VERTICAL }

    private LegendForm mForm = LegendForm.SQUARE;
    private LegendVerticalAlignment mVertical = LegendVerticalAlignment.BOTTOM;
    private LegendHorizontalAlignment mHorizontal = LegendHorizontalAlignment.LEFT;
    private LegendOrientation mOrientation = LegendOrientation.HORIZONTAL;
    private boolean mDrawInside;
    private float mFormSize = 8f, mFormLineWidth = 3f, mXEntrySpace = 6f, mYEntrySpace = 0f;

    public Legend() { mYOffset = 3f; }

    public void setForm(LegendForm form) { mForm = form; }

    public LegendForm getForm() { return mForm; }

    public void setVerticalAlignment(LegendVerticalAlignment a) { mVertical = a; }

    public LegendVerticalAlignment getVerticalAlignment() { return mVertical; }

    public void setHorizontalAlignment(LegendHorizontalAlignment a) { mHorizontal = a; }

    public LegendHorizontalAlignment getHorizontalAlignment() { return mHorizontal; }

    public void setOrientation(LegendOrientation o) { mOrientation = o; }

    public LegendOrientation getOrientation() { return mOrientation; }

    public void setDrawInside(boolean inside) { mDrawInside = inside; }

    public boolean isDrawInsideEnabled() { return mDrawInside; }

    public void setFormSize(float size) { mFormSize = size; }

    public float getFormSize() { return mFormSize; }

    public void setFormLineWidth(float width) { mFormLineWidth = width; }

    public float getFormLineWidth() { return mFormLineWidth; }

    public void setXEntrySpace(float space) { mXEntrySpace = space; }

    public float getXEntrySpace() { return mXEntrySpace; }

    public void setYEntrySpace(float space) { mYEntrySpace = space; }

    public float getYEntrySpace() { return mYEntrySpace; }
}
