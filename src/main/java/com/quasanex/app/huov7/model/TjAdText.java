/*
 * Holds the text ads as AdImage items; no setter or constructor here fills the list.
 */
package com.quasanex.app.huov7.model;

import java.util.List;

/**
 * 首页的文字广告行
 */
public class TjAdText {
    private List<AdImage> adTextList;

    public List<AdImage> getAdTextList() {
        return adTextList;
    }
}
