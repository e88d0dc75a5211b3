/*
 * Adds one write-only int id to BaseRequestBean.
 */
package com.quasanex.app.huov7.model;

import com.game.sdk.domain.BaseRequestBean;

public class TaskCommitRequest extends BaseRequestBean {
    private int id;

    public void setId(int id) {
        this.id = id;
    }
}
