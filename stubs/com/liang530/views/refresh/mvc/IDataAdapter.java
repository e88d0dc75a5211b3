/*
 * Stand-in for the liang530 base library (not served by any registry): an adapter whose rows a
 * paged list replaces or extends.
 */
package com.liang530.views.refresh.mvc;

public interface IDataAdapter<DATA> {
    void updateItems(DATA data, boolean isRefresh);

    DATA getData();

    boolean isEmpty();
}
