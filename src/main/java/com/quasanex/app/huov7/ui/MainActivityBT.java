/*
 * Runs the app's main screen: a pager without swipe whose first two pages have tab icons, and a
 * navigation drawer whose header shows the user's profile, balance, VIP badge, counters and
 * support contacts. onCreate binds views, registers with EventBus and calls initView, which wires
 * the drawer clicks and sets up the pager. initView then shows a pending update dialog and the
 * day's alert messages from stored data. Every onResume fetches user details and help info over
 * HTTP again and recounts download tasks on a background thread, writing the results into the
 * header views. Other screens steer it through EventBus events (page switch, drawer toggle,
 * service contact) or through the position extra that start sets.
 */
package com.quasanex.app.huov7.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.NavigationView;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.adapter.MainVpAdapter;
import com.quasanex.app.huov7.adapter.ServiceQqAdapter;
import com.quasanex.app.huov7.base.ImmerseActivity;
import com.quasanex.app.huov7.down.TasksManager;
import com.quasanex.app.huov7.http.AppApi;
import com.quasanex.app.huov7.model.AlertMeg;
import com.quasanex.app.huov7.model.HelpInfoBean;
import com.quasanex.app.huov7.model.MessageEvent;
import com.quasanex.app.huov7.model.ServiceEvent;
import com.quasanex.app.huov7.model.StartupResultBean;
import com.quasanex.app.huov7.model.SwitchFragmentEvent;
import com.quasanex.app.huov7.model.ToggleNavagator;
import com.quasanex.app.huov7.model.UserInfoResultBean;
import com.quasanex.app.huov7.pay.ChargeActivityForWap;
import com.quasanex.app.huov7.rebate.ui.RebateGameListActivity;
import com.quasanex.app.huov7.share.ui.MakeMoneyActivity;
import com.quasanex.app.huov7.ui.dialog.HintDialog;
import com.quasanex.app.huov7.update.UpdateVersionDialog;
import com.quasanex.app.huov7.update.UpdateVersionService;
import com.quasanex.app.huov7.util.AppLoginControl;
import com.quasanex.app.huov7.util.ViewUtil;
import com.quasanex.app.huov7.view.AppMessageDialog;
import com.quasanex.app.huov7.view.widget.NoScrollViewPager;
import com.game.sdk.SdkConstant;
import com.game.sdk.domain.BaseRequestBean;
import com.game.sdk.http.HttpCallbackDecode;
import com.game.sdk.http.HttpNoLoginCallbackDecode;
import com.game.sdk.http.HttpParamsBuild;
import com.game.sdk.util.GsonUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jude.swipbackhelper.SwipeBackHelper;
import com.kymjs.rxvolley.RxVolley;
import com.liang530.control.LoginControl;
import com.liang530.log.L;
import com.liang530.log.SP;
import com.liang530.log.T;
import com.liang530.system.BasePhone;
import com.liang530.utils.BaseAppUtil;
import com.liang530.utils.GlideDisplay;
import com.liang530.views.imageview.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivityBT extends ImmerseActivity implements View.OnClickListener {

    @BindView(R.id.drawer)
    DrawerLayout drawer;
    @BindView(R.id.nv)
    NavigationView nv;
    /**
     * These header views are filled in initView from the NavigationView header with findViewById,
     * not by ButterKnife.
     */
    TextView ptbText;
    LinearLayout walletLayout;
    LinearLayout accountLayout;
    LinearLayout vipRecordLayout;
    LinearLayout messageLayout;
    LinearLayout giftLayout;
    LinearLayout rebateLayout;
    LinearLayout inviteLayout;
    LinearLayout gameLayout;
    TextView messageCountText;
    TextView gameCountText;
    LinearLayout accountManageLayout;
    LinearLayout settingsLayout;
    LinearLayout headLayout;
    LinearLayout serviceQqLayout;
    LinearLayout servicePhoneLayout;
    /**
     * Guards the sign-in reminder so it shows at most once per activity instance. loadUserInfo
     * clears it just before showing the dialog, and leaves it set when the data is null so a later
     * onResume can still show it.
     */
    private boolean signRemindPending = true;
    /**
     * Time of the last back press that only showed the exit toast. Because it starts at 0, the
     * first press is always more than 2000 ms later and never exits at once.
     */
    private long lastBackPressTime = 0L;
    TextView nickNameText;
    TextView phoneStatusText;
    ImageView phoneStatusIcon;
    RoundedImageView headImage;
    TextView qqText;
    TextView phoneText;
    TextView signText;
    TextView noVipText;
    ImageView vipLevelIcon;
    HintDialog hintDialog;
    @BindView(R.id.tv_tab_jingxuan)
    TextView tvTabJingxuan;
    @BindView(R.id.tv_tab_jiaoyi)
    TextView tvTabJiaoyi;
    @BindView(R.id.main_vp)
    NoScrollViewPager mainVp;
    @BindView(R.id.iv_tab_jingxuan)
    ImageView ivTabJingxuan;
    @BindView(R.id.iv_tab_jiaoyi)
    ImageView ivTabJiaoyi;
    @BindView(R.id.iv_tab_rebate)
    ImageView ivTabRebate;
    @BindView(R.id.rl_tab_jingxuan)
    RelativeLayout rlTabJingxuan;
    @BindView(R.id.rl_tab_jiaoyi)
    RelativeLayout rlTabJiaoyi;
    @BindView(R.id.rl_tab_rebate)
    RelativeLayout rlTabRebate;
    /**
     * Page index read from the position extra; 0 when the extra is absent.
     */
    private int selectedPosition;
    private MainVpAdapter pagerAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_bt);
        ButterKnife.bind(this);
        // This registration is undone in onDestroy; while it holds, the @Subscribe methods below
        // receive events on the main thread.
        EventBus.getDefault().register(this);
        // The download task manager is set up here, before onResume runs refreshGameCount, which
        // reads its task list.
        TasksManager.getImpl().init();
        // initView must come after ButterKnife.bind, since it reads nv, mainVp and the tab image
        // views.
        initView();
        // Swipe-back is turned off for this screen, so a swipe cannot close it.
        SwipeBackHelper.getCurrentPage(this).setSwipeBackEnable(false);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent != null) {
            selectedPosition = intent.getIntExtra("position", 0);
            switchPage(selectedPosition);
        }
    }

    /**
     * Priority 2 makes this subscriber get the event before subscribers of lower priority.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, priority = 2)
    public void onSwitchFragmentEvent(SwitchFragmentEvent event) {
        // The event names its target activity by class name, so events aimed at other activities
        // are ignored, and only the first entry of positions picks the page here. With one entry
        // the event is removed from EventBus's sticky store so it is not delivered again; with
        // more entries it stays stored for later sticky subscribers.
        if (getClass().getName().equals(event.activityClassName)) {
            switchPage(event.positions[0]);
            if (event.positions.length == 1) {
                EventBus.getDefault().removeStickyEvent(event);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onToggleNavagator(ToggleNavagator navagator) {
        // The null check makes the event do nothing when the bound drawer views are absent.
        if (nv == null || drawer == null) {
            return;
        }
        drawer.openDrawer(nv);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onClickService(ServiceEvent event) {
        // The tag holds the QQ open URL set by loadHelpInfo; until that request succeeds there is
        // no tag and the event does nothing.
        if (qqText == null || qqText.getTag() == null) {
            return;
        }
        ServiceQqAdapter.openQq(mContext, qqText.getTag().toString());
    }

    /**
     * Icons are set directly because setCurrentItem on the page already showing does not fire
     * onPageSelected. Smooth scrolling is off so the switch is immediate.
     */
    private void switchPage(int position) {
        updateTabIcons(position);
        mainVp.setCurrentItem(position, false);

    }

    /**
     * This wires up the whole drawer header and the pager, then checks for updates and pending
     * alerts; it needs the ButterKnife-bound views, so it must run after bind.
     */
    private void initView() {
        View headerView = nv.getHeaderView(0);
        //侧滑头部高度 = 屏宽 - 状态栏高度
        int width = BaseAppUtil.getDeviceWidth(this);
        // Example: a 1080 px wide screen with a 63 px status bar gives a header 1017 px high.
        ViewUtil.setViewHeight(headerView, width - getStatusBarHeight(this));
        // Each drawer entry uses this activity as its click listener, and onClick dispatches on
        // the view id.
        walletLayout = (LinearLayout) headerView.findViewById(R.id.ll_qianbao);
        walletLayout.setOnClickListener(this);
        accountLayout = (LinearLayout) headerView.findViewById(R.id.ll_account);
        accountLayout.setOnClickListener(this);
        vipRecordLayout = (LinearLayout) headerView.findViewById(R.id.ll_vip_record);
        vipRecordLayout.setOnClickListener(this);
        messageLayout = (LinearLayout) headerView.findViewById(R.id.ll_xiaoxi);
        messageLayout.setOnClickListener(this);
        giftLayout = (LinearLayout) headerView.findViewById(R.id.ll_libao);
        giftLayout.setOnClickListener(this);
        gameLayout = (LinearLayout) headerView.findViewById(R.id.ll_youxi);
        gameLayout.setOnClickListener(this);
        accountManageLayout = (LinearLayout) headerView.findViewById(R.id.ll_zhanghu);
        accountManageLayout.setOnClickListener(this);
        settingsLayout = (LinearLayout) headerView.findViewById(R.id.ll_shezhi);
        settingsLayout.setOnClickListener(this);
        headLayout = (LinearLayout) headerView.findViewById(R.id.ll_head);
        headLayout.setOnClickListener(this);
        rebateLayout = (LinearLayout) headerView.findViewById(R.id.ll_fanli);
        rebateLayout.setOnClickListener(this);
        inviteLayout = (LinearLayout) headerView.findViewById(R.id.ll_yaoqing);
        inviteLayout.setOnClickListener(this);
        serviceQqLayout = (LinearLayout) headerView.findViewById(R.id.ll_service_qq);
        serviceQqLayout.setOnClickListener(this);
        servicePhoneLayout = (LinearLayout) headerView.findViewById(R.id.ll_service_phone);
        servicePhoneLayout.setOnClickListener(this);


        ptbText = (TextView) headerView.findViewById(R.id.tv_ptb);
        messageCountText = (TextView) headerView.findViewById(R.id.tv_xiaoxi);
        gameCountText = (TextView) headerView.findViewById(R.id.tv_youxi);
        nickNameText = (TextView) headerView.findViewById(R.id.tv_nickName);
        phoneStatusText = (TextView) headerView.findViewById(R.id.tv_phone_status);
        phoneStatusIcon = (ImageView) headerView.findViewById(R.id.iv_phone_status);
        headImage = (RoundedImageView) headerView.findViewById(R.id.iv_head);
        // The avatar also goes to onClick, where it shares a case with tv_no_vip to open VIP
        // top-up.
        headImage.setOnClickListener(MainActivityBT.this);
        qqText = (TextView) headerView.findViewById(R.id.tv_qq);
        phoneText = (TextView) headerView.findViewById(R.id.tv_phone);
        signText = (TextView) headerView.findViewById(R.id.tv_sign);
        noVipText = (TextView) headerView.findViewById(R.id.tv_no_vip);
        vipLevelIcon = (ImageView) headerView.findViewById(R.id.iv_vip_level);
        signText.setOnClickListener(this);
        noVipText.setOnClickListener(this);
        // One HintDialog instance serves the sign-in reminder in both the success path and the
        // 1002 failure path of loadUserInfo.
        hintDialog = new HintDialog();
        signText.setVisibility(View.VISIBLE);
        // The launch intent's position extra, defaulting to 0, chooses the first page shown.
        if (getIntent() != null) {
            selectedPosition = getIntent().getIntExtra("position", 0);
        }
        pagerAdapter = new MainVpAdapter(getSupportFragmentManager());
        mainVp.setAdapter(pagerAdapter);
        // This listener keeps the tab icons in step with the pager whenever the selected page
        // changes.
        mainVp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
                updateTabIcons(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
        // switchPage runs after the adapter is set so setCurrentItem has pages to select; the
        // update check and alerts come once the screen is built.
        switchPage(selectedPosition);
        checkUpdate();
        showAlertMessages();

    }

    private void checkUpdate() {
        // Reads update info posted as a sticky event; without one, no update is offered.
        final StartupResultBean.UpdateInfo updateInfo = EventBus.getDefault().getStickyEvent(StartupResultBean.UpdateInfo.class);
        if(updateInfo == null){
            return;
        }
        final boolean isForced;
        // Status "1" sets isForced false and "2" sets it true; any other value, null included,
        // returns with no dialog.
        if ("1".equals(updateInfo.getUp_status())) {
            isForced = false;
        } else if ("2".equals(updateInfo.getUp_status())) {
            isForced = true;
        } else {
            return;
        }
        // A null or empty URL, or one not starting with http, also ends the check, so the download
        // service only ever gets an http(s) URL.
        if (TextUtils.isEmpty(updateInfo.getUrl()) || !(updateInfo.getUrl().startsWith("http") || updateInfo.getUrl().startsWith("https"))) {
            return;
        }
        // The second argument is true for status 1 and false for status 2. On confirm the URL goes
        // to UpdateVersionService in the url extra and a toast is shown.
        new UpdateVersionDialog().show(mContext, !isForced, "新版本更新内容", updateInfo.getContent(), "下载",
                new UpdateVersionDialog.ConfirmDialogListener() {
                    @Override
                    public void onConfirm() {
                        Intent downloadIntent = new Intent(mContext, UpdateVersionService.class);
                        downloadIntent.putExtra("url", updateInfo.getUrl());
                        mContext.startService(downloadIntent);
                        T.show(mContext, "开始下载,请在下载完成后确认安装！");
                        if (!isForced) {
                            finish();
                        }
                    }

                    @Override
                    public void onCancel() {

                    }
                });

    }


    /**
     * 页面操作之后刷新
     */
    public void loadUserInfo() {
        // The request body is a default BaseRequestBean as JSON; HttpParamsBuild supplies both the
        // post params and the authkey the callback needs to decode the reply.
        BaseRequestBean baseRequestBean = new BaseRequestBean();
        HttpParamsBuild httpParamsBuild = new HttpParamsBuild(GsonUtil.getGson().toJson(baseRequestBean));
        HttpNoLoginCallbackDecode<UserInfoResultBean> httpCallbackDecode = new HttpNoLoginCallbackDecode<UserInfoResultBean>(mContext, httpParamsBuild.getAuthkey()) {
            @Override
            public void onDataSuccess(UserInfoResultBean data) {
                bindUserInfo(data);
            }

            /**
             * 绑定用户数据
             *
             * @param data
             */
            public void bindUserInfo(UserInfoResultBean data) {
                // A non-null result fills the header and posts getNewmsg() in a MessageEvent to
                // other subscribers; null resets the header to placeholder values.
                if (data != null) {
                    EventBus.getDefault().post(new MessageEvent(data.getNewmsg()));
                    messageCountText.setText(data.getNew_cnt());
                    ptbText.setText(data.getPtbcnt() + "");
                    nickNameText.setText(data.getNickname());
                    // A VIP object hides the no-VIP label and shows the badge. Types 1 and 2 pick
                    // different badge images, and any other type keeps whatever image the badge
                    // already had.
                    if (data.getVip() != null) {
                        noVipText.setVisibility(View.GONE);
                        vipLevelIcon.setVisibility(View.VISIBLE);
                        if (data.getVip().getType() == 1) {
                            vipLevelIcon.setImageResource(R.mipmap.huo_icon_yinpai);
                        } else if (data.getVip().getType() == 2) {
                            vipLevelIcon.setImageResource(R.mipmap.huo_icon_jinpai);
                        }
                    } else {
                        noVipText.setVisibility(View.VISIBLE);
                        vipLevelIcon.setVisibility(View.GONE);
                    }
                    // A null or empty mobile number shows the unbound text and hides the phone
                    // icon; a present one shows the bound text and the icon.
                    phoneStatusText.setText(TextUtils.isEmpty(data.getMobile()) ? "未绑定手机号" : "已绑定手机");
                    phoneStatusIcon.setVisibility(TextUtils.isEmpty(data.getMobile()) ? View.GONE : View.VISIBLE);
                    GlideDisplay.display(headImage, data.getPortrait(), R.mipmap.ic_launcher);
                } else {
                    messageCountText.setText("0");
                    ptbText.setText("0.00");
                    nickNameText.setText("请先登录");
                    noVipText.setVisibility(View.GONE);
                    vipLevelIcon.setVisibility(View.GONE);
                    phoneStatusText.setText("未绑定手机号");
                    phoneStatusIcon.setVisibility(View.GONE);
                    GlideDisplay.display(headImage, R.mipmap.ic_launcher);
                }
                // The reminder needs the flag still set and a non-null user whose is_sign is not
                // 1. The flag is cleared before showing, so repeated onResume calls do not stack
                // dialogs, and confirm opens SignInActivity.
                if (signRemindPending) {
                    if (data == null || data.getIs_sign() == 1) {
                        return;
                    }
                    signRemindPending = false;
                    hintDialog.show(MainActivityBT.this.mContext, true, SdkConstant.sign_remind, "等会再去", "去签到", new HintDialog.ConfirmDialogListener() {
                        @Override
                        public void onConfirm() {
                            SignInActivity.start(MainActivityBT.this.mContext);
                        }

                        @Override
                        public void onCancel() {

                        }
                    });
                }

            }


            @Override
            public void onFailure(String errorCode, String message) {
                // For code 1002 the header falls back to placeholders and the pending reminder is
                // shown once. Any other failure code leaves the header unchanged.
                if ("1002".equals(errorCode)) {// 未登录
                    messageCountText.setText("0");
                    ptbText.setText("0.00");
                    nickNameText.setText("请先登录");
                    phoneStatusText.setText("未绑定手机号");
                    phoneStatusIcon.setVisibility(View.GONE);
                    vipLevelIcon.setVisibility(View.GONE);
                    GlideDisplay.display(headImage, R.mipmap.ic_launcher);

                    if (signRemindPending) {
                        signRemindPending = false;
                        hintDialog.show(MainActivityBT.this.mContext, true, SdkConstant.sign_remind, "等会再去", "去签到", new HintDialog.ConfirmDialogListener() {
                            @Override
                            public void onConfirm() {
                                SignInActivity.start(MainActivityBT.this.mContext);
                            }

                            @Override
                            public void onCancel() {

                            }
                        });
                    }
                }
            }
        };
        // Toasts and the loading indicator are off for this request, which onResume sends each
        // time the screen comes back.
        httpCallbackDecode.setShowTs(false);
        httpCallbackDecode.setLoadingCancel(false);
        httpCallbackDecode.setShowLoading(false);
        RxVolley.post(AppApi.getUrl("user/detail"), httpParamsBuild.getHttpParams(), httpCallbackDecode);
    }

    /**
     * Only positions 0 and 1 have icon pairs; any other position leaves both icons unchanged, and
     * the rebate tab icon is never changed here.
     */
    private void updateTabIcons(int pos) {
        switch (pos) {
            case 0:
                ivTabJingxuan.setImageResource(R.mipmap.icon_jingxuan_selected);
                ivTabJiaoyi.setImageResource(R.mipmap.icon_jiaoyi_default);
                break;
            case 1:
                ivTabJingxuan.setImageResource(R.mipmap.icon_jiangxuan_default);
                ivTabJiaoyi.setImageResource(R.mipmap.icon_jiaoyi_selected);
                break;
        }
    }

    /**
     * 启动
     *
     * @param context
     */
    public static void start(Context context, int position) {
        // The page index goes in the position extra, which initView reads on first creation and
        // onNewIntent reads when an existing instance gets the intent.
        Intent intent = new Intent(context, MainActivityBT.class);
        intent.putExtra("position", position);
        context.startActivity(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // All three refreshes run on each resume, so coming back from the login, wallet or sign-in
        // screens shows current header data.
        loadUserInfo();
        refreshGameCount();
        loadHelpInfo();
    }

    private void loadHelpInfo() {
        BaseRequestBean baseRequestBean = new BaseRequestBean();
        HttpParamsBuild httpParamsBuild = new HttpParamsBuild(GsonUtil.getGson().toJson(baseRequestBean));
        // Unlike loadUserInfo, this uses HttpCallbackDecode. Failures are only logged, leaving the
        // phone and QQ views with their previous text.
        HttpCallbackDecode<HelpInfoBean> httpCallbackDecode = new HttpCallbackDecode<HelpInfoBean>(mContext, httpParamsBuild.getAuthkey()) {
            @Override
            public void onDataSuccess(HelpInfoBean data) {
                bindHelpInfo(data);
            }

            /**
             * 绑定帮助数据
             *
             * @param helpInfoBean
             */
            public void bindHelpInfo(HelpInfoBean helpInfoBean) {
                if (helpInfoBean != null) {
                    if (!TextUtils.isEmpty(helpInfoBean.getTel())) {
                        // onClick strips this same prefix before dialling, so the two strings must
                        // stay identical.
                        phoneText.setText("客服电话:" + helpInfoBean.getTel());
                    }
                    // Only the first QQ entry is used; its open URL goes into the view's tag,
                    // which onClick and onClickService read.
                    if (helpInfoBean.getAdvqq() != null && helpInfoBean.getAdvqq().size() > 0 && helpInfoBean.getAdvqq().get(0) != null) {
                        qqText.setText("客服QQ:" + helpInfoBean.getAdvqq().get(0).getQq());
                        qqText.setTag(helpInfoBean.getAdvqq().get(0).getOpen_url());
                    }
                }
            }

            @Override
            public void onFailure(String errorCode, String message) {
                L.log(MainActivityBT.this.TAG, errorCode + " " + message);
            }
        };
        httpCallbackDecode.setShowTs(false);
        httpCallbackDecode.setLoadingCancel(false);
        httpCallbackDecode.setShowLoading(false);
        RxVolley.post(AppApi.getUrl("system/get_help_info"), httpParamsBuild.getHttpParams(), httpCallbackDecode);
    }

    private void refreshGameCount() {
        // The task list size is read on a worker thread and the count goes back through
        // runOnUiThread, because views may only be changed on the main thread.
        new Thread() {
            @Override
            public void run() {
                super.run();
                final int count = TasksManager.getImpl().getTaskList().size();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        gameCountText.setText(count + "");
                    }
                });

            }
        }.start();
    }

    private void showAlertMessages() {
        Gson gson = new Gson();
        Calendar calendar = Calendar.getInstance();
        L.log("list数据1" + SP.getString("listStr"));


        // Example: day 45 gives year*1000 + 45. Since the day of the year never exceeds 366, each
        // date maps to a different number.
        int tag = calendar.get(Calendar.YEAR) * 1000 + calendar.get(Calendar.DAY_OF_YEAR);
        // The tag is the year and the day of the year, so the dismissed list resets on each new day.
        if (tag != SP.getInt("msg_day")) {
            // listStr holds a JSON array of ignored message ids kept as strings, the same form
            // onIgnore writes.
            SP.putString("listStr", "").commit();
            SP.putInt("msg_day", tag).commit();
        }
        // Alerts are shown only to a logged-in user. The messages come from JSON stored under
        // alert_msg, and a missing or empty list ends here.
        if (AppLoginControl.isLoggedIn()) {
            StartupResultBean.MsgList alertMessages = gson.fromJson(SP.getString("alert_msg"), StartupResultBean.MsgList.class);
            if (alertMessages == null || alertMessages.getList() == null || alertMessages.getList().size() <= 0) {
                return;
            }

            String s = SP.getString("listStr");
            if (!TextUtils.isEmpty(s)) {
                List<String> list = gson.fromJson(s, new TypeToken<List<String>>() {
                }.getType());
                List<AlertMeg> newList = new ArrayList<>();
                // Only messages whose id is not in the ignored list stay; notIgnored is true when
                // the id was not found. The dialog is skipped entirely when every message was
                // ignored.
                for (AlertMeg alertMeg : alertMessages.getList()) {
                    boolean notIgnored = true;
                    for (String aList : list) {
                        // Ids are compared as strings, matching how onIgnore stores them; example:
                        // a stored list ["3"] with messages 3 and 5 leaves only message 5 to show.
                        if (("" + alertMeg.getId()).equals(aList)) {
                            notIgnored = false;
                        }
                    }
                    if (notIgnored) {
                        newList.add(alertMeg);
                    }
                }
                if (newList.size() >= 1) {
                    alertMessages.setList(newList);
                    showMessageDialog(alertMessages);
                }
            } else {
                // With no ignore list yet for the day, the whole stored list is shown.
                showMessageDialog(alertMessages);
            }
        }
    }

    private void showMessageDialog(final StartupResultBean.MsgList alertMessages) {
        // Confirm does nothing. Ignore records the ids of the messages in this dialog, so
        // showAlertMessages filters them out until the day changes.
        new AppMessageDialog().show(mContext, alertMessages, new AppMessageDialog.ConfirmDialogListener() {
            @Override
            public void onConfirm() {

            }

            @Override
            public void onIgnore() {
                String s = SP.getString("listStr");

                Gson gson = new Gson();
                L.log("list数据" + s);
                if (!TextUtils.isEmpty(s)) {
                    List<String> list = gson.fromJson(s, new TypeToken<List<String>>() {
                    }.getType());

                    // Ids are added to the list already stored, and duplicates are not removed.
                    // When filtering took place, alertMessages holds only the messages that were
                    // shown.
                    for (AlertMeg alertMeg : alertMessages.getList()) {
                        list.add("" + alertMeg.getId());
                    }

                    SP.putString("listStr", gson.toJson(list)).commit();
                } else {
                    List<String> list = new ArrayList<>();
                    for (AlertMeg alertMeg : alertMessages.getList()) {
                        list.add("" + alertMeg.getId());
                    }

                    SP.putString("listStr", gson.toJson(list)).commit();
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the registration in onCreate, so the destroyed activity no longer receives
        // events.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onBackPressed() {
        // An open drawer is closed first; otherwise two presses within 2000 ms exit. Example:
        // presses at 10000 and 11500 ms finish the activity, while a second press at 12500 ms only
        // shows the toast again and starts a new window.
        if (drawer.isDrawerOpen(nv)) {
            drawer.closeDrawer(nv);
        } else if (System.currentTimeMillis() - lastBackPressTime > 2000L) {
            lastBackPressTime = System.currentTimeMillis();
            Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
        } else {
            finish();
        }
    }

    public static int getStatusBarHeight(Context context) {
        int result;
        // Below API 19 the header gets no status bar offset; from API 19 on, the platform's
        // status_bar_height dimension is read in pixels.
        if (Build.VERSION.SDK_INT < 19) {
            result = 0;
        } else {
            int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
            result = context.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    /**
     * Tab views are bound by ButterKnife; drawer items register this listener in initView.
     */
    @Override
    @OnClick({R.id.rl_tab_rebate, R.id.rl_tab_jingxuan, R.id.rl_tab_jiaoyi})
    public void onClick(View v) {
        // Most drawer entries and the rebate tab check AppLoginControl.isLoggedIn and send a
        // logged-out user to LoginActivityV1 instead. The downloads, VIP record and settings
        // entries open either way.
        switch (v.getId()) {
            case R.id.ll_account:
            case R.id.ll_zhanghu:
                if (AppLoginControl.isLoggedIn()) {
                    AccountManageActivity.start(mContext);
                } else {
                    LoginActivityV1.start(mContext);
                }
                break;
            case R.id.ll_qianbao:
                if (AppLoginControl.isLoggedIn()) {
                    MyWalletActivity.start(this);
                } else {
                    LoginActivityV1.start(mContext);
                }
                break;
            case R.id.tv_sign:
                if (AppLoginControl.isLoggedIn()) {
                    SignInActivity.start(MainActivityBT.this);
                } else {
                    LoginActivityV1.start(mContext);
                }
                break;
            case R.id.ll_xiaoxi:
                if (AppLoginControl.isLoggedIn()) {
                    MessageActivity.start(mContext);
                } else {
                    LoginActivityV1.start(mContext);
                }
                break;
            case R.id.ll_youxi:
                DownloadmanagerActivityV1.start(mContext);
                break;
            case R.id.ll_yaoqing:
                if (AppLoginControl.isLoggedIn()) {
                    MakeMoneyActivity.start(mContext);
                } else {
                    LoginActivityV1.start(mContext);
                }
                break;
            case R.id.ll_libao:
                if (AppLoginControl.isLoggedIn()) {
                    MineGiftCouponListActivityNew.start(mContext, 0, "礼包");
                } else {
                    LoginActivityV1.start(mContext);
                }
                break;
            case R.id.ll_vip_record:
                VipRecordActivity.start(mContext);
                break;
            case R.id.ll_shezhi:
                SettingActivity.start(mContext);
                break;
            case R.id.iv_head:
            case R.id.tv_no_vip:
                if (AppLoginControl.isLoggedIn()) {
                    ChargeActivityForWap.start(mContext, AppApi.getUrl("vip/add"), "VIP充值",null);
                } else {
                    LoginActivityV1.start(mContext);
                }
                break;
            case R.id.ll_service_qq:
                // The QQ entry does nothing until loadHelpInfo has stored an open URL in the tag.
                if (qqText.getTag() != null) {
                    ServiceQqAdapter.openQq(mContext, qqText.getTag().toString());
                }
                break;
            case R.id.ll_fanli:
            case R.id.rl_tab_rebate:
                if (AppLoginControl.isLoggedIn()) {
                    RebateGameListActivity.start(mContext);
                } else {
                    LoginActivityV1.start(mContext);
                }
                break;
            case R.id.ll_service_phone:
                // Dials the number loadHelpInfo wrote, with its display prefix removed; before
                // help info loads, this is whatever text the layout gives the view.
                BasePhone.call(mContext, phoneText.getText().toString().replace("客服电话:", ""));
                break;
            // Tab taps change the page without smooth scrolling, and the page change listener then
            // updates the icons.
            case R.id.rl_tab_jingxuan:
                mainVp.setCurrentItem(0, false);
                break;
            case R.id.rl_tab_jiaoyi:
                mainVp.setCurrentItem(1, false);
                break;
            default:
                break;
        }
    }

}
