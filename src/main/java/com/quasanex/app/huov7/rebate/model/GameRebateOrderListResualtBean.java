/*
 * Response model for rebate charge order lists: a count and a list of orders. Each order has ids,
 * a game name, amounts, a payment name, a status, a reason and a creation time, exposed by getters
 * only.
 */
package com.quasanex.app.huov7.rebate.model;

import java.util.List;

public class GameRebateOrderListResualtBean {

    private int count;
    private List<ListBean> list;

    public int getCount() {
        return count;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        private String id;
        private String order_id;
        private String gamename;
        private String amount;
        /**
         * amount is text while real_amount is a float, so comparing the two means parsing amount
         * first.
         */
        private float real_amount;
        private String payname;
        /**
         * Status and reason are raw strings from the response, and nothing here maps their values.
         */
        private String status;
        private String reason;
        private long create_time;

        public String getId() {
            return id;
        }

        public String getOrder_id() {
            return order_id;
        }

        public String getGamename() {
            return gamename;
        }

        public String getAmount() {
            return amount;
        }

        public float getReal_amount() {
            return real_amount;
        }

        public String getPayname() {
            return payname;
        }

        public String getStatus() {
            return status;
        }

        public String getReason() {
            return reason;
        }

        public long getCreate_time() {
            return create_time;
        }
    }
}
