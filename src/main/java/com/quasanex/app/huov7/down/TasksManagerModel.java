/*
 * Mutable holder for one game's download: its display fields, url, file path, FileDownloader id,
 * network prompt flag and last reported speed. TasksManager.start fills in the path and id. Only
 * id, game id, name, icon, url, path and size are written to the tasks table.
 */
package com.quasanex.app.huov7.down;

/**
 * 一个游戏的下载任务；id 为 FileDownloader 的任务 id
 */
public class TasksManagerModel {

    /**
     * Derived from the url and path in TasksManager.start, and also used as the key of the tasks
     * table.
     */
    private int id;
    private String gameId;
    private String gameName;
    private String gameIcon;
    private String url;
    private String path;
    private String gameSize;
    /**
     * Not persisted, so tasks reloaded by TasksManager.init have it as null, and the same holds
     * for intro.
     */
    private String downCount;
    private String intro;
    /**
     * 0：非 wifi 下需要提示，1：不提示
     */
    private int networkFlag = 1;
    /**
     * 下载速度，KB/s
     */
    private int speed;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getGameId() {
        return gameId;
    }

    public void setGameId(String gameId) {
        this.gameId = gameId;
    }

    public String getGameName() {
        return gameName;
    }

    public void setGameName(String gameName) {
        this.gameName = gameName;
    }

    public String getGameIcon() {
        return gameIcon;
    }

    public void setGameIcon(String gameIcon) {
        this.gameIcon = gameIcon;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    /**
     * Reads gameSize, the field that setGameSize writes.
     */
    public String getSize() {
        return gameSize;
    }

    public void setGameSize(String gameSize) {
        this.gameSize = gameSize;
    }

    public String getDownCount() {
        return downCount;
    }

    public void setDownCount(String downCount) {
        this.downCount = downCount;
    }

    public String getIntro() {
        return intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public int getNetworkFlag() {
        return networkFlag;
    }

    public void setNetworkFlag(int networkFlag) {
        this.networkFlag = networkFlag;
    }

    public int getSpeed() {
        return speed;
    }

    public void setSpeed(int speed) {
        this.speed = speed;
    }
}
