/*
 * Gathers the fields of one sell listing through six setters and no getters. Every value is a
 * String, price included.
 */
package com.quasanex.app.huov7.model;

import com.game.sdk.domain.BaseRequestBean;

/**
 * 出售一个小号
 */
public class SellAccountRequestBean extends BaseRequestBean {

    private String mg_mem_id;
    private String servername;
    private String role;
    /**
     * price is a String, so formatting or checking the amount has to happen before setPrice; this
     * class does neither.
     */
    private String price;
    private String title;
    private String description;

    public void setMg_mem_id(String mg_mem_id) {
        this.mg_mem_id = mg_mem_id;
    }

    public void setServername(String servername) {
        this.servername = servername;
    }

    public void setRole(String role) {
        this.role = role;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
