/*
 * Makes a SellListFragment-based fragment for one game by storing the game id under "gameId" in
 * its arguments; all list behaviour comes from the parent class.
 */
package com.quasanex.app.huov7.ui.fragment;

import android.os.Bundle;

/**
 * 游戏详情的礼包页：SellListFragment 的礼包列表，按游戏 id
 */
public class GiftListFragmentV4 extends SellListFragment {

    public static GiftListFragmentV4 newInstance(String gameId) {
        GiftListFragmentV4 fragment = new GiftListFragmentV4();
        Bundle args = new Bundle();
        args.putString("gameId", gameId);
        fragment.setArguments(args);
        return fragment;
    }
}
