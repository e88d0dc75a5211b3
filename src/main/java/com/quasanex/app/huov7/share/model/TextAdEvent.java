/*
 * Event payload pairing a page number with the scrolling-text entries built for it; the list
 * starts empty rather than null.
 */
package com.quasanex.app.huov7.share.model;

import com.brioal.adtextviewlib.entity.AdEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 返利页滚动文字：一页可返利游戏的提示
 */
public class TextAdEvent {

    public int page;
    public List<AdEntity> adEntityList = new ArrayList<>();
}
