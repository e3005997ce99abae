// Stand-in for MPAndroidChart's Description: a text drawn at the chart's bottom right while enabled.
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
    private final String mText = "Description Label";

    public Description() { mTextSize = 8f; }

    public String getText() { return mText; }
}
