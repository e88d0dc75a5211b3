/*
 * Reuses NewsListAdapter unchanged and only forwards the item list, so null still becomes an empty
 * list.
 */
package com.quasanex.app.huov7.adapter;

import com.quasanex.app.huov7.model.NewsListBean;

import java.util.List;

/**
 * 资讯列表（V4 页面），行与 NewsListAdapter 相同
 */
public class NewsListAdapterV4 extends NewsListAdapter {

    public NewsListAdapterV4(List<NewsListBean.DataBean.ListBean> items) {
        super(items);
    }
}
