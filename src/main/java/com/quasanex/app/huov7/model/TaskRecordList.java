/*
 * Read-only record list: a count and TaskRecord rows, each a create_time long with gamename, level
 * and ptb_cnt Strings.
 */
package com.quasanex.app.huov7.model;

import java.util.List;

public class TaskRecordList {

    private int count;
    private List<TaskRecord> list;

    public int getCount() {
        return count;
    }

    public List<TaskRecord> getList() {
        return list;
    }

    public static class TaskRecord {
        private long create_time;
        private String gamename;
        private String level;
        /**
         * ptb_cnt is a String, so totalling records needs each value parsed first. level is also a
         * String, so comparisons on it are textual.
         */
        private String ptb_cnt;

        public long getCreate_time() {
            return create_time;
        }
    
        public String getGamename() {
            return gamename;
        }
    
        public String getLevel() {
            return level;
        }
    
        public String getPtb_cnt() {
            return ptb_cnt;
        }

    }
}
