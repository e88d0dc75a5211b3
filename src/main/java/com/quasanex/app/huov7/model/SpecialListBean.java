/*
 * Topic-list response: data holds a list of Special. Each Special has an id, a title, a header
 * image, an int icon_app_id and a nested list of games.
 */
package com.quasanex.app.huov7.model;

import java.util.List;

/**
 * 专题：标题、头图和其中的游戏
 */
public class SpecialListBean extends BaseModel {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<Special> list;

        public List<Special> getList() {
            return list;
        }
    }

    public static class Special {
        private int id;
        private String title;
        private String image;
        /**
         * 头图点开的游戏
         */
        private int icon_app_id;
        /**
         * Reuses GameBeanList.DataBean, so each topic's games carry their own count and list, just
         * like a game-list response. That count need not equal the list's size.
         */
        private GameBeanList.DataBean game_list;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getImage() {
            return image;
        }

        public int getIcon_app_id() {
            return icon_app_id;
        }

        public GameBeanList.DataBean getGame_list() {
            return game_list;
        }
    }
}
