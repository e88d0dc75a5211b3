/*
 * Pairs a heading string with a list of GameBeanList.RecmdBean items. Both are set only by the
 * constructor and are read-only afterwards, and the list reference is stored exactly as passed.
 */
package com.quasanex.app.huov7.model;

import java.util.List;

public class HotGameBean {
    private String head;
    private List<GameBeanList.RecmdBean> list;

    public HotGameBean(String head,List<GameBeanList.RecmdBean>list){//构造方法，传入想要的参数，方便new
        this.head=head;
        this.list=list;

    }

    public String getHead() {
        return head;
    }

    public List<GameBeanList.RecmdBean> getList() {
        return list;
    }
}
