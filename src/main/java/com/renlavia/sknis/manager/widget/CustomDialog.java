/*
 * A Dialog whose content is a Loading_Views inflated from common_progress_view2, built by the
 * static instance factory with the loading_dialog style. Dismissing it also stops that view.
 */
package com.renlavia.sknis.manager.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.ViewGroup;

import com.renlavia.sknis.manager.R;

/**
 * 自定义
 */

public class CustomDialog extends Dialog {

    /**
     * Set only by instance; stays null when a constructor is called directly, which dismiss checks
     * for.
     */
    public Loading_Views mLoading;

    public CustomDialog(Context context) {
        // A theme of 0 makes Dialog fall back to its default theme.
        this(context, 0);
    }

    public CustomDialog(Context context, int theme) {
        super(context, theme);
    }

    /**
     * 得到自定义的progressDialog
     */
    public static CustomDialog instance(Activity context) {
        Loading_Views mLoading = (Loading_Views) Loading_Views.inflate(context,
                R.layout.common_progress_view2, null);
        CustomDialog dialog = new CustomDialog(context, R.style.loading_dialog);
        dialog.mLoading = mLoading;
        dialog.setContentView(mLoading, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        return dialog;
    }

    @Override
    public void dismiss() {
        super.dismiss();
        if (mLoading != null) {
            mLoading.stop();
        }
    }

}
