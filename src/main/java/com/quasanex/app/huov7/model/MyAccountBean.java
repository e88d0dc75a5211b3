/*
 * The outer class holds no fields. DataBean carries a count and a list of ListBean, and each
 * ListBean is one sub-account with an int id, mg_mem_id, nickname, charge and role_infos. Each
 * RoleInfo in role_infos pairs a server name with a role.
 */
package com.quasanex.app.huov7.model;

import java.util.List;

/**
 * 我在一个游戏中的小号
 */
public class MyAccountBean {

    /**
     * MyAccountBean holds no instance of this class, so callers name MyAccountBean.DataBean
     * directly as the type.
     */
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

            private int id;
            /**
             * mg_mem_id is a String, separate from the int id above.
             */
            private String mg_mem_id;
            private String nickname;
            /**
             * charge is a String, so any sum or comparison needs it parsed first.
             */
            private String charge;
            private List<RoleInfo> role_infos;

            public int getId() {
                return id;
            }

            public String getMg_mem_id() {
                return mg_mem_id;
            }

            public String getNickname() {
                return nickname;
            }

            public String getCharge() {
                return charge;
            }

            public List<RoleInfo> getRole_infos() {
                return role_infos;
            }

            public static class RoleInfo {

                private String servername;
                private String role;

                public String getServername() {
                    return servername;
                }

                public String getRole() {
                    return role;
                }
            }
        }
    }
}
