/*
 * Stand-in for the liang530 base library's ConvenientBanner (not served by any registry).
 */
package com.liang530.views.convenientbanner.holder;

public interface CBViewHolderCreator<Holder> {
    Holder createHolder();
}
