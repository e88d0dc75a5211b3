/*
 * Adds a write-only status String to what CommPageRequestBean already carries.
 */
package com.quasanex.app.huov7.model;

/**
 * 我出售的小号，按状态分页
 */
public class SaleOutPageBean extends CommPageRequestBean {
    private String status;

    public void setStatus(String status) {
        this.status = status;
    }
}
