/*
 * Immutable holder: the banner list reference is fixed at construction, though the list it points
 * to can still be changed by whoever holds it.
 */
package com.quasanex.app.huov7.model;

import java.util.List;

/**
 * 首页顶部：轮播图
 */
public class TjAdTop {

    private final List<AdImage> bannerList;

    public TjAdTop(List<AdImage> bannerList) {
        this.bannerList = bannerList;
    }

    public List<AdImage> getBannerList() {
        return bannerList;
    }
}
