package com.renlavia.sknis.manager.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.renlavia.sknis.manager.widget.LoadingDialog;

/**
 * Base of the fragments: inflates getLayoutId() (by default the layout set in onCreate), calls
 * initView on the new view, and configViews once the view is created (after a subclass's
 * ButterKnife.bind in its onCreateView). Holds the loading dialog.
 */
public class BaseFragment extends Fragment {

    protected int layout;
    private LoadingDialog mLoadingDialog;

    protected int getLayoutId() {
        return layout;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        initView(view);
        return view;
    }

    protected void initView(View view) {
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        configViews();
    }

    public void configViews() {
    }

    public void showProgress(String message) {
        if (getActivity() == null) {
            return;
        }
        if (mLoadingDialog == null) {
            mLoadingDialog = new LoadingDialog(getActivity(), message);
        }
        mLoadingDialog.show();
    }

    public void hideProgress() {
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
    }

    public void dismissDialog() {
        hideProgress();
    }
}
