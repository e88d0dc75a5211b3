/*
 * Detail response for one listed sub-account. data holds game info, the seller's mg_mem_id, server
 * name, price and charge as Strings, a create_time long, a list of image strings, an is_self int,
 * and an Order carrying buy and sell states. Every field is private with only a getter, so
 * anything absent from a response stays null or 0.
 */
package com.quasanex.app.huov7.model;

import java.util.List;

/**
 * 出售中小号的详情
 */
public class ShopAccountDetailBean extends BaseModel {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private int gameid;
        private String gamename;
        private String icon;
        private String mg_mem_id;
        private String servername;
        /**
         * total_price and charge are Strings while gameid and is_self are ints, so money
         * comparisons need parsing first.
         */
        private String total_price;
        private String charge;
        /**
         * create_time is a long, and this class does not fix its unit.
         */
        private long create_time;
        private String title;
        private String description;
        /**
         * image stays null if never set, so check it before iterating.
         */
        private List<String> image;
        private int is_self;
        /**
         * order is a separate object and may be null, so getOrder().getIs_buy() needs a null check
         * first.
         */
        private Order order;

        public int getGameid() {
            return gameid;
        }

        public String getGamename() {
            return gamename;
        }

        public String getIcon() {
            return icon;
        }

        public String getMg_mem_id() {
            return mg_mem_id;
        }

        public String getServername() {
            return servername;
        }

        public String getTotal_price() {
            return total_price;
        }

        public String getCharge() {
            return charge;
        }

        public long getCreate_time() {
            return create_time;
        }

        public String getTitle() {
            return title;
        }

        public String getDescription() {
            return description;
        }

        public List<String> getImage() {
            return image;
        }

        /**
         * 1 为自己出售的小号
         */
        public int getIs_self() {
            return is_self;
        }

        public Order getOrder() {
            return order;
        }
    }

    /**
     * 交易状态：is_buy、is_sell 为 2 时已成交
     */
    public static class Order {

        /**
         * Both flags default to 0 when unset, which is not the value 2 that marks a completed
         * trade.
         */
        private int is_buy;
        private int is_sell;

        public int getIs_buy() {
            return is_buy;
        }

        public int getIs_sell() {
            return is_sell;
        }
    }
}
