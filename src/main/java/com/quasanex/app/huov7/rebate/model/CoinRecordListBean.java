/*
 * Response model for the platform coin record list: a total count, plus one entry per record with
 * a remark, an amount and a creation time, read through getters only.
 */
package com.quasanex.app.huov7.rebate.model;

import java.util.List;

/**
 * 平台币收支记录
 */
public class CoinRecordListBean {

    private int count;
    private List<ListBean> list;

    public int getCount() {
        return count;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        private String remark;
        /**
         * The amount is kept as a String, so any arithmetic on it needs parsing first.
         */
        private String gold;
        private long create_time;

        public String getRemark() {
            return remark;
        }

        public String getGold() {
            return gold;
        }

        public long getCreate_time() {
            return create_time;
        }
    }
}
