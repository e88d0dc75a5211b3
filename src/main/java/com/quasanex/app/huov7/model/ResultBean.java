/*
 * Plain status-and-message result. status defaults to 0 when unset, and 0 does not read as
 * success.
 */
package com.quasanex.app.huov7.model;

/**
 * 操作结果：status 为 1 表示成功
 */
public class ResultBean {

    private int status;
    private String msg;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }
}
