/*
 * Adds one write-only shareid String to BaseRequestBean, the same type that
 * ShareResultBean.DateBean.getShareid returns.
 */
package com.quasanex.app.huov7.model;

import com.game.sdk.domain.BaseRequestBean;

public class NotifyShareOkRequestBean extends BaseRequestBean {
    private String shareid;

    public void setShareid(String shareid) {
        this.shareid = shareid;
    }
}
