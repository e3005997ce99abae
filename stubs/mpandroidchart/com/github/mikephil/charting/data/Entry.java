// Stand-in for MPAndroidChart's Entry: one (x, y) point of a data set, with an optional attached object.
package com.github.mikephil.charting.data;

public class Entry {
    private float mX, mY;
    private Object mData;

    public Entry(float x, float y) {
        mX = x;
        mY = y;
    }

    public float getX() { return mX; }

    public float getY() { return mY; }

    public void setY(float y) { mY = y; }

    public Object getData() { return mData; }

    public void setData(Object data) { mData = data; }
}
