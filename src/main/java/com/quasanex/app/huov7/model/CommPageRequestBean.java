/*
 * Adds write-only page and offset ints to BaseRequestBean, and both default to 0.
 */
package com.quasanex.app.huov7.model;

import com.game.sdk.domain.BaseRequestBean;

/**
 * 分页请求：页码和每页条数
 */
public class CommPageRequestBean extends BaseRequestBean {

    private int page;
    private int offset;

    public void setPage(int page) {
        this.page = page;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }
}
