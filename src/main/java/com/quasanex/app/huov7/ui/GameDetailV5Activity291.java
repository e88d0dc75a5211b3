/*
 * Shows one game's detail page. The game id and a back-to-main flag come from the launching
 * intent. A game detail request then fills the header, screenshots, description, discount and
 * first-charge views and builds the tabbed fragment pager. A separate share detail request stores
 * the share data that is used once the share option dialog reports a choice; that choice arrives
 * as a ShareOptionEvent through EventBus, which onCreate registers for and onDestroy leaves.
 * handleIntent has to run before showGame, because showGame appends to the fragment list that
 * handleIntent starts and uses the fragments it creates.
 */
package com.quasanex.app.huov7.ui;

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
import com.quasanex.app.huov7.ui.fragment.GMRebateIntroduceFragment;
import com.quasanex.app.huov7.ui.fragment.GiftListFragmentV4;
import com.quasanex.app.huov7.ui.fragment.NewsListFragment;
import com.quasanex.app.huov7.ui.fragment.RebateIntroduceFragment291;
import com.quasanex.app.huov7.util.AppBarStateChangeListener;
import com.quasanex.app.huov7.util.ImageUtil;
import com.quasanex.app.huov7.view.GameDetailDownView;
import com.quasanex.app.huov7.view.GameTagViewV5;
import com.quasanex.app.huov7.view.LoadStatusView;
import com.quasanex.app.huov7.view.TextViewExpandableAnimation;
import com.flyco.tablayout.SlidingTabLayout;
import com.game.sdk.SdkConstant;
import com.kymjs.rxvolley.client.HttpParams;
import com.liang530.log.L;
import com.liang530.log.T;
import com.liang530.photopicker.ShowPicVPActivity;
import com.liang530.rxvolley.HttpJsonCallBackDialog;
import com.liang530.rxvolley.NetRequest;
import com.liang530.utils.BaseAppUtil;
import com.liang530.views.viewpager.SViewPager;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GameDetailV5Activity291 extends ImmerseActivity {


    /**
     * Pages for the view pager, in tab order. handleIntent clears the list and adds the first two
     * pages, and showGame appends the rest so that the page count matches titles.
     */
    List<Fragment> fragments=new ArrayList<>();

    /**
     * Id of the shown game, read from the intent extra and passed to each page fragment and to the
     * detail request.
     */
    private String gameId = "0";

    /**
     * Created again for each handled intent.
     */
    private GiftListFragmentV4 giftFragment;
    private DealGameByIdFragment dealFragment;
    /**
     * Receives the whole game bean in showGame once the detail request succeeds.
     */
    private RebateIntroduceFragment291 rebateFragment;

    @BindView(R.id.tablayout)
    SlidingTabLayout tablayout;

    @BindView(R.id.iv_game_img)
    ImageView ivGameImg;

    @BindView(R.id.tv_game_name)
    TextView tvGameName;

    @BindView(R.id.tv_game_size)
    TextView tvGameSize;

    @BindView(R.id.gameTagView)
    GameTagViewV5 gameTagView;

    @BindView(R.id.ll_size_type)
    LinearLayout llSizeType;
    @BindView(R.id.rcy_game_imgs)
    RecyclerView rcyGameImgs;
    @BindView(R.id.ll_headView)
    LinearLayout llHeadView;
    @BindView(R.id.iv_titleLeft)
    ImageView ivTitleLeft;
    @BindView(R.id.tv_titleName)
    TextView tvTitleName;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.tv_share)
    TextView tvShare;
    @BindView(R.id.iv_downManager)
    ImageView ivDownManager;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.appBarLayout)
    AppBarLayout appBarLayout;
    private VpAdapter pagerAdapter;
    @BindView(R.id.viewpager)
    SViewPager viewpager;
    @BindView(R.id.gameDetailDownView)
    GameDetailDownView gameDetailDownView;
    @BindView(R.id.loadview)
    LoadStatusView loadview;

    @BindView(R.id.expend_tv)
    TextViewExpandableAnimation expendTv;
    /**
     * Set by showGame; it stays null until a detail request succeeds, which the icon click checks.
     */
    private GameBean gameBean;
    /**
     * Chosen from the game's des_type; its length also sets the pager's offscreen page limit.
     */
    private String[] titles;
    @BindView(R.id.tv_rate)
    TextView tvRate;
    @BindView(R.id.tv_first_charge)
    TextView tvFirstCharge;
    @BindView(R.id.tv_first_charge_time)
    TextView tvFirstChargeTime;
    /**
     * When true, onDestroy opens the main activity after this page closes.
     */
    private boolean backMain=false;
    /**
     * Only created when des_type is 1.
     */
    private GMRebateIntroduceFragment gmRebateFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game_detail_v5);
        // Binding has to follow setContentView, since the views are looked up in the content
        // layout set just above.
        ButterKnife.bind(this);

        // Lets onShareOptionevent receive the share dialog's choice; onDestroy unregisters it.
        EventBus.getDefault().register(this);

        // A retry from the failure view only re-requests the detail.
        loadview.setOnLoadRefreshListener(new LoadStatusView.OnLoadRefreshListener() {
            @Override
            public void onRefresh() {
                requestGameDetail();
            }
        });

        // Passing null makes handleIntent read getIntent().
        handleIntent(null);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A new intent for a running instance replaces the shown game and starts both requests
        // again.
        handleIntent(intent);
    }

    /**
     * Reads gameId and backMain from the given intent, or from the launching intent when passed
     * null, then recreates the fixed page fragments and starts both requests. Clearing the list
     * first keeps pages from an earlier game out of the new pager. If the extra is missing, gameId
     * is null and the request sends the text "null", because "" + null concatenates to that
     * string.
     */
    private void handleIntent(Intent intent) {
        fragments.clear();
        if(intent!=null){
            gameId = intent.getStringExtra("gameId");
            backMain=intent.getBooleanExtra("backMain",false);
        }else {
            gameId = getIntent().getStringExtra("gameId");
            backMain=getIntent().getBooleanExtra("backMain",false);
        }

        rebateFragment=RebateIntroduceFragment291.newInstance(gameId);
        fragments.add(rebateFragment);
        giftFragment= GiftListFragmentV4.newInstance(gameId);
        fragments.add(giftFragment);
        // Not added here: showGame adds it after the page that depends on des_type, so it is
        // always the last tab.
        dealFragment=DealGameByIdFragment.newInstance(gameId);

        // The two requests don't depend on each other; only the detail request drives the page
        // content.
        requestGameDetail();
        requestShareDetail();
    }

    @OnClick({R.id.iv_game_img,R.id.iv_titleLeft,R.id.iv_share,R.id.tv_share,R.id.iv_downManager})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.iv_titleLeft:
                finish();
                break;
            case R.id.iv_downManager:
                DownloadmanagerActivityV1.start(mContext);
                break;
            case R.id.iv_game_img:
                // Before the detail request succeeds there is no icon to show.
                if (gameBean != null) {
                    ArrayList<String> iconUrls = new ArrayList<>();
                    iconUrls.add(gameBean.getIcon());
                    ShowPicVPActivity.start(mContext,iconUrls,0,false);
                }
                break;
            case R.id.ll_news:
                WebViewActivity.start(mContext,newsItem.getTitle(), AppApi.getUrl("news/webdetail/"+newsItem.getId()),gameId);
                break;
            case R.id.ll_vip:
                // Index 1 is the gift list page added second in handleIntent. Collapsing the app
                // bar shows the pager below the header.
                tablayout.setCurrentTab(1);
                appBarLayout.setExpanded(false);
                break;
            case R.id.tv_more_server:
            case R.id.iv_more_server:
                CommentFragmentActivity.start(mContext, CommentFragmentActivity.TYPE_SERVER, gameId);
                break;
            case R.id.tv_share:
            case R.id.iv_share:
                ShareOptionDialogUtil shareOptionDialogUtil=new ShareOptionDialogUtil();
                shareOptionDialogUtil.showOptions(this);
                break;
        }
    }

    /**
     * Asks the game/detail endpoint for gameId, with getrich set to 2. Only onDataSuccess with
     * non-null inner data reaches showGame. Every other outcome shows the failure view, and its
     * retry calls this method again.
     */
    private void requestGameDetail(){
        HttpParams params = AppApi.getCommonHttpParams("game/detail");
        params.put("gameid", "" + gameId);
        params.put("getrich","2");
        NetRequest.request(this).setParams(params).execute(AppApi.getUrl("game/detail"), new HttpJsonCallBackDialog<GameDetail>() {
            @Override
            public void onDataSuccess(GameDetail data) {
                if(data==null||data.getData()==null){
                    loadview.showFail();
                }else {
                    showGame(data.getData());
                }
            }

            @Override
            public void onJsonSuccess(int errorNo, String strMsg, String t) {
                loadview.showFail();
            }

            @Override
            public void onFailure(int errorNo, String strMsg, String t) {
                loadview.showFail();
            }
        });
    }

    private ArrayList<String> imageUrls=new ArrayList<>();
    /**
     * Fills the page from one game and builds the pager. With des_type 0 there are three pages
     * (rebate, gift, deal). With 1, a GM rebate page is inserted before deal. Any other value
     * inserts a news list page there instead. In every case titles has one entry per page, and
     * deal is last.
     */
    private void showGame(final GameBean bean) {
        this.gameBean=bean;
        if(bean.getDes_type()==0){
            titles = new String[] {"福利", "礼包", "交易"};
        }else if(bean.getDes_type()==1){
            titles = new String[] {"福利", "礼包","GM返利", "交易"};
            gmRebateFragment= GMRebateIntroduceFragment.newInstance(bean);
            fragments.add(gmRebateFragment);
        }else {
            titles = new String[] {"福利", "礼包", "资讯", "交易"};
            fragments.add(NewsListFragment.newInstance(null,gameId));
        }
        fragments.add(dealFragment);
        pagerAdapter=new VpAdapter(getSupportFragmentManager(),fragments,titles);
        // With the limit at least the page count minus one, every page stays alive, so switching
        // tabs doesn't recreate fragments.
        viewpager.setOffscreenPageLimit(titles.length);
        viewpager.setCanScroll(true);
        viewpager.setAdapter(pagerAdapter);
        tablayout.setViewPager(viewpager);

        loadview.showLoading();

        rcyGameImgs.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL,false));
        rcyGameImgs.setAdapter(new GameImageAdapter(imageUrls));
        rcyGameImgs.setNestedScrollingEnabled(false);

        appBarLayout.setExpanded(true);
        // The listener captures bean from this call. The game name shows as the toolbar title only
        // when COLLAPSED; the expanded and in-between states clear it.
        appBarLayout.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                if(state==State.EXPANDED){
                    tvTitleName.setText("");
                }else if(state==State.COLLAPSED){
                    tvTitleName.setText(bean.getGamename());
                }else {
                    tvTitleName.setText("");
                }
            }
        });

        ImageUtil.loadImage(ivGameImg,bean.getIcon());
        tvGameName.setText(bean.getGamename());
        // Only the first comma-separated type is kept; e.g. type "RPG,Card" and size "500M" give
        // "RPG•500M".
        tvGameSize.setText(bean.getType().split(",")[0] + "•" + bean.getSize());
        loadview.showContent();


        // Relies on handleIntent having created rebateFragment for this game.
        rebateFragment.bindGame(bean);

        gameDetailDownView.setGameBean(bean);

        gameTagView.setGameType(bean.getLabel());

        // A null list hides the screenshot strip; an empty list leaves it visible with no items.
        if(bean.getImage()==null){
            rcyGameImgs.setVisibility(View.GONE);
        }else {
            // The images replace those of an earlier showGame call.
            rcyGameImgs.setVisibility(View.VISIBLE);
            imageUrls.clear();
            imageUrls.addAll(bean.getImage());
            rcyGameImgs.getAdapter().notifyDataSetChanged();
        }

        expendTv.setText(bean.getDesc());

        // Only nonzero rates below 1 are shown as a discount; 0 and anything from 1 upward hide
        // the label.
        if(bean.getMem_rate()!=0){
            tvRate.setVisibility(View.VISIBLE);
            if(bean.getMem_rate()<1){
                // rate as a discount with one decimal, e.g. 0.85 -> 8.5
                tvRate.setText(Math.round(bean.getMem_rate()*1000)/100f+"折");
            }else {
                tvRate.setVisibility(View.GONE);
            }
        }else{
            tvRate.setVisibility(View.GONE);
        }
        // A non-null game_fp shows both first-charge labels, with the start and end formatted by
        // dateFormat as year-month-day hour:minute.
        if (bean.getGame_fp()!=null){
            tvFirstCharge.setVisibility(View.VISIBLE);

            tvFirstChargeTime.setVisibility(View.VISIBLE);
            // times are in seconds
            tvFirstChargeTime.setText("活动时间:"+dateFormat.format(new Date(bean.getGame_fp().getStart_time()*1000l))
                    +"~"+dateFormat.format(new Date(bean.getGame_fp().getEnd_time()*1000l)));
        }else {
            tvFirstCharge.setVisibility(View.GONE);
            tvFirstChargeTime.setVisibility(View.GONE);
        }
    }

    /**
     * Filled by requestShareDetail. It stays null until that request succeeds with data, and every
     * share action checks it first.
     */
    ShareResultBean.DateBean shareData;
    /**
     * Read only by the ll_news click case.
     */
    NewsListBean.DataBean.ListBean newsItem;
    /**
     * Formats in the device's default time zone, as SimpleDateFormat does when no zone is set.
     */
    SimpleDateFormat dateFormat=new SimpleDateFormat("yyyy-MM-dd HH:mm");
    /**
     * Sends SdkConstant.HS_APPID as gameid rather than gameId, so this request is the same
     * whatever game is shown. Non-null inner data is kept in shareData. Error 1002 skips the
     * parent's onJsonSuccess handling, while other codes and failures go to the parent callback.
     */
    private void requestShareDetail() {
        HttpParams params = AppApi.getCommonHttpParams("share/detail");
        params.put("gameid", SdkConstant.HS_APPID);
        NetRequest.request(this).setParams(params).execute(AppApi.getUrl("share/detail"), new HttpJsonCallBackDialog<ShareResultBean>() {

            @Override
            public void onDataSuccess(ShareResultBean data) {
                if (data != null) {
                    if (data.getData()!=null) {
                        shareData=data.getData();
                    }

                }
            }

            @Override
            public void onJsonSuccess(int errorNo, String strMsg, String t) {
                if(errorNo!=1002){
                    super.onJsonSuccess(errorNo, strMsg, t);
                }
            }

            @Override
            public void onFailure(int errorNo, String strMsg, String t) {
                super.onFailure(errorNo, strMsg, t);
            }
        });
    }

    /**
     * Maps the dialog's choice to an action. Types 1 to 5 each pick a ShareSDK platform by its
     * NAME constant, 6 copies the share URL, and other values do nothing. It runs on the main
     * thread, since it shows toasts.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShareOptionevent(ShareOptionEvent event){
        switch (event.type){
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
                if(shareData!=null){
                    BaseAppUtil.copyToClipboard(mContext,shareData.getUrl());
                    T.showToast(mContext,"链接已复制到剪贴板");
                }else {
                    T.showToast(mContext,"暂未获取到分享信息，请稍后再试");
                }
                break;
            default:break;
        }
    }

    /**
     * Builds a ShareDataEvent from shareData: an empty text stays empty, an empty title falls back
     * to a fixed default, and the URL serves as both link and site URL, with the launcher icon as
     * image. It then hands the event to ShareUtil, and the platform's outcome is only logged.
     * Without shareData, it shows a toast and returns.
     */
    private void shareToPlatform(String platform) {
        if(shareData==null){
            T.showToast(mContext,"暂未获取到分享信息，请稍后再试");
            return;
        }
        ShareDataEvent shareDataEvent = new ShareDataEvent();
        shareDataEvent.text=TextUtils.isEmpty(shareData.getSharetext())?"":shareData.getSharetext();
        shareDataEvent.title=TextUtils.isEmpty(shareData.getTitle())?"趣玩":shareData.getTitle();
        shareDataEvent.url = shareData.getUrl();
        shareDataEvent.siteUrl = shareData.getUrl();
        shareDataEvent.platformName = platform;
        shareDataEvent.imageResId = R.mipmap.ic_launcher;
        // The tag is set on ShareUtil itself before the instance below shares.
        ShareUtil.setShareTag("邀请好友");
        ShareUtil shareUtil = new ShareUtil();
        shareUtil.share(mContext.getApplicationContext(), shareDataEvent, new PlatformActionListener() {

            @Override
            public void onComplete(Platform plat, int action,
                                   HashMap<String, Object> res) {
                L.log(getClass().getSimpleName(), "分享成功！：" +res);
            }

            @Override
            public void onError(Platform plat, int action, Throwable t) {
                L.log(getClass().getSimpleName(), "失败！");
            }

            @Override
            public void onCancel(Platform plat, int action) {
                L.log(getClass().getSimpleName(), "取消！");
            }
        });
    }

    /**
     * Unregisters from EventBus so that share events stop reaching a destroyed page. When backMain
     * is set, it then starts the main activity, passing 0.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if(backMain){
            MainActivity.start(mContext,0);
        }
    }
}
