/*
 * Extends GameBean with one read-only starttime String.
 */
package com.quasanex.app.huov7.model;

/**
 * 开测的游戏：游戏和它的开测时间（秒）
 */
public class TestGameBean extends GameBean {
    private String starttime;

    public String getStarttime() {
        return starttime;
    }
}
