/*
 * Write-only request for the charge orders eligible for rebate; it has setters only and no
 * getters.
 */
package com.quasanex.app.huov7.rebate.model;

import com.game.sdk.domain.BaseRequestBean;

/**
 * 查询返利可用的充值订单：按游戏、区服、角色和日期，或按申请单 id
 */
public class GameRebateOrderListRequestBean extends BaseRequestBean {

    private String game_id;
    private String server_id;
    private String role_id;
    /**
     * A single date string, unlike the start and end pair in the apply request.
     */
    private String date;
    private String id;

    public void setGame_id(String game_id) {
        this.game_id = game_id;
    }

    public void setServer_id(String server_id) {
        this.server_id = server_id;
    }

    public void setRole_id(String role_id) {
        this.role_id = role_id;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setId(String id) {
        this.id = id;
    }
}
