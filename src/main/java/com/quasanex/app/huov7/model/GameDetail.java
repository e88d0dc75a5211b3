/*
 * Wraps one game's details as a single GameBean in data, with no count or list.
 */
package com.quasanex.app.huov7.model;

public class GameDetail extends BaseModel {

    private GameBean data;

    public GameBean getData() {
        return data;
    }
}
