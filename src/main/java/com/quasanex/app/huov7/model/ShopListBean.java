/*
 * List response for sub-accounts on sale: data gives a count and ListBean rows. Each row has
 * listing fields (id, title, servername, price, create_time) and order fields (order_id, nickname,
 * total_price, payway). Any field missing from a response stays null, or 0 for id and create_time.
 */
package com.quasanex.app.huov7.model;

import java.util.List;

/**
 * 出售中的小号列表
 */
public class ShopListBean extends BaseModel {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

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
             * id is an int, so it autoboxes straight into the Integer id parameter of
             * ChargeActivityForWap.start.
             */
            private int id;
            private String gamename;
            private String icon;
            private String title;
            private String servername;
            /**
             * price and total_price are separate Strings; neither is derived from the other here.
             */
            private String price;
            /**
             * create_time is a long, and this class does not fix its unit.
             */
            private long create_time;
            private String order_id;
            private String nickname;
            private String total_price;
            private String payway;

            public int getId() {
                return id;
            }

            public String getGamename() {
                return gamename;
            }

            public String getIcon() {
                return icon;
            }

            public String getTitle() {
                return title;
            }

            public String getServername() {
                return servername;
            }

            public String getPrice() {
                return price;
            }

            public long getCreate_time() {
                return create_time;
            }

            public String getOrder_id() {
                return order_id;
            }

            public String getNickname() {
                return nickname;
            }

            public String getTotal_price() {
                return total_price;
            }

            public String getPayway() {
                return payway;
            }
        }
    }
}
