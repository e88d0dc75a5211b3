/*
 * Holds a list of UsePlay game entries and a count. The list is written through setUse_play, while
 * count and every UsePlay field have getters only.
 */
package com.quasanex.app.huov7.model;

import java.util.List;

public class DealUsePlay {

    private List<UsePlay> list;


    private int count;

    public List<UsePlay> getList() {
        return list;
    }

    /**
     * Assigns the list field whatever the method name suggests; getList then returns exactly this
     * reference.
     */
    public void setUse_play(List<UsePlay> list) {
        this.list = list;
    }

    public int getCount() {
        return count;
    }

    public static class UsePlay {

        private int id;
        private String gamename;
        private String icon;
        private String gameid;
        private int count;


        public int getId() {
            return id;
        }


        public String getGamename() {
            return gamename;
        }


        public String getIcon() {
            return icon;
        }


        public String getGameid() {
            return gameid;
        }

        public int getCount() {
            return count;
        }
    }
}
