/*
 * Response model with a start date and an end date, both kept as strings and read through getters.
 */
package com.quasanex.app.huov7.rebate.model;

public class UserGameRebateDateResultBean {

    private String end_date;

    public String getEnd_date() {
        return end_date;
    }

    private String start_date;

    public String getStart_date() {
        return start_date;
    }
}
