/*
 * Response model whose data holds a list of SmallAccount items, a count and a sum_money string,
 * all readable through getters only.
 */
package com.quasanex.app.huov7.model;

import java.util.List;

public class SmallAccountList extends BaseModel {

    private DataBean data;


    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private int count;
        private String sum_money;
        private List<SmallAccount> list;

        public int getCount() {
            return count;
        }

        public List<SmallAccount> getList() {
            return list;
        }

        public String getSum_money() {
            return sum_money;
        }

      
    }
}
