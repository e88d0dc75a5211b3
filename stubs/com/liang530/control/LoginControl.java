/*
 * Stand-in for the liang530 base library (not served by any registry): the preferences that keep
 * the login.
 */
package com.liang530.control;

import android.content.Context;
import android.content.SharedPreferences;

import com.liang530.application.BaseApplication;

public class LoginControl {
    protected static SharedPreferences preferences =
            BaseApplication.getInstance().getSharedPreferences("login_control", Context.MODE_PRIVATE);
}
