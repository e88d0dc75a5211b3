/*
 * A game list row that shows icon, size and first type, a discount, a first-charge date window and
 * the name, plus either a download control or a GM entry. setGameBean fills the row and, unless GM
 * mode is on, registers the row with TasksManager as the updater for its game id.
 * onAttachedToWindow and onDetachedFromWindow keep that registration matched to the row's time on
 * screen. The TasksManager callbacks rewrite the status text and progress bar. onStartDownload
 * either reuses an existing task model or calls requestDownload, which fetches addresses and
 * starts the download, opens a web page or offers a choice. setIsGm must run before setGameBean,
 * because the flag is read only there.
 */
package com.quasanex.app.huov7.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.util.AppLoginControl;
import com.quasanex.app.huov7.down.BaseDownView;
import com.quasanex.app.huov7.down.DownloadHelper;
import com.quasanex.app.huov7.down.TasksManager;
import com.quasanex.app.huov7.down.TasksManagerModel;
import com.quasanex.app.huov7.http.AppApi;
import com.quasanex.app.huov7.model.GameBean;
import com.quasanex.app.huov7.model.GameDownRequestBean;
import com.quasanex.app.huov7.model.GameDownResult;
import com.quasanex.app.huov7.model.MyAccountBean;
import com.quasanex.app.huov7.model.MyAccountListRequstBean;
import com.quasanex.app.huov7.pay.ChargeActivityForWap;
import com.quasanex.app.huov7.ui.DownloadmanagerActivityV1;
import com.quasanex.app.huov7.ui.GameDetailV5Activity;
import com.quasanex.app.huov7.ui.LoginActivityV1;
import com.quasanex.app.huov7.ui.SettingActivity;
import com.quasanex.app.huov7.ui.WebViewActivity;
import com.quasanex.app.huov7.ui.dialog.DownAddressSelectDialogUtil;
import com.quasanex.app.huov7.ui.dialog.Open4gDownHintDialog;
import com.quasanex.app.huov7.ui.dialog.SelectGmAccountDialog;
import com.quasanex.app.huov7.util.ImageUtil;
import com.game.sdk.http.HttpCallbackDecode;
import com.game.sdk.http.HttpParamsBuild;
import com.game.sdk.log.L;
import com.game.sdk.util.GsonUtil;
import com.kymjs.rxvolley.RxVolley;
import com.liang530.log.T;
import com.liang530.photopicker.ShowPicVPActivity;
import com.liang530.utils.BaseAppUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 游戏列表item
 */

public class NewListGameItem extends BaseDownView {

    /**
     * Log tag, used only when the GM account request fails.
     */
    private static final String TAG = NewListGameItem.class.getSimpleName();

    @BindView(R.id.game_list_item)
    RelativeLayout gameListItem;
    @BindView(R.id.iv_game_img)
    ImageView ivGameImg;
    @BindView(R.id.ll_game_name)
    LinearLayout llGameName;
    @BindView(R.id.tv_game_name)
    TextView tvGameName;
    @BindView(R.id.gameTagView)
    GameTagViewV5 gameTagView;
    @BindView(R.id.tv_first_charge)
    TextView tvFirstCharge;
    @BindView(R.id.tv_first_charge_time)
    TextView tvFirstChargeTime;
    @BindView(R.id.tv_msg)
    TextView tvMsg;
    @BindView(R.id.pb_down)
    ProgressBar pbDown;
    @BindView(R.id.tv_down_status)
    TextView tvDownStatus;
    @BindView(R.id.tv_rate)
    TextView tvRate;
    /**
     * Holds the download status and progress bar; hidden in GM mode.
     */
    @BindView(R.id.ll_down_view)
    LinearLayout rlDownView;
    /**
     * GM entry; visible only when isGm was true at setGameBean time.
     */
    @BindView(R.id.rl_gm)
    LinearLayout rlGm;

    /**
     * Null until setGameBean runs; the download callbacks read it without a null check, so they
     * depend on that call having happened first.
     */
    private GameBean gameBean;

    /**
     * Every constructor ends in initView, so the row is fully inflated and bound however it is
     * created.
     */
    public NewListGameItem(Context context) {
        super(context);
        initView();
    }

    public NewListGameItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public NewListGameItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * Forces full width and wrap-content height, inflates the row layout into this view, binds the
     * annotated fields, and caches the screen width that setGameBean uses to cap the name width.
     */
    private void initView() {
        ViewGroup.LayoutParams lp = getLayoutParams();
        // New params are installed only when none exist yet; otherwise the existing object is
        // changed in place.
        if (lp == null) {
            lp = new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            setLayoutParams(lp);
        } else {
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        // attachToRoot is true, so the layout's views become children of this view, and
        // ButterKnife.bind can then find them by id.
        LayoutInflater.from(getContext()).inflate(R.layout.item_game_list_item, this, true);
        ButterKnife.bind(this);
        screenWidth = BaseAppUtil.getDeviceWidth(getContext());
    }

    /**
     * Read only inside setGameBean; false means download mode.
     */
    private boolean isGm = false;

    public void setGameBean(final GameBean gameBean) {
        this.gameBean = gameBean;
        // In download mode the row starts with the current status text and a full bar, and it
        // subscribes to TasksManager updates for this game id.
        if (!isGm) {
            tvDownStatus.setText(TasksManager.getImpl().getStatusText(gameBean.getGameid()));
            pbDown.setProgress(100);
            TasksManager.getImpl().addUpdater(gameBean.getGameid(), this);
        }

        ImageUtil.loadImage(ivGameImg, gameBean.getIcon());
        // Takes the size and only the first comma-separated type, e.g. size "500M" with type
        // "RPG,Action" gives "500M•RPG".
        tvMsg.setText(gameBean.getSize()+"•"+gameBean.getType().split(",")[0]);
        gameTagView.setGameType(gameBean.getLabel());
        // Any nonzero rate below 1 is shown as a discount, and 0 or rates of 1 and above hide the
        // label. For 0.65, round(650) / 100.0 gives "6.5折".
        if (gameBean.getMem_rate() != 0) {
            tvRate.setVisibility(View.VISIBLE);
            if (gameBean.getMem_rate() < 1) {
                tvRate.setText(Math.round(gameBean.getMem_rate() * 1000) / 100.0F + "折");
            } else {
                tvRate.setVisibility(View.GONE);
            }
        } else {
            tvRate.setVisibility(View.GONE);
        }
        if (gameBean.getGame_fp() != null) {
            tvFirstCharge.setVisibility(View.VISIBLE);
            tvFirstChargeTime.setVisibility(View.VISIBLE);
            // Start and end times are treated as seconds, multiplied by 1000 into milliseconds,
            // and formatted month-day, joined by "~".
            tvFirstChargeTime.setText(dateFormat.format(new Date(gameBean.getGame_fp().getStart_time() * 1000L))
                    + "~" + dateFormat.format(new Date(gameBean.getGame_fp().getEnd_time() * 1000L)));
            // measure(0, 0) uses an unspecified spec to get each label's natural width before
            // layout. The name's max width is the screen width minus both labels minus 164dp
            // converted to pixels. For example, 1080 − 120 − 200 − 492 (at 3x density) gives
            // 268px.
            tvFirstCharge.measure(0, 0);
            tvFirstChargeTime.measure(0, 0);
            tvGameName.setMaxWidth(screenWidth - tvFirstCharge.getMeasuredWidth() - tvFirstChargeTime.getMeasuredWidth() - BaseAppUtil.dip2px(getContext(), 164));
        } else {
            tvFirstCharge.setVisibility(View.GONE);
            tvFirstChargeTime.setVisibility(View.GONE);
        }
        tvGameName.setText(gameBean.getGamename());
        // In GM mode a tap loads the user's accounts for this game if logged in, and otherwise
        // opens the login screen.
        if (isGm) {
            rlGm.setVisibility(View.VISIBLE);
            rlDownView.setVisibility(View.GONE);
            rlGm.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (AppLoginControl.isLoggedIn()) {
                        loadGmAccounts(gameBean.getGameid(), gameBean.getGamename());
                    } else {
                        LoginActivityV1.start(getContext());
                    }
                }
            });
        } else {
            rlGm.setVisibility(View.GONE);
            rlDownView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Posts the game id to the account endpoint. On success, the dialog appears only when the list
     * is non-empty, so an empty result does nothing visible. Failures are only logged. The chosen
     * account id is appended as mg_mem_id to the gmgame/login/<gameId> URL, which opens in
     * ChargeActivityForWap titled with the game name.
     */
    public void loadGmAccounts(final String gameId, final String gameName) {
        MyAccountListRequstBean request = new MyAccountListRequstBean();
        request.setGameid(gameId);
        HttpParamsBuild httpParamsBuild = new HttpParamsBuild(
                GsonUtil.getGson().toJson(request));
        HttpCallbackDecode<MyAccountBean.DataBean> callBack = new HttpCallbackDecode<MyAccountBean.DataBean>(getContext(), httpParamsBuild.getAuthkey()) {
            @Override
            public void onDataSuccess(MyAccountBean.DataBean data) {
                showAccountDialog(data);
            }

            @Override
            public void onFailure(String errorNo, String strMsg) {
                L.log(TAG, errorNo + " " + strMsg);
            }

            public void showAccountDialog(MyAccountBean.DataBean dataBean) {
                if (dataBean != null && dataBean.getList() != null && dataBean.getList().size() > 0) {
                    SelectGmAccountDialog dialog = new SelectGmAccountDialog(new SelectGmAccountDialog.SelectAccountListener() {
                        @Override
                        public void onAccountSelected(int mg_mem_id) {
                            ChargeActivityForWap.start(NewListGameItem.this.getContext(), AppApi.getUrl("gmgame/login/"+gameId+
                                    "?mg_mem_id="+mg_mem_id), gameName, null);
                        }
                    });
                    dialog.show(NewListGameItem.this.getContext(), dataBean);
                }
            }
        };
        // Shows no loading indicator for this request.
        callBack.setShowTs(true);
        callBack.setLoadingCancel(false);
        callBack.setShowLoading(false);
        RxVolley.post(AppApi.getUrl("deal/account/get_accounts"),
                httpParamsBuild.getHttpParams(), callBack);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        // Re-registers when a row that was detached is attached again.
        if (gameBean != null) {
            TasksManager.getImpl().addUpdater(gameBean.getGameid(), this);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Removes the row from updates while it is off screen.
        if (gameBean != null) {
            TasksManager.getImpl().removeUpdater(gameBean.getGameid(), this);
        }
    }

    /**
     * Pending, progress, pause and error all copy the status text and the TasksManager progress
     * for the model's id. Pending also refreshes the download manager list when hosted there.
     */
    @Override
    public void onPending(TasksManagerModel model, int etag, int soFarBytes) {
        tvDownStatus.setText(TasksManager.getImpl().getStatusText(gameBean.getGameid()));
        pbDown.setProgress(TasksManager.getImpl().getProgress(model.getId()));
        refreshDownloadManager();
    }

    @Override
    public void onProgress(TasksManagerModel model, int soFar, int total) {
        tvDownStatus.setText(TasksManager.getImpl().getStatusText(gameBean.getGameid()));
        pbDown.setProgress(TasksManager.getImpl().getProgress(model.getId()));
    }

    /**
     * Completion fills the bar and refreshes the download manager list, as pending does.
     */
    @Override
    public void onCompleted(TasksManagerModel model) {
        tvDownStatus.setText(TasksManager.getImpl().getStatusText(gameBean.getGameid()));
        pbDown.setProgress(100);
        refreshDownloadManager();
    }

    @Override
    public void onPaused(TasksManagerModel model, int status, int progress) {
        tvDownStatus.setText(TasksManager.getImpl().getStatusText(gameBean.getGameid()));
        pbDown.setProgress(TasksManager.getImpl().getProgress(model.getId()));
    }

    @Override
    public void onError(TasksManagerModel model, Throwable e) {
        tvDownStatus.setText(TasksManager.getImpl().getStatusText(gameBean.getGameid()));
        pbDown.setProgress(TasksManager.getImpl().getProgress(model.getId()));
    }

    /**
     * When isChangeDownloadComplete is true, only a hint dialog appears, and its confirm button
     * opens settings. No download starts in that branch. Otherwise a null model means no task
     * exists yet, so one is built from gameBean and sent through requestDownload, while an
     * existing model restarts directly.
     */
    @Override
    public void onStartDownload(TasksManagerModel model, boolean isChangeDownloadComplete) {
        if (isChangeDownloadComplete) {
            new Open4gDownHintDialog().show(getContext(), new Open4gDownHintDialog.ConfirmDialogListener() {
                @Override
                public void onConfirm() {
                    SettingActivity.start(getContext());
                }

                @Override
                public void onCancel() {

                }
            });
        } else {
            if (model == null) {
                model = new TasksManagerModel();
                model.setGameId(gameBean.getGameid());
                model.setGameIcon(gameBean.getIcon());
                model.setGameName(gameBean.getGamename());
                // This branch runs only when isChangeDownloadComplete is false, so the flag is
                // always 1 here.
                model.setNetworkFlag(isChangeDownloadComplete ? 0 : 1);
                model.setGameSize(gameBean.getSize());

                requestDownload(model);
            } else {
                DownloadHelper.startDownload(model);
            }
        }
    }

    /**
     * Month-day pattern used for the first-charge window; screenWidth is filled in initView.
     */
    SimpleDateFormat dateFormat = new SimpleDateFormat("MM-dd");
    int screenWidth = 0;

    /**
     * Posts the game id to game/down with a loading indicator. A null result or an empty list
     * shows the "暂无下载地址" toast.
     */
    private void requestDownload(final TasksManagerModel model){
        GameDownRequestBean requestBean = new GameDownRequestBean();
        requestBean.setGameid(model.getGameId());
        HttpParamsBuild httpParamsBuild = new HttpParamsBuild(
                GsonUtil.getGson().toJson(requestBean));
        HttpCallbackDecode<GameDownResult> httpCallBack = new HttpCallbackDecode<GameDownResult>(this.getContext(), httpParamsBuild.getAuthkey()) {
            @Override
            public void onDataSuccess(GameDownResult data) {
                showDownloadOptions(data);
            }

            public void showDownloadOptions(final GameDownResult data) {
                if (data == null) {
                    T.showToast(NewListGameItem.this.getContext(), "暂无下载地址");
                    return;
                }
                List<GameDownResult.GameDown> list = data.getList();
                if (list == null || list.size() == 0) {
                    T.showToast(NewListGameItem.this.getContext(), "暂无下载地址");
                } else if (list.size() == 1) {
                    GameDownResult.GameDown gameDown = list.get(0);
                    if ("1".equals(gameDown.getType())) {
                        if (!TextUtils.isEmpty(gameDown.getUrl())) {
                            model.setUrl(gameDown.getUrl());
                            // The download count is stored as a string on the model.
                            model.setDownCount("" + data.getDowncnt());
                            model.setGameSize(gameBean.getSize());
                            DownloadHelper.startDownload(model);
                        } else {
                            T.showToast(NewListGameItem.this.getContext(), "暂无下载地址");
                        }
                    } else {
                        WebViewActivity.start(NewListGameItem.this.getContext(),
                                "游戏下载", gameDown.getUrl());
                    }
                } else {
                    // With several addresses the user picks one, and the chosen URL is filled into
                    // the same model before the download starts.
                    DownAddressSelectDialogUtil.showSelectDialog(NewListGameItem.this.getContext(), list, new DownAddressSelectDialogUtil.SelectAddressListener() {

                        @Override
                        public void onSelect(String url) {
                            model.setUrl(url);
                            model.setDownCount("" + data.getDowncnt());
                            model.setGameSize(gameBean.getSize());
                            DownloadHelper.startDownload(model);
                        }
                    });
                }
            }
        };


        httpCallBack.setShowTs(true);
        httpCallBack.setLoadingCancel(false);
        httpCallBack.setShowLoading(true);

        RxVolley.post(AppApi.getUrl("game/down"), httpParamsBuild.getHttpParams(), httpCallBack);
    }

    /**
     * Only takes effect when this row is hosted directly in DownloadmanagerActivityV1; any other
     * context is ignored.
     */
    private void refreshDownloadManager() {
        Context context = getContext();
        if (context instanceof DownloadmanagerActivityV1) {
            DownloadmanagerActivityV1 activity = (DownloadmanagerActivityV1) context;
            activity.updateDownloadList();
        }
    }

    /**
     * Both status resets take the current text from TasksManager and show a full bar, matching the
     * initial state set in setGameBean.
     */
    @Override
    public void onRefreshStatus() {
        tvDownStatus.setText(TasksManager.getImpl().getStatusText(gameBean.getGameid()));
        pbDown.setProgress(100);
    }

    @Override
    public void onResetStatus() {
        tvDownStatus.setText(TasksManager.getImpl().getStatusText(gameBean.getGameid()));
        pbDown.setProgress(100);
    }

    /**
     * The status tap hands the game id and this row to DownloadHelper. The row tap opens the
     * detail screen. The icon tap opens a one-image viewer at index 0.
     */
    @OnClick({R.id.tv_down_status,R.id.iv_game_img,R.id.game_list_item})
    public void onClick(View view){

        switch (view.getId()){
            case R.id.tv_down_status:
                if (gameBean != null) {
                    DownloadHelper.handleDownClick(gameBean.getGameid(), this);
                }
                break;
            case R.id.game_list_item:
                if (gameBean != null) {
                    GameDetailV5Activity.start(getContext(),gameBean.getGameid());
                }
                break;
            // Unlike the other two cases, this one reads gameBean without a null check.
            case R.id.iv_game_img:
                ArrayList<String> url = new ArrayList<>();
                url.add(gameBean.getIcon());
                ShowPicVPActivity.start(getContext(),url,0,false);
                break;

        }
    }

    /**
     * Only affects rendering done by a later setGameBean call, because an already filled row is
     * not redrawn.
     */
    public void setIsGm(boolean isGm) {
        this.isGm = isGm;
    }
}
