/*
 * News-list response: data pairs a count with ListBean entries, and each entry is an id, a title
 * and a pubdate.
 */
package com.quasanex.app.huov7.model;

import java.util.List;

public class NewsListBean extends BaseModel {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private int count;
        private List<ListBean> list;

        public int getCount() {
            return count;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {

            private String id;
            private String title;
            /**
             * pubdate is a long, and this class does not fix its unit. Check whether it counts
             * seconds or milliseconds before turning it into a Date.
             */
            private long pubdate;

            public String getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public long getPubdate() {
                return pubdate;
            }
        }
    }
}
