/*
 * Immutable header whose int type, fixed at construction, is the only thing it carries.
 */
package com.quasanex.app.huov7.model;

/**
 * 首页游戏列表的栏目头
 */
public class TjColumnHead {

    private final int type;

    public TjColumnHead(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
