/*
 * Reuses RebateApplyOrderRcyAadapter for the charge-order list.
 */
package com.quasanex.app.huov7.rebate.adapter;

import com.quasanex.app.huov7.adapter.RebateApplyOrderRcyAadapter;
import com.quasanex.app.huov7.rebate.model.GameRebateOrderListResualtBean;

import java.util.List;

/**
 * 充值订单列表，行与返利申请的订单相同
 */
public class OrderListRcyAadapter extends RebateApplyOrderRcyAadapter {

    /**
     * @param checkable 行是否带勾选；所有订单一并提交，行不带勾选
     */
    public OrderListRcyAadapter(boolean checkable) {
    }

    /**
     * Overrides getData so callers receive the parent's rebate order list.
     */
    @Override
    public List<GameRebateOrderListResualtBean.ListBean> getData() {
        return getRebateOrders();
    }
}
