/*
 * Exposes code and msg through getters only, so they keep 0 and null unless set reflectively.
 */
package com.quasanex.app.huov7.model;

/**
 * 接口返回的公共部分：code 200 为成功，msg 为提示
 */
public class BaseModel {

    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
