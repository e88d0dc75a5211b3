package com.quasanex.app.huov7.model;

import com.game.sdk.domain.BaseRequestBean;

public class MyAccountListRequstBean extends BaseRequestBean {
    /**
     * Game id kept as a String. There is no getter, so it is read through the field name.
     */
    private String gameid;

    public void setGameid(String gameid) {
        this.gameid = gameid;
    }
}
