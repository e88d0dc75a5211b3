/*
 * A plain holder for one share's text, title, links, target platform name and image resource id.
 */
package com.quasanex.app.huov7.sharesdk;

/**
 * 一次分享的内容
 */
public class ShareDataEvent {

    public String text;
    public String title;
    public String url;
    public String siteUrl;
    public String platformName;
    public int imageResId;
}
