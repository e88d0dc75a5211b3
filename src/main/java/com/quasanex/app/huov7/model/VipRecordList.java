/*
 * Read-only purchase history: a count and VipRecord rows.
 */
package com.quasanex.app.huov7.model;

import java.util.List;

/**
 * VIP 购买记录
 */
public class VipRecordList {

    private int count;
    private List<VipRecord> list;

    public int getCount() {
        return count;
    }

    public List<VipRecord> getList() {
        return list;
    }

    public static class VipRecord {

        private String username;
        /**
         * duration_month and unit are Strings, so any period arithmetic parses them first.
         */
        private String duration_month;
        private String unit;
        private long create_time;
        /**
         * real_amount is a float, while create_time and end_time are separate longs. The class
         * does not derive end_time from create_time or duration_month.
         */
        private float real_amount;
        private long end_time;

        public String getUsername() {
            return username;
        }

        public String getDuration_month() {
            return duration_month;
        }

        public String getUnit() {
            return unit;
        }

        public long getCreate_time() {
            return create_time;
        }

        public float getReal_amount() {
            return real_amount;
        }

        public long getEnd_time() {
            return end_time;
        }
    }
}
