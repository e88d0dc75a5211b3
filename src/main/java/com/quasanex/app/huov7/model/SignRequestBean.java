/*
 * Request bean extending BaseRequestBean with one int getrich that can only be set.
 */
package com.quasanex.app.huov7.model;

import com.game.sdk.domain.BaseRequestBean;

public class SignRequestBean extends BaseRequestBean {

    private int getrich;

    public void setGetrich(int getrich) {
        this.getrich = getrich;
    }
}
