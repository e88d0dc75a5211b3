package com.quasanex.app.huov7.model;

public class ShareResultBean extends BaseModel {

    private DateBean data;

    public DateBean getData() {
        return data;
    }

    public static class DateBean {
    }
}
