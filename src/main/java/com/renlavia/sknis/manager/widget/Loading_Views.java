/*
 * Walks the view tree depth-first from itself, starting each AnimationDrawable found as a view
 * background or as an ImageView image. The walk runs when the view is attached and again, with
 * stopping, when stop() is called. Detaching does not stop the animations, so callers must call
 * stop() themselves.
 */
package com.renlavia.sknis.manager.widget;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

/**
 * Root of common_progress_view2: runs the frame animations of its background and of its images
 * while attached, and stops them on stop().
 */
public class Loading_Views extends FrameLayout {

    public Loading_Views(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        setRunning(this, true);
    }

    public void stop() {
        setRunning(this, false);
    }

    /**
     * Recursion through ViewGroup children reaches images nested at any depth. A view that is both
     * an ImageView and has an animated background has both drawables handled.
     */
    private static void setRunning(View view, boolean run) {
        run(view.getBackground(), run);
        if (view instanceof ImageView) {
            run(((ImageView) view).getDrawable(), run);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                setRunning(group.getChildAt(i), run);
            }
        }
    }

    /**
     * A null drawable, or one of any other type, fails the instanceof check and is ignored.
     */
    private static void run(Drawable drawable, boolean run) {
        if (drawable instanceof AnimationDrawable) {
            if (run) {
                ((AnimationDrawable) drawable).start();
            } else {
                ((AnimationDrawable) drawable).stop();
            }
        }
    }
}
