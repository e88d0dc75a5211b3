/*
 * Holds the chosen rebate orders in a final field set once by the constructor. The list itself is
 * not copied.
 */
package com.quasanex.app.huov7.rebate.model;

import java.util.List;

/**
 * 选好的申请返利的充值订单
 */
public class SelectOrderEvent {
    private final List<GameRebateOrderListResualtBean.ListBean> orders;

    public SelectOrderEvent(List<GameRebateOrderListResualtBean.ListBean> orders) {
        this.orders = orders;
    }
}
