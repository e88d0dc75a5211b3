/*
 * Shows one game's detail page for the "gameId" extra: a header from game/detail, up to three
 * opening servers, and a two-tab pager with a RebateIntroduceFragment and a GiftListFragmentV4.
 * onCreate builds the pager, shows the loading state and requests the game detail and share info
 * independently. The detail callback fills the header through bindGameDetail and passes the game
 * to the rebate tab; a failure shows the fail state, whose retry calls loadGameDetail again. A
 * ShareOptionEvent from the bus is sent through ShareUtil using the stored shareData.
 */
package com.quasanex.app.huov7.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.flyco.tablayout.SlidingTabLayout;
import com.game.sdk.SdkConstant;
import com.liang530.log.L;
import com.liang530.log.T;
import com.liang530.rxvolley.HttpJsonCallBackDialog;
import com.liang530.rxvolley.NetRequest;
import com.liang530.utils.GlideDisplay;
import com.liang530.views.imageview.roundedimageview.RoundedImageView;
import com.liang530.views.viewpager.SViewPager;
import com.kymjs.rxvolley.client.HttpParams;
import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.adapter.VpAdapter;
import com.quasanex.app.huov7.base.ImmerseActivity;
import com.quasanex.app.huov7.http.AppApi;
import com.quasanex.app.huov7.model.GameBean;
import com.quasanex.app.huov7.model.GameDetail;
import com.quasanex.app.huov7.model.ShareResultBean;
import com.quasanex.app.huov7.model.StartServerInfo;
import com.quasanex.app.huov7.rebate.view.RebateGameTagView;
import com.quasanex.app.huov7.share.model.ShareOptionEvent;
import com.quasanex.app.huov7.share.ui.dialog.ShareOptionDialogUtil;
import com.quasanex.app.huov7.sharesdk.ShareDataEvent;
import com.quasanex.app.huov7.sharesdk.ShareUtil;
import com.quasanex.app.huov7.ui.fragment.GiftListFragmentV4;
import com.quasanex.app.huov7.ui.fragment.RebateIntroduceFragment;
import com.quasanex.app.huov7.view.GameDetailDownView;
import com.quasanex.app.huov7.view.LoadStatusView;
import com.quasanex.app.huov7.view.StartServerView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 游戏详情（返利页进入）：头部信息、开服、福利和礼包
 */
public class GameDetailV4Activity extends ImmerseActivity {
    @BindView(R.id.iv_game_img)
    RoundedImageView ivGameImg;
    @BindView(R.id.tv_game_name)
    TextView tvGameName;
    @BindView(R.id.tv_game_size)
    TextView tvGameSize;
    @BindView(R.id.gameTagView)
    RebateGameTagView gameTagView;
    @BindView(R.id.ll_size_type)
    LinearLayout llSizeType;
    @BindView(R.id.ll_server_line)
    LinearLayout llServerLine;
    @BindView(R.id.ll_headView)
    LinearLayout llHeadView;
    @BindView(R.id.iv_titleLeft)
    ImageView ivTitleLeft;
    @BindView(R.id.tv_titleName)
    TextView tvTitleName;
    @BindView(R.id.iv_downManager)
    ImageView ivDownManager;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tablayout)
    SlidingTabLayout tablayout;
    @BindView(R.id.appBarLayout)
    AppBarLayout appBarLayout;
    @BindView(R.id.viewpager)
    SViewPager viewpager;
    @BindView(R.id.gameDetailDownView)
    GameDetailDownView gameDetailDownView;
    @BindView(R.id.loadview)
    LoadStatusView loadview;
    @BindView(R.id.tv_news_title)
    TextView tvNewsTitle;
    @BindView(R.id.tv_vip_title)
    TextView tvVipTitle;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.tv_share)
    TextView tvShare;
    @BindView(R.id.ll_news)
    LinearLayout llNews;
    @BindView(R.id.ll_vip)
    LinearLayout llVip;
    @BindView(R.id.line_server_info)
    View lineServerInfo;
    @BindView(R.id.ll_server_info)
    LinearLayout llServerInfo;
    @BindView(R.id.line_news)
    View lineNews;

    private String gameId;
    /**
     * Kept so bindGameDetail can hand the loaded GameBean to the first tab.
     */
    private RebateIntroduceFragment rebateFragment;
    /**
     * Null until share/detail succeeds; a share choice before then only shows a try-later toast.
     */
    ShareResultBean.DateBean shareData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game_detail_v4);
        ButterKnife.bind(this);
        // Registers for ShareOptionEvent from the share dialog; unregistered in onDestroy.
        EventBus.getDefault().register(this);
        gameId = getIntent().getStringExtra("gameId");
        List<Fragment> fragments = new ArrayList<>();
        rebateFragment = RebateIntroduceFragment.newInstance(gameId);
        fragments.add(rebateFragment);
        fragments.add(GiftListFragmentV4.newInstance(gameId));
        // With two pages, a limit of 2 keeps both fragments once created instead of dropping the
        // one off screen.
        viewpager.setOffscreenPageLimit(2);
        // Tab titles match the fragments list by index: the first names the rebate fragment and
        // the second the gift list.
        viewpager.setAdapter(new VpAdapter(getSupportFragmentManager(), fragments, new String[]{"福利", "礼包"}));
        tablayout.setViewPager(viewpager);
        // The news row and its divider are hidden on this screen whatever the data.
        llNews.setVisibility(View.GONE);
        lineNews.setVisibility(View.GONE);
        // The load view stays in the loading state until the detail callback shows content or the
        // fail state.
        loadview.showLoading();
        loadview.setOnLoadRefreshListener(new LoadStatusView.OnLoadRefreshListener() {
            @Override
            public void onRefresh() {
                loadGameDetail();
            }
        });
        // Neither request waits for the other, so the share info may arrive before or after the
        // header is filled.
        loadGameDetail();
        loadShareInfo();
    }

    private void loadGameDetail() {
        HttpParams params = AppApi.getCommonHttpParams("game/detail");
        // Concatenating with an empty string sends a null gameId as the text null rather than
        // omitting it.
        params.put("gameid", "" + gameId);
        NetRequest.request(this).setParams(params).execute(AppApi.getUrl("game/detail"),
                new HttpJsonCallBackDialog<GameDetail>() {
                    @Override
                    public void onDataSuccess(GameDetail info) {
                        // A reply without data counts as a failure, so retry is offered instead of
                        // a half-filled header.
                        if (info == null || info.getData() == null) {
                            loadview.showFail();
                        } else {
                            bindGameDetail(info.getData());
                        }
                    }

                    @Override
                    public void onJsonSuccess(int code, String message, String data) {
                        // This path also ends in the fail state, with retry available.
                        loadview.showFail();
                    }

                    @Override
                    public void onFailure(int errorNo, String strMsg, String data) {
                        loadview.showFail();
                    }
                });
    }

    private void bindGameDetail(GameBean game) {
        GlideDisplay.display(ivGameImg, game.getIcon(), R.mipmap.icon_load);
        tvGameName.setText(game.getGamename());
        tvTitleName.setText(game.getGamename());
        // Uses only the first comma-separated type; for example, type "RPG,Action" and size "500M"
        // show "RPG•500M". A null type throws here.
        tvGameSize.setText(game.getType().split(",")[0] + "•" + game.getSize());
        tvVipTitle.setText(game.getVip_description());
        // The VIP row appears only when the description is non-empty.
        llVip.setVisibility(TextUtils.isEmpty(game.getVip_description()) ? View.GONE : View.VISIBLE);
        // Clears rows from an earlier load, so a retry does not stack duplicates.
        llServerInfo.removeAllViews();
        boolean hasServers = game.getSerlist() != null && game.getSerlist().size() > 0;
        if (hasServers) {
            // At most three servers show here; for example, five entries give the first three, and
            // the full list is on the page opened by the more-server buttons.
            for (StartServerInfo info : game.getSerlist().subList(0, Math.min(3, game.getSerlist().size()))) {
                // starttime holds seconds as text, and multiplying by 1000 gives milliseconds; a
                // non-numeric value throws NumberFormatException.
                String time = new SimpleDateFormat("MM-dd HH:mm").format(new Date(Long.parseLong(info.getStarttime()) * 1000));
                llServerInfo.addView(new StartServerView(mContext, time, info.getSername()));
            }
        }
        // The server section and its divider hide together when there are no servers.
        llServerLine.setVisibility(hasServers ? View.VISIBLE : View.GONE);
        lineServerInfo.setVisibility(hasServers ? View.VISIBLE : View.GONE);
        gameDetailDownView.setGameBean(game);
        // The rebate tab receives the game only here, so it has no game until this detail load
        // succeeds.
        rebateFragment.bindGame(game);
        // Content is shown last, after every view above has been filled.
        loadview.showContent();
    }

    @OnClick({R.id.iv_titleLeft, R.id.iv_downManager, R.id.iv_share, R.id.tv_share, R.id.ll_news,
            R.id.ll_vip, R.id.tv_more_server, R.id.iv_more_server})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_titleLeft:
                finish();
                break;
            case R.id.iv_downManager:
                DownloadmanagerActivityV1.start(mContext);
                break;
            case R.id.ll_vip:
                // Jumps to the first tab, the rebate page, and collapses the header so the tab
                // content is in view.
                tablayout.setCurrentTab(0);
                appBarLayout.setExpanded(false);
                break;
            case R.id.tv_more_server:
            case R.id.iv_more_server:
                CommentFragmentActivity.start(mContext, CommentFragmentActivity.TYPE_SERVER, gameId);
                break;
            case R.id.tv_share:
            case R.id.iv_share:
                new ShareOptionDialogUtil().showOptions(this);
                break;
        }
    }

    private void loadShareInfo() {
        HttpParams params = AppApi.getCommonHttpParams("share/detail");
        // Sends SdkConstant.HS_APPID as gameid rather than this page's gameId.
        params.put("gameid", SdkConstant.HS_APPID);
        NetRequest.request(this).setParams(params).execute(AppApi.getUrl("share/detail"),
                new HttpJsonCallBackDialog<ShareResultBean>() {
                    @Override
                    public void onDataSuccess(ShareResultBean info) {
                        // A null reply leaves any earlier shareData in place.
                        if (info != null) {
                            shareData = info.getData();
                        }
                    }

                    @Override
                    public void onJsonSuccess(int code, String message, String data) {
                        if (code != 1002) { //1002 不提示
                            // Every code other than 1002 goes to the base class handling.
                            super.onJsonSuccess(code, message, data);
                        }
                    }
                });
    }

    /**
     * Types 1 to 5 are the dialog's Weibo, WeChat, WeChat Moments, QQ and QZone.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShareOptionevent(ShareOptionEvent event) {
        // A choice made before share/detail has returned is answered with a toast and dropped.
        if (shareData == null) {
            T.show(mContext, "暂未获取到分享信息，请稍后再试");
            return;
        }
        // Indexed by type - 1; for example, type 3 picks index 2, WechatMoments. A type outside 1
        // to 5 throws ArrayIndexOutOfBoundsException here.
        String[] platforms = {SinaWeibo.NAME, Wechat.NAME, WechatMoments.NAME, QQ.NAME, QZone.NAME};
        ShareDataEvent dataEvent = new ShareDataEvent();
        // Empty share text becomes an empty string and an empty title falls back to a fixed name,
        // while the url is passed through as is.
        dataEvent.text = TextUtils.isEmpty(shareData.getSharetext()) ? "" : shareData.getSharetext();
        dataEvent.title = TextUtils.isEmpty(shareData.getTitle()) ? "火游戏" : shareData.getTitle();
        dataEvent.url = shareData.getUrl();
        // The same share url fills both url and siteUrl.
        dataEvent.siteUrl = shareData.getUrl();
        dataEvent.platformName = platforms[event.type - 1];
        dataEvent.imageResId = R.mipmap.ic_launcher;

        ShareUtil.setShareTag("邀请好友");
        new ShareUtil().share(mContext.getApplicationContext(), dataEvent, new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                // Results are only logged; the user sees nothing for success, error or cancel.
                L.log(getClass().getSimpleName(), "分享成功！：" + hashMap);
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                L.log(getClass().getSimpleName(), "失败！");
            }

            @Override
            public void onCancel(Platform platform, int i) {
                L.log(getClass().getSimpleName(), "取消！");
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate; without it, the bus would keep a reference to
        // the destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    public static void start(Context context, String gameId) {
        Intent intent = new Intent(context, GameDetailV4Activity.class);
        intent.putExtra("gameId", gameId);
        context.startActivity(intent);
    }
}
