/*
 * Holds a download-address response: downcnt is a number stored beside a list of GameDown entries,
 * and each entry pairs a type string with a url string.
 */
package com.quasanex.app.huov7.model;

import java.util.List;

/**
 * 游戏的下载地址；type 为 "1" 时是安装包地址，其它为网页
 */
public class GameDownResult {

    private int downcnt;
    /**
     * downcnt is not derived from list.size().
     */
    private List<GameDown> list;

    public int getDowncnt() {
        return downcnt;
    }

    public List<GameDown> getList() {
        return list;
    }

    public static class GameDown {

        private String type;
        private String url;

        public String getType() {
            return type;
        }

        public String getUrl() {
            return url;
        }
    }
}
