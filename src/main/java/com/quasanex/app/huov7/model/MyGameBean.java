/*
 * As in MyAccountBean, the outer class holds no fields. The nested DataBean holds a count plus a
 * list of ListBean, and each ListBean is a game with an id, name and icon.
 */
package com.quasanex.app.huov7.model;

import java.util.List;

/**
 * 我玩过的游戏
 */
public class MyGameBean {

    public static class DataBean {

        private int count;
        private List<ListBean> list;

        public int getCount() {
            return count;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {

            /**
             * gameid is an int here but a String in GameDownRequestBean and
             * MyAccountListRequstBean, so passing it on needs String.valueOf.
             */
            private int gameid;
            private String gamename;
            private String icon;

            public int getGameid() {
                return gameid;
            }

            public String getGamename() {
                return gamename;
            }

            public String getIcon() {
                return icon;
            }
        }
    }
}
