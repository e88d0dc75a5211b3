/*
 * Holds a game-list response: data wraps a count and a list of GameBean. RecmdBean describes one
 * recommended game, and HomePage1Data reuses it. Nothing in these classes assigns the private
 * fields, so each getter returns null or 0 unless the fields are filled from outside the class,
 * for example by reflection.
 */
package com.quasanex.app.huov7.model;

import java.util.List;

public class GameBeanList extends BaseModel {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * count is stored apart from list and is never computed from list.size(), so the two can
         * differ.
         */
        private int count;
        private List<GameBean> list;

        public int getCount() {
            return count;
        }

        public List<GameBean> getList() {
            return list;
        }
    }

    /**
     * 推荐的游戏
     */
    public static class RecmdBean {
        private String gameid;
        private String gamename;
        private String icon;
        private String keyword;
        private String thumb;

        public String getGameid() {
            return gameid;
        }
    
        public String getGamename() {
            return gamename;
        }
    
        public String getIcon() {
            return icon;
        }
    
        public String getKeyword() {
            return keyword;
        }
    
        public String getThumb() {
            return thumb;
        }

    }
}
