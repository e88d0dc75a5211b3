/*
 * Response wrapping a list of StartServerGameBean rows: data pairs a count with that list, the
 * same shape the other list responses use.
 */
package com.quasanex.app.huov7.model;

import java.util.List;

public class StartServerGameList extends BaseModel {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private int count;
        private List<StartServerGameBean> list;

        public int getCount() {
            return count;
        }

        public List<StartServerGameBean> getList() {
            return list;
        }
    }
}
