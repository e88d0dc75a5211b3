/*
 * Write-only request with a game id and a start and end date as strings, added to
 * BaseRequestBean's fields.
 */
package com.quasanex.app.huov7.rebate.model;

import com.game.sdk.domain.BaseRequestBean;

public class UserGameRebateServiceRequestBean extends BaseRequestBean {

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
}
