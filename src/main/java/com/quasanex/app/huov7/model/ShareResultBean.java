/*
 * Share response whose data, of type DateBean, carries codeurl, memcnt, share_rule_info, shareid
 * and sharetotal, plus the title, sharetext and url for the share itself.
 */
package com.quasanex.app.huov7.model;

public class ShareResultBean extends BaseModel {

    private DateBean data;

    public DateBean getData() {
        return data;
    }

    /**
     * Every field is a String, including memcnt and sharetotal, so numeric use needs parsing
     * first.
     */
    public static class DateBean {
        private String codeurl;
        private String memcnt;
        private String share_rule_info;
        private String shareid;
        private String sharetotal;

        public String getCodeurl() {
            return codeurl;
        }
    
        public String getMemcnt() {
            return memcnt;
        }
    
        public String getShare_rule_info() {
            return share_rule_info;
        }
    
        public String getShareid() {
            return shareid;
        }
    
        public String getSharetotal() {
            return sharetotal;
        }


        /**
         * Declared after the first group's getters, but these fields belong to the same DateBean
         * object and are filled the same way.
         */
        private String title;
        private String sharetext;
        private String url;

        public String getTitle() {
            return title;
        }

        public String getSharetext() {
            return sharetext;
        }

        public String getUrl() {
            return url;
        }
    }
}
