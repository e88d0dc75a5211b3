/*
 * Request bean extending BaseRequestBean with a readable and writable signday and a getrich flag
 * that can only be set.
 */
package com.quasanex.app.huov7.model;

import com.game.sdk.domain.BaseRequestBean;

public class UserSignRequestBean extends BaseRequestBean {
    /**
     * 补签时间
     */
    private int signday;

    public int getSignday() {
        return signday;
    }

    public void setSignday(int signday) {
        this.signday = signday;
    }

    /**
     * 是否补签 1是 0否
     */
    private int getrich;

    public void setGetrich(int getrich) {
        this.getrich = getrich;
    }
}
