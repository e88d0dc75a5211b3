/*
 * Turns one page of the game-list response into rows for MainJxFragment291. Page 1 replaces the
 * fragment's stored list and rebuilds every row, while later pages are handed to the refresh
 * helper. The caller must set page and fragment before the request is sent.
 */
package com.quasanex.app.huov7.ui.fragment;

import com.quasanex.app.huov7.model.GameBeanList;
import com.liang530.rxvolley.HttpJsonCallBackDialog;

import java.util.ArrayList;

import me.drakeet.multitype.Items;

/** 游戏列表分页请求回调 */
class GameListCallback extends HttpJsonCallBackDialog<GameBeanList> {
    /**
     * Page this response answers. Set by onLoadPage before the request runs, and used to choose
     * between replacing the rows and appending to them.
     */
    int page;
    MainJxFragment291 fragment;

    @Override
    public void onDataSuccess(GameBeanList param) {
        //请求成功则载入数据
        if (param != null && param.getData() != null && param.getData().getCount() > 0 && param.getData().getList() != null) {
            if (page == 1) {
                fragment.gameList = param;
                fragment.refreshItems();
            } else {
                Items items = new Items();
                items.addAll(param.getData().getList());
                // Total pages at 20 games a page, rounded up, so a count of 45 gives ceil(2.25) =
                // 3.
                int pageNum = (int) Math.ceil(param.getData().getCount() / 20.0);
                fragment.refreshHelper.loadComplete(fragment.items, items, pageNum);
            }
        }else {
            if(page == 1) {
                fragment.refreshItems();
            }else {
                // Nothing came back for a later page, so the page count stays at the previous
                // page, which tells the helper this page is empty.
                fragment.refreshHelper.loadComplete(fragment.items, new ArrayList<>(), page-1);
            }
        }
    }

}
