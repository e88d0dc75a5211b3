/*
 * Response model extending BaseModel that carries a DealUsePlay payload plus a count with no
 * setter here.
 */
package com.quasanex.app.huov7.model;

public class DealGames extends  BaseModel {

    private int count;
    private DealUsePlay data;

    public DealUsePlay getData() {
        return data;
    }

    public void setData(DealUsePlay data) {
        this.data = data;
    }

    public int getCount() {
        return count;
    }
}
