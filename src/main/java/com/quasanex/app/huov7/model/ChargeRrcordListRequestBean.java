/*
 * Adds write-only offset and page ints to BaseRequestBean, and both stay 0 until their setters
 * run.
 */
package com.quasanex.app.huov7.model;

import com.game.sdk.domain.BaseRequestBean;

public class ChargeRrcordListRequestBean extends BaseRequestBean {

    private int offset;

    public void setOffset(int offset) {
        this.offset = offset;
    }

    private int page;

    public void setPage(int page) {
        this.page = page;
    }
}
