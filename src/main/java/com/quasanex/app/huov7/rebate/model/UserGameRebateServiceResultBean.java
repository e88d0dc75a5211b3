/*
 * Response model nesting roles under servers. The top list holds one entry per server with its id
 * and name, and each server's role_list holds the ids and names of its roles.
 */
package com.quasanex.app.huov7.rebate.model;

import java.util.List;

/**
 * 用户在游戏中的区服，以及每个区服下的角色
 */
public class UserGameRebateServiceResultBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /**
     * Static nested classes, so each level can be built without an outer instance.
     */
    public static class ListBean {

        private String server_id;
        private String server_name;
        private List<RoleListBean> role_list;

        public String getServer_id() {
            return server_id;
        }

        public String getServer_name() {
            return server_name;
        }

        public List<RoleListBean> getRole_list() {
            return role_list;
        }

        public static class RoleListBean {

            private String role_id;
            private String role_name;

            public String getRole_id() {
                return role_id;
            }

            public String getRole_name() {
                return role_name;
            }
        }
    }
}
