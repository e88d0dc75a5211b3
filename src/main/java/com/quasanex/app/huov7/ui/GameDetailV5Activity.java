/*
 * Shows a game's detail page. It has a header with icon, name, type, size, tags, screenshots,
 * description, discount and first-charge period, plus three tabbed fragments for the same game.
 * loadIntent reads the game ID, rebuilds the fragments and pager, and starts two requests. The
 * game-detail response drives bindGameDetail and the load-status view, while the share response
 * fills shareData. Share choices come back as EventBus events from the option dialog and go to
 * shareToPlatform, which needs shareData to have arrived first.
 */
package com.quasanex.app.huov7.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.adapter.GameImageAdapter;
import com.quasanex.app.huov7.adapter.VpAdapter;
import com.quasanex.app.huov7.base.ImmerseActivity;
import com.quasanex.app.huov7.http.AppApi;
import com.quasanex.app.huov7.model.GameBean;
import com.quasanex.app.huov7.model.GameDetail;
import com.quasanex.app.huov7.model.NewsListBean;
import com.quasanex.app.huov7.model.ShareResultBean;
import com.quasanex.app.huov7.share.model.ShareOptionEvent;
import com.quasanex.app.huov7.share.ui.dialog.ShareOptionDialogUtil;
import com.quasanex.app.huov7.sharesdk.ShareDataEvent;
import com.quasanex.app.huov7.sharesdk.ShareUtil;
import com.quasanex.app.huov7.ui.fragment.DealGameByIdFragment;
import com.quasanex.app.huov7.ui.fragment.GiftListFragmentV4;
import com.quasanex.app.huov7.ui.fragment.RebateIntroduceFragment;
import com.quasanex.app.huov7.util.AppBarStateChangeListener;
import com.quasanex.app.huov7.view.GameDetailDownView;
import com.quasanex.app.huov7.view.GameTagViewV5;
import com.quasanex.app.huov7.view.LoadStatusView;
import com.quasanex.app.huov7.view.TextViewExpandableAnimation;
import com.flyco.tablayout.SlidingTabLayout;
import com.game.sdk.SdkConstant;
import com.kymjs.rxvolley.client.HttpParams;
import com.liang530.log.L;
import com.liang530.log.T;
import com.liang530.manager.AppManager;
import com.liang530.rxvolley.HttpJsonCallBackDialog;
import com.liang530.rxvolley.NetRequest;
import com.liang530.utils.BaseAppUtil;
import com.liang530.utils.GlideDisplay;
import com.liang530.views.imageview.roundedimageview.RoundedImageView;
import com.liang530.views.viewpager.SViewPager;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GameDetailV5Activity extends ImmerseActivity {


    @BindView(R.id.iv_downManager)
    ImageView ivDownManager;

    @BindView(R.id.iv_titleLeft)
    ImageView ivTitleLeft;
    @BindView(R.id.tv_titleName)
    TextView tvTitleName;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tablayout)
    SlidingTabLayout tablayout;
    @BindView(R.id.appBarLayout)
    AppBarLayout appBarLayout;
    @BindView(R.id.viewpager)
    SViewPager viewpager;
    @BindView(R.id.loadview)
    LoadStatusView loadview;

    @BindView(R.id.ll_size_type)
    LinearLayout llSizeType;

    @BindView(R.id.ll_headView)
    LinearLayout llHeadView;
    @BindView(R.id.iv_game_img)
    RoundedImageView ivGameImg;

    @BindView(R.id.tv_share)
    TextView tvShare;
    @BindView(R.id.iv_share)
    ImageView ivShare;

    @BindView(R.id.tv_game_name)
    TextView tvGameName;
    @BindView(R.id.tv_game_size)
    TextView tvGameSize;
    @BindView(R.id.gameDetailDownView)
    GameDetailDownView gameDetailDownView;

    @BindView(R.id.gameTagView)
    GameTagViewV5 gameTagView;

    @BindView(R.id.rcy_game_imgs)
    RecyclerView rcyGameImgs;

    @BindView(R.id.expend_tv)
    TextViewExpandableAnimation expendTv;

    @BindView(R.id.tv_rate)
    TextView tvRate;
    @BindView(R.id.tv_first_charge)
    TextView tvFirstCharge;

    @BindView(R.id.tv_first_charge_time)
    TextView tvFirstChargeTime;


    NewsListBean.DataBean.ListBean newsItem;

    /**
     * Set only by a successful share/detail response and null until then; both share paths check
     * it before use.
     */
    ShareResultBean.DateBean shareData;

    /**
     * Emptied and refilled on each loadIntent call; the order matches tabTitles, so index 1 is the
     * gift list that the ll_vip click switches to.
     */
    List<Fragment> fragments = new ArrayList<Fragment>();
    private VpAdapter pagerAdapter;
    /**
     * One title per fragment, in the order they are added: rebate, gift list, deals.
     */
    private String[] tabTitles = new String[]{"福利", "礼包", "交易"};

    /**
     * Overwritten from the intent extra on each loadIntent; if the extra is absent it becomes
     * null, and loadGameDetail's string concatenation then sends the text "null".
     */
    private String gameId = "0";
    private boolean backMain = false;  //backMain 为true时，页面关闭后跳转首页

    private GameBean gameBean;
    private ArrayList<String> gameImages = new ArrayList<>();

    private RebateIntroduceFragment rebateFragment;
    private GiftListFragmentV4 giftFragment;
    private DealGameByIdFragment dealFragment;

    /**
     * Formats the first-charge start and end times in the device's default time zone.
     */
    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game_detail_v5);
        //必须放到setContentView 后面
        ButterKnife.bind(this);
        // Registered before any share choice can be made, so events from the dialog reach
        // onShareOptionevent; onDestroy holds the matching unregister.
        EventBus.getDefault().register(this);
        // Passing null makes loadIntent read the activity's launch intent.
        loadIntent(null);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A new intent for this instance reloads the page for its game; only the passed intent is
        // read, and the stored launch intent is not replaced.
        loadIntent(intent);
    }

    /**
     * Resets the page for the game in the given intent, or in getIntent() when intent is null. It
     * must run after ButterKnife.bind because it uses bound views. Each call creates fresh
     * fragments and a fresh adapter, shows the loading state and starts both requests again.
     */
    private void loadIntent(Intent intent) {
        fragments.clear();
        if (intent != null) {
            gameId = intent.getStringExtra("gameId");
            backMain = intent.getBooleanExtra("backMain", false);
        } else {
            gameId = getIntent().getStringExtra("gameId");
            backMain = getIntent().getBooleanExtra("backMain", false);
        }

        // Kept in its own field as well as the list, because bindGameDetail later hands it the
        // loaded game.
        rebateFragment = RebateIntroduceFragment.newInstance(gameId);
        fragments.add(rebateFragment);
        giftFragment = GiftListFragmentV4.newInstance(gameId);
        fragments.add(giftFragment);
        dealFragment = DealGameByIdFragment.newInstance(gameId);
        fragments.add(dealFragment);

        pagerAdapter = new VpAdapter(getSupportFragmentManager(), fragments, tabTitles);
        // A limit of 3 with three pages keeps every tab fragment alive once created, so switching
        // tabs does not rebuild them.
        viewpager.setOffscreenPageLimit(3);
        viewpager.setCanScroll(true);
        viewpager.setAdapter(pagerAdapter);
        tablayout.setViewPager(viewpager);

        // The loading state lasts until bindGameDetail shows content or a callback shows failure;
        // a refresh from there retries only the game-detail request, not the share request.
        loadview.showLoading();
        loadview.setOnLoadRefreshListener(new LoadStatusView.OnLoadRefreshListener() {
            @Override
            public void onRefresh() {
                loadGameDetail();
            }
        });

        rcyGameImgs.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        // The adapter is given the gameImages list itself, so bindGameDetail can refill that list
        // and simply notify the adapter.
        rcyGameImgs.setAdapter(new GameImageAdapter(gameImages));
        // Turned off so the horizontal gallery's scrolls are not dispatched to a nested-scrolling
        // parent.
        rcyGameImgs.setNestedScrollingEnabled(false);

        loadGameDetail();
        loadShareInfo();
    }

    /**
     * One handler serves every clickable header view and dispatches on the view ID; IDs not listed
     * in the switch do nothing.
     */
    @OnClick({2131624192, 2131624725, 2131624726, 2131624580})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_downManager:
                DownloadmanagerActivityV1.start(mContext);
                break;
            case R.id.iv_titleLeft: //返回
                finish();
                break;
            case R.id.ll_news: //公告

                // Builds the notice page URL from newsItem's ID, so newsItem must be set before
                // this view is clicked.
                WebViewActivity.start(mContext, newsItem.getTitle(), AppApi.getUrl("news/webdetail/" + newsItem.getId()), gameId);

                break;
            case R.id.ll_vip: //Vip
                // Jumps to the gift tab and collapses the app bar so that tab's content is in
                // view.
                tablayout.setCurrentTab(1);
                appBarLayout.setExpanded(false);
                break;
            case R.id.tv_more_server:
            case R.id.iv_more_server:
                CommentFragmentActivity.start(mContext, CommentFragmentActivity.TYPE_SERVER, gameId);

                break;
            case R.id.tv_share:
            case R.id.iv_share:
                // The dialog only reports the chosen option; the choice comes back as a
                // ShareOptionEvent to onShareOptionevent.
                new ShareOptionDialogUtil().showOptions(this);
                break;
        }
    }


    /**
     * Requests the current game's detail. A missing data payload, a reply routed to onJsonSuccess
     * and a network failure all end in the failure view, whose refresh listener calls this method
     * again.
     */
    private void loadGameDetail() {

        HttpParams params = AppApi.getCommonHttpParams("game/detail");
        params.put("gameid", "" + gameId);
        NetRequest.request(this).setParams(params).execute(AppApi.getUrl("game/detail"),
                new HttpJsonCallBackDialog<GameDetail>() {
                    @Override
                    public void onDataSuccess(GameDetail info) {
                        if (info == null || info.getData() == null) {
                            loadview.showFail();
                        } else {
                            bindGameDetail(info.getData());
                        }
                    }

                    @Override
                    public void onJsonSuccess(int code, String message, String data) {
                        loadview.showFail();
                    }

                    @Override
                    public void onFailure(int errorNo, String strMsg, String data) {
                        loadview.showFail();
                    }
                });
    }

    /**
     * Fills the header from the loaded game and hands the same object to the rebate fragment and
     * the download view. Each successful detail response calls it again.
     */
    private void bindGameDetail(GameBean game) {
        gameBean = game;

        appBarLayout.setExpanded(true);
        //监听AppBarLayout状态的改变
        appBarLayout.addOnOffsetChangedListener(new AppBarStateChangeListener(){
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                if (state == State.EXPANDED) {
                    //展开
                    tvTitleName.setText("");
                } else if (state == State.COLLAPSED) {
                    //折叠
                    tvTitleName.setText(game.getGamename());
                } else {
                    //中间状态
                    tvTitleName.setText("");
                }
            }
        });

        GlideDisplay.display(ivGameImg, game.getIcon(), R.mipmap.icon_load);
        tvGameName.setText(game.getGamename());
        // Only the first comma-separated entry of the type is shown: type "RPG,Card" with size
        // "500M" gives "RPG•500M".
        tvGameSize.setText(game.getType().split(",")[0] + "•" + game.getSize());

        loadview.showContent();
        rebateFragment.bindGame(game);
        gameDetailDownView.setGameBean(game);

        gameTagView.setGameType(game.getLabel());

        // A null image list hides the gallery. Otherwise the images replace the ones the adapter
        // held and the gallery shows.
        if (game.getImage() == null) {
            rcyGameImgs.setVisibility(View.GONE);
        } else {
            rcyGameImgs.setVisibility(View.VISIBLE);
            gameImages.clear();
            gameImages.addAll(game.getImage());
            rcyGameImgs.getAdapter().notifyDataSetChanged();
        }

        expendTv.setText(game.getDesc());

        // A rate of 0, or of 1 and above, hides the label. Below 1 it is shown scaled by ten with
        // up to two decimals: 0.85 gives round(850)/100 = 8.5, and 0.123 gives round(123)/100 =
        // 1.23, each followed by the discount unit.
        if (game.getMem_rate() != 0) {
            tvRate.setVisibility(View.VISIBLE);
            if (game.getMem_rate() < 1) {
                tvRate.setText(Math.round(game.getMem_rate() * 1000) / 100f + "折");
            } else {
                tvRate.setVisibility(View.GONE);
            }
        } else {
            tvRate.setVisibility(View.GONE);
        }

        if (game.getGame_fp() != null) {
            tvFirstCharge.setVisibility(View.VISIBLE);
            tvFirstChargeTime.setVisibility(View.VISIBLE);
            // The times arrive in seconds and are multiplied by 1000 for Date's milliseconds; the
            // long literal makes the product long, so large second counts do not overflow int.
            tvFirstChargeTime.setText("活动时间:"+dateFormat.format(new Date(game.getGame_fp().getStart_time()
                    * 1000l))+"~"+dateFormat.format(new Date(game.getGame_fp().getEnd_time()
                    * 1000l)));
        } else {
            tvFirstCharge.setVisibility(View.GONE);
            tvFirstChargeTime.setVisibility(View.GONE);
        }
    }

    /**
     * Fetches the share text, title and link. The request sends SdkConstant.HS_APPID rather than
     * gameId, so the share data does not depend on the game shown.
     */
    private void loadShareInfo() {
        HttpParams params = AppApi.getCommonHttpParams("share/detail");
        params.put("gameid", SdkConstant.HS_APPID);
        NetRequest.request(this).setParams(params).execute(AppApi.getUrl("share/detail"),
                new HttpJsonCallBackDialog<ShareResultBean>() {
                    @Override
                    public void onDataSuccess(ShareResultBean info) {
                        // A missing payload leaves shareData null, so later share attempts show
                        // the not-ready message.
                        if (info == null || info.getData() == null) {
                            return;
                        } else {
                            shareData = info.getData();
                        }
                    }

                    @Override
                    public void onJsonSuccess(int code, String message, String data) {
                        // Code 1002 is swallowed without a message; every other code falls through
                        // to the base class handling.
                        if (code == 1002) { //1002 不提示
                            ;
                        } else {
                            super.onJsonSuccess(code, message, data);
                        }
                    }

                    @Override
                    public void onFailure(int errorNo, String strMsg, String data) {
                        super.onFailure(errorNo, strMsg, data);
                    }
                });
    }

    /**
     * Runs on the main thread. Types 1 to 5 each pick one share platform and 6 copies the link;
     * any other type is ignored. Every registered instance of this activity receives the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShareOptionevent(ShareOptionEvent event) {
        switch (event.type) {

            case 1:
                shareToPlatform(SinaWeibo.NAME);
                break;

            case 2:
                shareToPlatform(Wechat.NAME);
                break;

            case 3:
                shareToPlatform(WechatMoments.NAME);
                break;

            case 4:
                shareToPlatform(QQ.NAME);
                break;

            case 5:
                shareToPlatform(QZone.NAME);
                break;

            case 6:
                if (shareData != null) {
                    BaseAppUtil.copyToClipboard(mContext, shareData.getUrl());
                    T.show(mContext, "链接已复制到剪贴板");
                } else {
                    T.show(mContext, "暂未获取到分享信息，请稍后再试");
                }
                break;
        }
    }

    /**
     * Builds the share payload from shareData, using empty text and a fixed title when those
     * fields are empty; the same link fills both url and siteUrl, and the launcher icon is the
     * image.
     */
    private void shareToPlatform(String platform) {
        if (shareData == null) {
            T.show(mContext, "暂未获取到分享信息，请稍后再试");
            return;
        }

        ShareDataEvent dataEvent = new ShareDataEvent();
        dataEvent.text = (TextUtils.isEmpty(shareData.getSharetext()) ? ""
                : shareData.getSharetext());//内容
        dataEvent.title = (TextUtils.isEmpty(shareData.getTitle()) ? "火游戏"
                : shareData.getTitle());//标题
        dataEvent.url = shareData.getUrl();//url
        dataEvent.siteUrl = shareData.getUrl();
        dataEvent.platformName = platform;
        dataEvent.imageResId = R.mipmap.ic_launcher;

        ShareUtil.setShareTag("邀请好友");
        // The application context is passed, so the share call does not hold on to this activity;
        // the outcome is only logged.
        new ShareUtil().share(mContext.getApplicationContext(), dataEvent,
                new PlatformActionListener() {
                    @Override
                    public void onComplete(Platform platform, int i,
                                           HashMap<String, Object> hashMap) {
                        L.log(getClass().getSimpleName(), "分享成功！：" + hashMap);
                    }

                    @Override
                    public void onError(Platform platform, int i,
                                        Throwable throwable) {
                        L.log(getClass().getSimpleName(), "失败！");
                    }

                    @Override
                    public void onCancel(Platform platform, int i) {
                        L.log(getClass().getSimpleName(), "取消！");
                    }
                });
    }

    /**
     * 启动页
     *
     * @param mContext
     */
    public static void start(Context mContext, String gameid) {
        // Launches a detail page for gameid, then finishes the activity AppManager reports as
        // current if it is a detail page, so that opening one game from another game's page
        // replaces it rather than stacking.
        Intent intent = new Intent(mContext, GameDetailV5Activity.class);
        intent.putExtra("gameId", gameid);
        mContext.startActivity(intent);

        Activity activity = AppManager.getAppManager().currentActivity();
        if (activity instanceof GameDetailV5Activity) {
            activity.finish();
        }
    }

    public static void startWithBackMain(Context mContext, String gameid, boolean backMain) {
        // Follows the same launch-and-replace steps, but the intent targets
        // GameDetailV5Activity291 and also carries backMain.
        Intent intent = new Intent(mContext, GameDetailV5Activity291.class);
        intent.putExtra("gameId", gameid);
        intent.putExtra("backMain", backMain);
        mContext.startActivity(intent);

        Activity activity = AppManager.getAppManager().currentActivity();
        if (activity instanceof GameDetailV5Activity) {
            activity.finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register in onCreate. backMain comes from the last intent loaded, so a
        // later intent without the flag turns the jump off.
        EventBus.getDefault().unregister(this);
        if (backMain) {
            MainActivity.start(mContext, 0);
        }
    }
}
