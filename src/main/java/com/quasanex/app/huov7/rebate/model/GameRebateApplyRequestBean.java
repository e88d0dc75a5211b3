/*
 * Write-only request model for a rebate application. It adds a date range, game, contact mobile,
 * message, role and server fields to BaseRequestBean's fields, each set through its own setter.
 */
package com.quasanex.app.huov7.rebate.model;

import com.game.sdk.domain.BaseRequestBean;

public class GameRebateApplyRequestBean extends BaseRequestBean {

    /**
     * Every field is a String, so dates and ids are sent in whatever text form the caller
     * supplies.
     */
    private String date_end;

    public void setDate_end(String date_end) {
        this.date_end = date_end;
    }

    private String date_start;

    public void setDate_start(String date_start) {
        this.date_start = date_start;
    }

    private String game_id;

    public void setGame_id(String game_id) {
        this.game_id = game_id;
    }

    private String mobile;

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    private String msg;

    public void setMsg(String msg) {
        this.msg = msg;
    }

    private String role_id;

    public void setRole_id(String role_id) {
        this.role_id = role_id;
    }

    private String role_name;

    public void setRole_name(String role_name) {
        this.role_name = role_name;
    }

    private String server_id;

    public void setServer_id(String server_id) {
        this.server_id = server_id;
    }

    private String server_name;

    public void setServer_name(String server_name) {
        this.server_name = server_name;
    }
}
