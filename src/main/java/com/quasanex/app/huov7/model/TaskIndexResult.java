/*
 * Read-only result with a count and a games list; count is not computed from games.size().
 */
package com.quasanex.app.huov7.model;

import java.util.List;

/**
 * 任务列表：type 1 为新手任务，2 为游戏任务
 */
public class TaskIndexResult {

    private int count;
    private List<GameBean> games;

    public int getCount() {
        return count;
    }

    public List<GameBean> getGames() {
        return games;
    }
}
