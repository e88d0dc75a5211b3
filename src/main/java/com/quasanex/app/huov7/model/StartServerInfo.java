/*
 * Two read-only Strings, a server name and a start time. Fields and getters are interleaved, but
 * each getter only returns its own field.
 */
package com.quasanex.app.huov7.model;

/**
 * 游戏的一个开服信息
 */
public class StartServerInfo {

    private String sername;

    public String getSername() {
        return sername;
    }

    private String starttime;

    public String getStarttime() {
        return starttime;
    }
}
