// Stand-in for MPAndroidChart's Easing: the easing names an animate call takes (charts here draw without animation).
package com.github.mikephil.charting.animation;

public class Easing {
    public enum EasingOption { Linear, EaseInOutQuad }
}
