/*
 * Read-only user profile: nickname, portrait, mobile and email, then new_cnt, newmsg, ptbcnt,
 * selling, solt and bought as Strings, a nested Vip, and an is_sign int.
 */
package com.quasanex.app.huov7.model;

/**
 * 用户信息（user/detail）
 */
public class UserInfoResultBean {

    private String nickname;
    private String portrait;
    private String mobile;
    private String email;
    private String new_cnt;
    private String newmsg;
    private String ptbcnt;
    /**
     * vip may be null when absent, so getVip().getType() needs a check. An unset Vip.type is 0,
     * which is neither of the documented types 1 or 2.
     */
    private Vip vip;
    /**
     * is_sign is an int and reads as 0 when unset.
     */
    private int is_sign;
    /**
     * selling, solt and bought are Strings, so using them as numbers needs parsing first.
     */
    private String selling;
    private String solt;
    private String bought;

    public String getNickname() {
        return nickname;
    }

    public String getPortrait() {
        return portrait;
    }

    public String getMobile() {
        return mobile;
    }

    public String getEmail() {
        return email;
    }

    public String getNew_cnt() {
        return new_cnt;
    }

    public String getNewmsg() {
        return newmsg;
    }

    public String getPtbcnt() {
        return ptbcnt;
    }

    public Vip getVip() {
        return vip;
    }

    public int getIs_sign() {
        return is_sign;
    }

    public String getSelling() {
        return selling;
    }

    public String getSolt() {
        return solt;
    }

    public String getBought() {
        return bought;
    }

    /**
     * VIP：type 1 银牌，2 金牌
     */
    public static class Vip {

        private int type;

        public int getType() {
            return type;
        }
    }
}
