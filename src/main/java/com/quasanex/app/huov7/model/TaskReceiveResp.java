/*
 * Read-only response carrying a single msg String.
 */
package com.quasanex.app.huov7.model;

public class TaskReceiveResp {
    private String msg;

    public String getMsg() {
        return msg;
    }
}
