/*
 * Caches the login token in a static field and writes it through to the inherited preferences
 * under "login-token". A user counts as logged in whenever the token is non-empty.
 */
package com.quasanex.app.huov7.util;

import android.text.TextUtils;

import com.liang530.control.LoginControl;

/**
 * Caches the login token in memory, backed by the shared preferences from LoginControl.
 */
public class AppLoginControl extends LoginControl {
    private static String token;

    public static void saveToken(String token) {
        AppLoginControl.token = token;
        preferences.edit().putString("login-token", token).commit();
    }

    public static String getToken() {
        // While the cached token is empty, every call reads the preferences again.
        if(!TextUtils.isEmpty(token)) return token;
        token = preferences.getString("login-token","");
        return token;
    }

    public static void clearToken() {
        // Stores an empty string instead of removing the key, which getToken reads back as not
        // logged in.
        token = "";
        preferences.edit().putString("login-token", token).commit();
    }

    /**
     * 是否已经登陆
     */
    public static boolean isLoggedIn() {
        return !TextUtils.isEmpty(getToken());
    }
}
