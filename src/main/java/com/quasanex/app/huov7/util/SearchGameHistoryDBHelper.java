/*
 * Opens the SQLite database file "game_history" at schema version 2. On first creation it builds
 * two tables with the same columns: the keyword table named by SearchGameHistoryUtil.KEY_TABLE,
 * and game_account_history. Each table has an autoincrement _id, a keyword text column and an
 * integer time column.
 */
package com.quasanex.app.huov7.util;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * @desc : 搜索记录
 */

public class SearchGameHistoryDBHelper extends SQLiteOpenHelper {

    public SearchGameHistoryDBHelper(Context context) {
        // onCreate runs only when the database file does not exist yet.
        super(context, "game_history", null, 2);
    }

    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
        // The UNIQUE constraint on keyword makes a second insert of the same keyword fail, which
        // is why addKeyword deletes the old row first.
        String createSql = "create table if not exists " + SearchGameHistoryUtil.KEY_TABLE + "(_id integer primary key autoincrement,"
                + SearchGameHistoryUtil.KEY_ITEM + " TEXT, " + SearchGameHistoryUtil.KEY_TIME + " INTEGER, UNIQUE (" + SearchGameHistoryUtil.KEY_ITEM + "))";
        sqLiteDatabase.execSQL(createSql);


        //创建账号搜索记录表
        String accountCreateSql = "create table if not exists game_account_history(_id integer primary key autoincrement,"
                + SearchGameHistoryUtil.KEY_ITEM + " TEXT, " + SearchGameHistoryUtil.KEY_TIME + " INTEGER, UNIQUE (" + SearchGameHistoryUtil.KEY_ITEM + "))";
        sqLiteDatabase.execSQL(accountCreateSql);
    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {

    }
}
