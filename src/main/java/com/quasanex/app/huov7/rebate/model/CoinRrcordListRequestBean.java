/*
 * Paged request for platform coin records; adds a write-only type to the paging fields of
 * CommPageRequestBean.
 */
package com.quasanex.app.huov7.rebate.model;

import com.quasanex.app.huov7.model.CommPageRequestBean;

/**
 * 平台币记录，type 1 收益，2 支出
 */
public class CoinRrcordListRequestBean extends CommPageRequestBean {
    private int type;

    public void setType(int type) {
        this.type = type;
    }
}
