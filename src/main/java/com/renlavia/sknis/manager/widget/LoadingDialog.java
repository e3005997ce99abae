/*
 * A loading dialog with a text label and an AnimationDrawable image from the loading_dialog
 * layout, sized to wrap its content. The label text comes from the constructor, and an empty
 * string falls back to the default. The animation starts shortly after show if the dialog is still
 * visible and stops on dismiss. Both constructors require an Activity context.
 */
package com.renlavia.sknis.manager.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.renlavia.sknis.manager.R;

/**
 * 加载等待动画
 *
 */

public class LoadingDialog extends Dialog {

    private ImageView img;
    private TextView tv_loading;
    private AnimationDrawable mLoadingAnimation;
    private String strLoading = "数据加载中";
    private Activity mActivity;

    public LoadingDialog(Context context) {
        super(context, R.style.dialog);
        // The cast throws ClassCastException if the context is not an Activity; the Activity is
        // later used to read display metrics in onCreate.
        mActivity = (Activity) context;
    }

    public LoadingDialog(Context context, String strLoading) {
        super(context, R.style.dialog);
        mActivity = (Activity) context;
        this.strLoading = strLoading;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.loading_dialog);
        img = (ImageView) findViewById(R.id.img);
        tv_loading = (TextView) findViewById(R.id.tv_loading);

        // An empty label falls back to the default loading text.
        if (strLoading.equals("")) {
            tv_loading.setText("数据加载中");
        } else {
            tv_loading.setText(strLoading);
        }

        DisplayMetrics dm = new DisplayMetrics();
        mActivity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        WindowManager.LayoutParams lay = getWindow().getAttributes();
        lay.width = WindowManager.LayoutParams.WRAP_CONTENT;
        lay.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(lay);
        // Only outside touches are blocked; the back key can still cancel, since cancelability is
        // left unchanged.
        setCanceledOnTouchOutside(false);
    }

    @Override
    public void show() {
        super.show();

        // The no-argument Handler binds to the calling thread's looper, so show must run on a
        // thread that has one, normally the main thread.
        Handler mHandler = new Handler() {
        };

        // The start is deferred 10 ms and skipped if the dialog has been dismissed in the
        // meantime.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (isShowing()) {
                    // The cast requires the layout's img drawable to be an AnimationDrawable.
                    mLoadingAnimation = (AnimationDrawable) img.getDrawable();
                    mLoadingAnimation.start();
                }
            }
        }, 10);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // img is still null if the dialog is dismissed before onCreate has ever run.
        if (null != img) {
            mLoadingAnimation = (AnimationDrawable) img.getDrawable();
            if (null != mLoadingAnimation) {
                mLoadingAnimation.stop();
            }
        }
    }

}
