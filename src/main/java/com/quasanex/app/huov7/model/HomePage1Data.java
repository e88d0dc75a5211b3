/*
 * Home-page response: data bundles a banner list, a block of service text strings, and recommended
 * games typed as GameBeanList.RecmdBean. Each level is a separate object, so a reader has to
 * null-check data, then hometopper, then list in turn.
 */
package com.quasanex.app.huov7.model;

import java.util.List;

/**
 * 首页：轮播图、客服文字链接、热门新游
 */
public class HomePage1Data extends BaseModel {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * The banners sit one object deeper, at data.hometopper.list, not directly in data.
         */
        private Hometopper hometopper;
        private App_server_qq app_server_qq;
        /**
         * Reuses GameBeanList.RecmdBean, so any change to that class changes how these entries are
         * read.
         */
        private List<GameBeanList.RecmdBean> game_recmd;

        public Hometopper getHometopper() {
            return hometopper;
        }

        public App_server_qq getApp_server_qq() {
            return app_server_qq;
        }

        public List<GameBeanList.RecmdBean> getGame_recmd() {
            return game_recmd;
        }
    }

    public static class Hometopper {

        private List<AdImage> list;

        public List<AdImage> getList() {
            return list;
        }
    }

    /**
     * Five separate text fields rather than a list, so showing a sixth line needs a new field and
     * getter.
     */
    public static class App_server_qq {
        private String text1;
        private String text2;
        private String text3;
        private String text4;
        private String text5;
        /**
         * time is a float, and the class gives it no unit.
         */
        private float time;

        public String getText1() {
            return text1;
        }
    
        public String getText2() {
            return text2;
        }
    
        public String getText3() {
            return text3;
        }
    
        public String getText4() {
            return text4;
        }
    
        public String getText5() {
            return text5;
        }
    
        public float getTime() {
            return time;
        }

    }
}
