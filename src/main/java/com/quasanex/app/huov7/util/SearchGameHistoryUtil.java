/*
 * A process-wide singleton around one writable database from SearchGameHistoryDBHelper. It records
 * search keywords with a millisecond timestamp, returns the ten most recent, and removes one
 * keyword or all of them. Only the game_history table is used.
 */
package com.quasanex.app.huov7.util;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.game.sdk.log.L;

import java.util.ArrayList;
import java.util.List;

/**
 * @desc : 搜索记录
 */

public class SearchGameHistoryUtil {


    /**
     * The helper's create statement reads these constants too, so changing them also changes the
     * schema.
     */
    public static final String KEY_TABLE = "game_history";
    public static final String KEY_ITEM = "keyword";
    public static final String KEY_TIME = "time";

    private static SearchGameHistoryUtil instance;
    /**
     * Opened once in the constructor and kept for the life of the singleton.
     */
    private final SQLiteDatabase database;


    /**
     * getWritableDatabase may create the file, which runs the helper's onCreate.
     */
    private SearchGameHistoryUtil(Context context) {
        SearchGameHistoryDBHelper helper = new SearchGameHistoryDBHelper(context);
        database = helper.getWritableDatabase();
    }


    /**
     * Only the context from the first call is used; contexts passed in later calls are ignored.
     */
    public static SearchGameHistoryUtil getInstance(Context context) {
        if (instance == null) {
            synchronized (SearchGameHistoryUtil.class) {
                if (instance == null) {
                    instance = new SearchGameHistoryUtil(context);
                }
            }
        }
        return instance;
    }


    public List<String> getHistory() {
        List<String> list = new ArrayList<>();
        // Sorted by time descending and limited to 10 rows, so the newest keyword comes first.
        Cursor query = database.query(KEY_TABLE, new String[]{KEY_ITEM}, null, null, null, null, KEY_TIME + " desc", "10");
        while (query.moveToNext()) {
            list.add(query.getString(query.getColumnIndex(KEY_ITEM)));
        }
        query.close();
        return list;
    }


    public void addKeyword(String keyword) {
        ContentValues values = new ContentValues();
        values.put(KEY_ITEM, keyword);
        values.put(KEY_TIME, System.currentTimeMillis());
        //先删除搜索记录,再添加搜索记录,保证时间为最新
        removeKeyword(keyword);
        // insert returns the new row id, or -1 on failure; the result is only logged.
        long result = database.insert(KEY_TABLE, null, values);
        L.log("插入数据：" + keyword + ", 结果" + result);
    }


    public void removeKeyword(String keyword) {
        // The keyword is bound as an argument and matched exactly. Nothing happens if no row
        // matches.
        database.delete(KEY_TABLE, KEY_ITEM + " = ?", new String[]{keyword});
    }

    public void clearHistory() {
        // A null where clause deletes every row; the returned value is the number of rows removed.
        long result = database.delete(KEY_TABLE, null, null);
        L.log("删除结果：" + result);
    }
}
