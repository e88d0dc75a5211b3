package com.quasanex.app.huov7.share.model;

/**
 * 分享选项：1 微博，2 微信，3 朋友圈，4 QQ，5 QQ空间，6 复制链接
 */
public class ShareOptionEvent {

    /**
     * Holds one of the codes 1 to 6 above; nothing here checks the range.
     */
    public int type;

    public ShareOptionEvent(int type) {
        this.type = type;
    }
}
