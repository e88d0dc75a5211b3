/*
 * Startup response: up_info holds an update's content, status and url as Strings, and msg_list
 * holds a list of AlertMeg entries.
 */
package com.quasanex.app.huov7.model;

import java.util.List;

/**
 * SDK 启动接口的结果：升级信息和提示消息
 */
public class StartupResultBean {

    private UpdateInfo up_info;
    private MsgList msg_list;

    public UpdateInfo getUp_info() {
        return up_info;
    }

    public MsgList getMsg_list() {
        return msg_list;
    }

    public static class UpdateInfo {
        private String content;
        /**
         * up_status is a String, so any check against it is a string comparison, not an int one.
         */
        private String up_status;
        private String url;

        public String getContent() {
            return content;
        }
    
        public String getUp_status() {
            return up_status;
        }
    
        public String getUrl() {
            return url;
        }

    }

    /**
     * Unlike the other types here, MsgList has a setter, so its list can be replaced after the
     * object is filled.
     */
    public static class MsgList {

        public void setList(List<AlertMeg> list) {
            this.list = list;
        }


        private List<AlertMeg> list;

        public List<AlertMeg> getList() {
            return list;
        }
    }
}
