/*
 * Stand-in for the platform SDK (not served by any registry): the logins kept on the device, newest
 * last, in an SQLite table.
 */
package com.game.sdk.db.impl;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.game.sdk.domain.UserLoginInfo;

import java.util.ArrayList;
import java.util.List;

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

    /** Keeps a login as the newest; the password may be empty when it is not to be remembered. */
    public void saveUserLoginInfo(String username, String password) {
        ContentValues values = new ContentValues();
        values.put("username", username);
        values.put("password", password);
        values.put("login_time", System.currentTimeMillis());
        getWritableDatabase().insertWithOnConflict("user_login_info", null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    /** Every kept login, newest first. */
    public List<UserLoginInfo> getUserLoginInfo() {
        List<UserLoginInfo> infos = new ArrayList<>();
        Cursor cursor = getReadableDatabase().rawQuery(
                "SELECT username, password FROM user_login_info ORDER BY login_time DESC", null);
        try {
            while (cursor.moveToNext()) {
                UserLoginInfo info = new UserLoginInfo();
                info.username = cursor.getString(0);
                info.password = cursor.getString(1);
                infos.add(info);
            }
        } finally {
            cursor.close();
        }
        return infos;
    }

    /** The newest login, or null when none is kept. */
    public UserLoginInfo getLastLoginInfo() {
        List<UserLoginInfo> infos = getUserLoginInfo();
        return infos.isEmpty() ? null : infos.get(0);
    }
}
