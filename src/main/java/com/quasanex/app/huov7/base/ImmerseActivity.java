/*
 * Base activity that gives each screen a white status bar with dark icons and a page that cannot
 * be swiped back. In onCreate the status bar is styled before super.onCreate. On Android 8.0 only,
 * a translucent-themed activity has its manifest orientation cleared by reflection, and
 * setRequestedOrientation then drops requests under the same test, because that release rejects
 * fixed orientations for translucent activities. setContentView(int) caches the title bar so that
 * setTitleViewVisible can show or hide it.
 */
package com.quasanex.app.huov7.base;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.quasanex.app.huov7.R;
import com.jaeger.library.StatusBarUtil;
import com.jude.swipbackhelper.SwipeBackHelper;
import com.liang530.application.BaseActivity;
import com.liang530.utils.BaseAppUtil;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class ImmerseActivity  extends BaseActivity {
    View titleView;

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Only the layout-id overload looks up the title bar, and the field stays null if the
        // layout has no view with that id.
        titleView = findViewById(R.id.huo_sdk_rl_title);
    }

    @Override
    protected void initStatusBar() {
        // The light-status-bar flag exists only from API 23; the helper calls below run on every
        // level.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Set flag to get light icons => black
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        StatusBarUtil.setColor(ImmerseActivity.this, getResources().getColor(R.color.white), 0);
        BaseAppUtil.setStatusBarDarkFont(true, ImmerseActivity.this);
        BaseAppUtil.setWindowStatusBarDarkFont(getWindow(), true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        //8.0透明主题设置屏幕方向问题
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isTranslucent()) {
            // Runs before super.onCreate, which is where Android 8.0 throws for a translucent
            // activity with a fixed orientation; the boolean result is not used.
            clearActivityInfoOrientation();
        }
        // The status bar is styled before super.onCreate and before any content is set.
        initStatusBar();
        super.onCreate(savedInstanceState);
        SwipeBackHelper.onCreate(this);
        // Swipe-back and linked swiping are turned off for every page, while the helper's
        // lifecycle calls are still made in onCreate, onPostCreate and onDestroy.
        SwipeBackHelper.getCurrentPage(this)
                .setSwipeBackEnable(false)
                .setSwipeRelateEnable(false);
        getWindow().setBackgroundDrawableResource(R.color.white);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        SwipeBackHelper.onPostCreate(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        SwipeBackHelper.onDestroy(this);
    }

    /**
     * 设置标题栏是否显示
     * @param isShow
     */
    public void setTitleViewVisible(boolean isShow){
        // Logs an error instead of throwing when no title bar was found.
        if (titleView==null){
            Log.e(TAG, "\u6ca1\u6709\u8bbe\u7f6etitleView");
        }else {
            if (isShow) {
                titleView.setVisibility(View.VISIBLE);
            } else {
                titleView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 移除设置ActivityInfo中的Orientation的清空，使系统能够处理透明Activity的方向问题
     * 部分手机在透明主题的Activity中设置过Activity方向报错
     * 需要同时重写setRequestedOrientation方法。
     * @return true 处理成功
     * false 处理失败。
     */
    private boolean clearActivityInfoOrientation() {
        boolean ret = true;
        try {
            // mActivityInfo is a hidden Activity field; if it cannot be read or written, the
            // exception is printed and false is returned.
            Field declaredField = Activity.class.getDeclaredField("mActivityInfo");
            declaredField.setAccessible(true);
            ActivityInfo activityInfo = (ActivityInfo) declaredField.get(this);
            activityInfo.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
            declaredField.setAccessible(false);
        } catch (Exception exception) {
            ret = false;
            exception.printStackTrace();
        }
        return ret;
    }

    /**
     * 判断当前Activity是否是透明主题
     * 只适合在 Application 初始化或者是 Activity 的 onCreate 中使用
     */
    private boolean isTranslucent() {
        boolean translucent = false;
        try {
            // Reads the internal Window styleable array and passes the theme's values to the
            // hidden ActivityInfo.isTranslucentOrFloating; any reflection failure leaves the
            // answer false.
            Class<?> styleableClass = Class.forName("com.android.internal.R$styleable");
            Field windowField = styleableClass.getField("Window");
            int[] windowStyleable = (int[]) windowField.get(null);
            TypedArray typedArray = obtainStyledAttributes(windowStyleable);
            Method isTranslucentOrFloatingMethod = ActivityInfo.class.getMethod("isTranslucentOrFloating", TypedArray.class);
            isTranslucentOrFloatingMethod.setAccessible(true);
            translucent = (boolean) isTranslucentOrFloatingMethod.invoke(null, typedArray);
            typedArray.recycle();
            isTranslucentOrFloatingMethod.setAccessible(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return translucent;
    }

    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        // Same test as in onCreate: on 8.0 translucent pages every orientation request is dropped,
        // so nothing can restore what clearActivityInfoOrientation removed.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isTranslucent()) {
            // no-op
        } else {
            super.setRequestedOrientation(requestedOrientation);
        }
    }
}
