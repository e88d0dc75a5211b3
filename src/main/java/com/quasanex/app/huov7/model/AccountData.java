/*
 * Response model extending BaseModel whose data field holds a single DealNewSale.
 */
package com.quasanex.app.huov7.model;

public class AccountData extends BaseModel {
    private DealNewSale data;

    public DealNewSale getData() {
        return data;
    }

    public void setData(DealNewSale data) {
        this.data = data;
    }
}
