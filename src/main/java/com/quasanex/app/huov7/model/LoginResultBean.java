/*
 * Read-only result of a login or registration: a member id and a user token, both kept as Strings.
 */
package com.quasanex.app.huov7.model;

/**
 * 登录、注册的结果
 */
public class LoginResultBean {

    private String mem_id;
    private String user_token;

    public String getMem_id() {
        return mem_id;
    }

    public String getUser_token() {
        return user_token;
    }
}
