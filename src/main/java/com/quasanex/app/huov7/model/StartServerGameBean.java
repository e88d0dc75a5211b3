/*
 * Read-only row with a game's id, name and icon plus a server name, size and start time. Every
 * field is a String, size and starttime included, so sorting by time or showing a size needs
 * parsing first.
 */
package com.quasanex.app.huov7.model;

/**
 * 开服表中的一个游戏和它的区服
 */
public class StartServerGameBean {
    private String gameid;
    private String gamename;
    private String icon;
    private String sername;
    private String size;
    private String starttime;

    public String getGameid() {
        return gameid;
    }

    public String getGamename() {
        return gamename;
    }

    public String getIcon() {
        return icon;
    }

    public String getSername() {
        return sername;
    }

    public String getSize() {
        return size;
    }

    public String getStarttime() {
        return starttime;
    }
}
