/*
 * Stand-in for the liang530 base library (not served by any registry): the activity base class
 * with the fields its subclasses use.
 */
package com.liang530.application;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.app.AppCompatActivity;

import com.liang530.manager.AppManager;

public class BaseActivity extends AppCompatActivity {
    protected final String TAG = getClass().getSimpleName();
    protected Context mContext;
    protected Handler mHandler = new Handler(Looper.getMainLooper());

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        mContext = this;
        super.onCreate(savedInstanceState);
        AppManager.getAppManager().addActivity(this);
        initStatusBar();
    }

    /** Colours the status bar; subclasses override it. */
    protected void initStatusBar() {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mHandler.removeCallbacksAndMessages(null);
        AppManager.getAppManager().removeActivity(this);
    }
}
