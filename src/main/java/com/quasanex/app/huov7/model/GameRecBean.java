/*
 * A plain holder whose game list is assigned by callers through setGameBeanList, not read from a
 * data wrapper.
 */
package com.quasanex.app.huov7.model;

import java.util.List;

/**
 * “猜你喜欢”的游戏
 */
public class GameRecBean {
    private List<GameBean> gameBeanList;

    public List<GameBean> getGameBeanList() {
        return gameBeanList;
    }

    public void setGameBeanList(List<GameBean> gameBeanList) {
        this.gameBeanList = gameBeanList;
    }
}
