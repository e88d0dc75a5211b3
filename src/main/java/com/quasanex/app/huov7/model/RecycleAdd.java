/*
 * Request bean extending BaseRequestBean that carries a member id and a recycle way as strings;
 * both are set-only, with no getters here.
 */
package com.quasanex.app.huov7.model;

import com.game.sdk.domain.BaseRequestBean;

public class RecycleAdd extends BaseRequestBean{
    private String mg_mem_id;
    private String recycle_way;

    public void setMg_mem_id(String mg_mem_id) {
        this.mg_mem_id = mg_mem_id;
    }

    public void setRecycle_way(String recycle_way) {
        this.recycle_way = recycle_way;
    }
}
