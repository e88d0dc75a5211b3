/*
 * Paged request extending CommPageRequestBean that adds a set-only search keyword kw.
 */
package com.quasanex.app.huov7.model;

public class SmallAccountRequestBean extends CommPageRequestBean {

    /**
     * 搜索关键词
     */
    private String kw;

    public void setKw(String kw) {
        this.kw = kw;
    }
}
