/*
 * Game record with getters only, so its fields can only be set reflectively and otherwise stay
 * null or zero. It carries listing text, rebate and VIP descriptions, screenshots, a server list,
 * a member rate and a first-charge window in GameFp. List getters hand out the stored lists
 * themselves, so changes made through them change the bean.
 */
package com.quasanex.app.huov7.model;

import java.util.List;

/**
 * 游戏
 */
public class GameBean {
    private float amount;
    private int id;
    private String level;
    private String ptb_cnt;
    private String status;

    /**
     * getImage returns this list by reference, not a copy.
     */
    private List<String> image;
    /**
     * getSerlist returns this list as is, so it may be null when it was never set.
     */
    private List<StartServerInfo> serlist;
    private float mem_rate;
    private GameFp game_fp;

    public List<String> getImage() {
        return image;
    }

    public List<StartServerInfo> getSerlist() {
        return serlist;
    }

    public float getMem_rate() {
        return mem_rate;
    }

    public GameFp getGame_fp() {
        return game_fp;
    }

    /**
     * 首充活动，起止时间为秒
     */
    public static class GameFp {

        /**
         * Stored in seconds, so multiply by 1000 before comparing with System.currentTimeMillis();
         * for example, 90 s becomes 90000 ms.
         */
        private long start_time;
        private long end_time;

        public long getStart_time() {
            return start_time;
        }

        public long getEnd_time() {
            return end_time;
        }
    }

    private String condition;

    public String getCondition() {
        return condition;
    }

    private int des_type;

    public int getDes_type() {
        return des_type;
    }

    private String desc;

    public String getDesc() {
        return desc;
    }

    private String gameid;

    public String getGameid() {
        return gameid;
    }

    private String gamename;

    public String getGamename() {
        return gamename;
    }

    private String icon;

    public String getIcon() {
        return icon;
    }

    private String label;

    public String getLabel() {
        return label;
    }

    private String rebate_description;

    public String getRebate_description() {
        return rebate_description;
    }

    private int rebate_type;

    public int getRebate_type() {
        return rebate_type;
    }

    /**
     * 一句话介绍
     */
    private String oneword;

    public String getOneword() {
        return oneword;
    }

    private String size;

    public String getSize() {
        return size;
    }

    private String type;

    public String getType() {
        return type;
    }

    private String vip_description;

    public String getVip_description() {
        return vip_description;
    }

    public float getAmount() {
        return amount;
    }

    public int getId() {
        return id;
    }

    public String getLevel() {
        return level;
    }

    public String getPtb_cnt() {
        return ptb_cnt;
    }

    public String getStatus() {
        return status;
    }
}
