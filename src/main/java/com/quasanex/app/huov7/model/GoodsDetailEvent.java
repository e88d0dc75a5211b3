/*
 * Event carrying one int id, fixed at construction and exposed through getId.
 */
package com.quasanex.app.huov7.model;

public class GoodsDetailEvent {
    private int id;

    public GoodsDetailEvent(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }
}
