package com.renlavia.sknis.manager;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

/**
 * Base of the activities that host support fragments: registers with MyApplication.
 */
public class BaseFragmentActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MyApplication.getInstance().addActivity(this);
    }

    @Override
    protected void onDestroy() {
        MyApplication.getInstance().removeActivity(this);
        super.onDestroy();
    }
}
