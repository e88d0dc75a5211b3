/*
 * Event carrying one int code in type: either a listing status (1 to 5) or a seller action (10 to
 * 12). The two ranges do not overlap, so one field can hold either kind without ambiguity.
 */
package com.quasanex.app.huov7.model;

public class SellOptionEvent {
    /**
     * 下架
     */
    public static final int STATUS_OFF = 3;
    /**
     * 出售中，上架
     */
    public static final int STATUS_ON = 2;
    /**
     * 已经售出
     */
    public static final int STATUS_SOLD = 4;

    /**
     * 审核中
     */
    public static final int STATUS_VARIFY = 1;
    /**
     * 审核失败
     */
    public static final int STATUS_VARIFY_FAIL = 5;

    /**
     * 取消出售
     */
    public static final int OPTION_CANCEL_SELL = 10;
    /**
     * 删除出售
     */
    public static final int OPTION_DELETE_SELL = 11;
    /**
     * 修改出售
     */
    public static final int OPTION_EDIT_SELL = 12;


    public int type;

    /**
     * Stores t as given; nothing checks that it matches one of the constants above.
     */
    public SellOptionEvent(int t) {
        type = t;

    }

}
