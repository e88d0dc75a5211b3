/*
 * Adds write-only offset, page and type ints to BaseRequestBean; each stays 0 until its setter
 * runs.
 */
package com.quasanex.app.huov7.model;

import com.game.sdk.domain.BaseRequestBean;

public class TaskIndexRequestBean extends BaseRequestBean {
    private int offset;
    private int page;
    private int type;

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setType(int type) {
        this.type = type;
    }
}
