/*
 * Read-only support-contact record: single strings for the phone number and service hours, a list
 * of QQ contacts, and three separate string arrays for QQ groups.
 */
package com.quasanex.app.huov7.model;

import java.util.List;

/**
 * 客服信息：电话、服务时间、客服 QQ、QQ 群
 */
public class HelpInfoBean {

    private String tel;
    private String service_time;
    private List<QQ> advqq;
    /**
     * Nothing in this class ties the lengths of qqgroup, qqgroupname and qqgroupkey together. Code
     * that pairs entries by index must check each array's length first.
     */
    private String[] qqgroup;
    private String[] qqgroupname;
    private String[] qqgroupkey;

    public String getTel() {
        return tel;
    }

    public String getService_time() {
        return service_time;
    }

    public List<QQ> getAdvqq() {
        return advqq;
    }

    public String[] getQqgroup() {
        return qqgroup;
    }

    public String[] getQqgroupname() {
        return qqgroupname;
    }

    public String[] getQqgroupkey() {
        return qqgroupkey;
    }

    /**
     * One customer-service contact: a number, a display name and an open_url string.
     */
    public static class QQ {

        private String qq;
        private String qqname;
        private String open_url;

        public String getQq() {
            return qq;
        }

        public String getQqname() {
            return qqname;
        }

        public String getOpen_url() {
            return open_url;
        }
    }
}
