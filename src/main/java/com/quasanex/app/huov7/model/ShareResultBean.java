package com.quasanex.app.huov7.model;

public class ShareResultBean extends BaseModel {

    private DateBean data;

    public DateBean getData() {
        return data;
    }

    public static class DateBean {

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
