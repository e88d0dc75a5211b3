/*
 * Loads a drawable by calling Resources.getDrawable through reflection, choosing the overload that
 * takes a Theme on Lollipop and later and the int-only one before that; any Throwable is swallowed
 * and null is returned instead.
 */
package com.quasanex.app.huov7.view.widget;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Build;

import java.lang.reflect.Method;

/**
 * 按系统版本通过反射获取 Drawable，失败时返回 null
 */

public class ResCompat {

    public static Drawable getDrawableCompat(Context context, int resId) {
        // Uses no theme; on Lollipop and later the two-argument overload is still called, with
        // null.
        return getDrawableCompat(context, resId, null);
    }

    public static Drawable getDrawableCompat(Context context, int resId, Resources.Theme theme) {
        Resources resources = context.getResources();
        Class clazz = resources.getClass();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            try {
                Method method = clazz.getMethod("getDrawable", new Class[]{Integer.TYPE, Resources.Theme.class});
                method.setAccessible(true);
                return (Drawable) method.invoke(resources, new Object[]{Integer.valueOf(resId), theme});
            } catch (Throwable th) {
            }
        } else {
            try {
                Method method = clazz.getMethod("getDrawable", new Class[]{Integer.TYPE});
                method.setAccessible(true);
                return (Drawable) method.invoke(resources, new Object[]{Integer.valueOf(resId)});
            } catch (Throwable th) {
            }
        }
        // Reached only when the lookup or the invocation threw, so callers must handle null.
        return null;
    }

}
