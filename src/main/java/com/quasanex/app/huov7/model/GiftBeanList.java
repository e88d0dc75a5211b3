/*
 * Gift-list response whose data pairs a count with a list of GiftListItem, the same data shape
 * that GameBeanList uses.
 */
package com.quasanex.app.huov7.model;

import java.util.List;

public class GiftBeanList extends BaseModel {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private int count;
        private List<GiftListItem> list;

        public int getCount() {
            return count;
        }

        public List<GiftListItem> getList() {
            return list;
        }
    }
}
