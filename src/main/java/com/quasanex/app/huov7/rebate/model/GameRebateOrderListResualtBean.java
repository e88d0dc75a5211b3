package com.quasanex.app.huov7.rebate.model;

import java.util.List;

public class GameRebateOrderListResualtBean {

    private int count;
    private List<ListBean> list;

    public int getCount() {
        return count;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
    }
}
