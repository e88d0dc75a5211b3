/*
 * Stand-in for the platform SDK (not served by any registry): the logins kept on the device, newest
 * last, in an SQLite table.
 */
package com.game.sdk.db.impl;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.game.sdk.domain.UserLoginInfo;

public class UserLoginInfodao extends SQLiteOpenHelper {
    private static UserLoginInfodao instance;

    private UserLoginInfodao(Context context) {
        super(context, "huo_sdk_login.db", null, 1);
    }

    public static synchronized UserLoginInfodao getInstance(Context context) {
        if (instance == null) {
            instance = new UserLoginInfodao(context.getApplicationContext());
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE user_login_info (username TEXT PRIMARY KEY, password TEXT, login_time INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /** The newest login, or null when none is kept. */
    public UserLoginInfo getLastLoginInfo() {
        Cursor cursor = getReadableDatabase().rawQuery(
                "SELECT username, password FROM user_login_info ORDER BY login_time DESC LIMIT 1", null);
        try {
            if (!cursor.moveToFirst()) {
                return null;
            }
            UserLoginInfo info = new UserLoginInfo();
            info.username = cursor.getString(0);
            info.password = cursor.getString(1);
            return info;
        } finally {
            cursor.close();
        }
    }
}
