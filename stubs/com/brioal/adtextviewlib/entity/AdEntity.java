/*
 * Stand-in for ADTextView (not served by any registry): one scrolling text.
 */
package com.brioal.adtextviewlib.entity;

public class AdEntity {
    private final String front;
    private final String back;
    private final String url;

    public AdEntity(String front, String back, String url) {
        this.front = front;
        this.back = back;
        this.url = url;
    }

    public String getFront() {
        return front;
    }

    public String getBack() {
        return back;
    }

    public String getUrl() {
        return url;
    }
}
