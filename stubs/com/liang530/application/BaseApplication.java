/*
 * Stand-in for the liang530 base library (not served by any registry): the application base
 * class, written from its callers. It keeps the single instance, starts the preferences and the
 * network queue.
 */
package com.liang530.application;

import android.app.Application;

import com.liang530.log.SP;

public abstract class BaseApplication extends Application {
    private static BaseApplication instance;

    public static BaseApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        SP.init(this);
        initNetwork();
    }

    /** Sets up the request queue used by NetRequest. */
    protected abstract void initNetwork();

    /** The activity the app returns to; may be null. */
    public abstract Class getActivityClass();
}
