/*
 * Mutable event with public fields and no constructor, so both fields are null until a caller sets
 * them.
 */
package com.quasanex.app.huov7.model;

/**
 * 切换页面：activityClassName 所指的页面选中 positions[0]，其后的位置给页面中的子页
 */
public class SwitchFragmentEvent {

    public String activityClassName;
    public int[] positions;
}
