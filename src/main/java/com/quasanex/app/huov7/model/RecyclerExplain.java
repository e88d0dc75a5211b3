/*
 * Holds a single public content string, null until assigned.
 */
package com.quasanex.app.huov7.model;

public class RecyclerExplain {

    public String content;
}
