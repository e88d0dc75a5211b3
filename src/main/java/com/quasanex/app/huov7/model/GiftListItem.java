/*
 * Read-only gift record. remain and total are independent ints, so a display such as 3/10 takes
 * remain=3 and total=10 directly, with nothing computed here.
 */
package com.quasanex.app.huov7.model;

/**
 * 一个礼包：名称、内容和剩余数量
 */
public class GiftListItem {

    private String giftid;
    private String title;
    private String content;
    private int remain;
    private int total;

    public String getGiftid() {
        return giftid;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public int getRemain() {
        return remain;
    }

    public int getTotal() {
        return total;
    }
}
