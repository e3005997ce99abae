/*
 * Gives each plain activity shared lifecycle and UI helpers. onCreate and onDestroy add the
 * activity to MyApplication's list and remove it again, and showProgress, hideProgress and toast
 * wrap the loading dialog and UiUtil.
 */
package com.renlavia.sknis.manager;

import android.app.Activity;
import android.os.Bundle;

import com.renlavia.sknis.manager.util.UiUtil;
import com.renlavia.sknis.manager.widget.LoadingDialog;

/**
 * Base of the plain activities: registers with MyApplication, shows the loading dialog and toasts.
 */
public class BaseActivity extends Activity {

    /**
     * Created on the first showProgress and reused afterwards, so its message is fixed by that
     * first call and later messages are ignored.
     */
    private LoadingDialog mLoadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MyApplication.getInstance().addActivity(this);
    }

    @Override
    protected void onDestroy() {
        // Removed before super.onDestroy, so the list no longer holds the activity while it is
        // torn down.
        MyApplication.getInstance().removeActivity(this);
        super.onDestroy();
    }

    public void showProgress(String message) {
        if (mLoadingDialog == null) {
            mLoadingDialog = new LoadingDialog(this, message);
        }
        mLoadingDialog.show();
    }

    public void hideProgress() {
        // Does nothing when the dialog was never created or is already hidden, so any callback can
        // call it.
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
    }

    public void toast(String message) {
        UiUtil.ShowToast(this, message);
    }
}
