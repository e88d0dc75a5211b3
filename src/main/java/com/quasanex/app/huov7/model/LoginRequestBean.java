/*
 * Adds write-only username and password fields to BaseRequestBean; nothing in this class reads
 * them back.
 */
package com.quasanex.app.huov7.model;

import com.game.sdk.domain.BaseRequestBean;

/**
 * 账号密码登录、注册
 */
public class LoginRequestBean extends BaseRequestBean {

    private String username;
    private String password;

    public void setUsername(String username) {
        this.username = username;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
