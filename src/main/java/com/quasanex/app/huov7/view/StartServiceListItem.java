/*
 * Renders one game in a server-opening list, showing its icon, name, and opening time with server
 * name, and drives that game's download from the row. The row registers itself with the
 * TasksManager singleton under the game id, so download callbacks update its status text and
 * progress bar, and it unregisters when it is detached from the window. A tap on the status text
 * is passed to DownloadHelper. onStartDownload either shows Open4gDownHintDialog or starts a
 * download, asking the server for addresses when no task model exists yet. setGameBean must be
 * called before any status callback, since they all read gameBean.
 */
package com.quasanex.app.huov7.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.down.BaseDownView;
import com.quasanex.app.huov7.down.DownloadHelper;
import com.quasanex.app.huov7.down.TasksManager;
import com.quasanex.app.huov7.down.TasksManagerModel;
import com.quasanex.app.huov7.http.AppApi;
import com.quasanex.app.huov7.model.GameDownRequestBean;
import com.quasanex.app.huov7.model.GameDownResult;
import com.quasanex.app.huov7.model.StartServerGameBean;
import com.quasanex.app.huov7.ui.DownloadmanagerActivityV1;
import com.quasanex.app.huov7.ui.SettingActivity;
import com.quasanex.app.huov7.ui.WebViewActivity;
import com.quasanex.app.huov7.ui.dialog.DownAddressSelectDialogUtil;
import com.quasanex.app.huov7.ui.dialog.Open4gDownHintDialog;
import com.game.sdk.http.HttpCallbackDecode;
import com.game.sdk.http.HttpParamsBuild;
import com.game.sdk.util.GsonUtil;
import com.kymjs.rxvolley.RxVolley;
import com.liang530.utils.GlideDisplay;
import com.liang530.views.imageview.roundedimageview.RoundedImageView;

import java.text.SimpleDateFormat;
import java.util.Date;

public class StartServiceListItem extends BaseDownView {

    private static final String TAG = StartServiceListItem.class.getSimpleName();


    @BindView(R.id.iv_game_img)
    RoundedImageView ivGameImg;
    @BindView(R.id.tv_game_name)
    TextView tvGameName;
    @BindView(R.id.tv_rate)
    TextView tvRate;
    @BindView(R.id.ll_game_name)
    LinearLayout llGameName;
    @BindView(R.id.tv_msg)
    TextView tvMsg;
    @BindView(R.id.pb_down)
    ProgressBar pbDown;
    @BindView(R.id.tv_down_status)
    TextView tvDownStatus;
    @BindView(R.id.game_list_item)
    RelativeLayout gameListItem;
    @BindView(R.id.tv_start_info)
    TextView tvStartInfo;

    /**
     * Set by setGameBean and null until then, which the attach, detach and click handlers check
     * before using it.
     */
    private StartServerGameBean gameBean;

    public StartServiceListItem(Context context) {
        super(context);
        init();
    }

    public StartServiceListItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public StartServiceListItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }


    private void init() {
        // Forces full width and content height, adjusting existing params in place or creating new
        // ones if the view has none yet.
        ViewGroup.LayoutParams layoutParams = getLayoutParams();
        if(layoutParams == null) {
            setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        } else {
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        // Attaches the inflated row to this view; binding must follow inflation so the ids can be
        // found.
        LayoutInflater.from(getContext()).inflate(R.layout.item_start_server2_list_item, this, true);
        ButterKnife.bind(this);
    }


    public void setGameBean(StartServerGameBean gameBean) {
        this.gameBean = gameBean;
        // The status text comes from the task manager, while the bar is filled to 100 until a
        // progress callback reports otherwise.
        tvDownStatus.setText(TasksManager.getImpl().getStatusText(gameBean.getGameid()));
        pbDown.setProgress(100);
        // Registers at once so a row bound while already attached receives callbacks;
        // onAttachedToWindow registers again for later attachments.
        TasksManager.getImpl().addUpdater(gameBean.getGameid(), this);

        tvGameName.setText(gameBean.getGamename());
        GlideDisplay.display(ivGameImg, gameBean.getIcon(), R.mipmap.icon_load);

        String dateString = null;
        // The trailing space in the pattern separates the time from the server name.
        SimpleDateFormat sdf = new SimpleDateFormat("MM-dd HH:mm ");
        try {
            // starttime holds seconds as text; multiplying by 1000 gives the milliseconds Date
            // expects, so "90" becomes 90000 ms.
            dateString = sdf.format(new Date(Long.parseLong(gameBean.getStarttime()) * 1000));
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        // A non-numeric starttime leaves dateString null, so only the server name is shown.
        if (dateString == null) {
            tvStartInfo.setText(gameBean.getSername());
        } else {
            tvStartInfo.setText(dateString + gameBean.getSername());
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (null != gameBean) {
            TasksManager.getImpl().addUpdater(gameBean.getGameid(), this);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (null != gameBean) {
            // Unregistering on detach stops callbacks to a row that is no longer on screen.
            TasksManager.getImpl().removeUpdater(gameBean.getGameid(), this);
        }
    }

    @Override
    public void onPending(TasksManagerModel model, int current, int total) {
        // Progress is read from the task manager by model id rather than computed from current and
        // total.
        tvDownStatus.setText(TasksManager.getImpl().getStatusText(gameBean.getGameid()));
        pbDown.setProgress(TasksManager.getImpl().getProgress(model.getId()));
        // Pending and completed are the states reported to a hosting download manager screen;
        // progress, pause and error updates are not.
        notifyDownloadManager();

    }

    @Override
    public void onProgress(TasksManagerModel model, int current, int total) {
        tvDownStatus.setText(TasksManager.getImpl().getStatusText(gameBean.getGameid()));
        pbDown.setProgress(TasksManager.getImpl().getProgress(model.getId()));
    }

    @Override
    public void onCompleted(TasksManagerModel model) {
        tvDownStatus.setText(TasksManager.getImpl().getStatusText(gameBean.getGameid()));
        pbDown.setProgress(100);
        notifyDownloadManager();
    }

    @Override
    public void onPaused(TasksManagerModel model, int current, int total) {
        tvDownStatus.setText(TasksManager.getImpl().getStatusText(gameBean.getGameid()));
        pbDown.setProgress(TasksManager.getImpl().getProgress(model.getId()));
    }

    @Override
    public void onError(TasksManagerModel model, Throwable e) {
        tvDownStatus.setText(TasksManager.getImpl().getStatusText(gameBean.getGameid()));
        pbDown.setProgress(TasksManager.getImpl().getProgress(model.getId()));
    }

    @Override
    public void onStartDownload(TasksManagerModel model, boolean is4GAutoStartDown) {
        // When this flag is set, the row only shows the hint dialog; confirming opens the settings
        // screen, and no download starts from this call.
        if(is4GAutoStartDown) {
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
            // No task exists yet for this game, so a model is built from the game data and its
            // download address is fetched from the server; otherwise the existing model is started
            // directly.
            if(model == null) {
                TasksManagerModel newModel = new TasksManagerModel();
                newModel.setGameId(gameBean.getGameid());
                newModel.setGameIcon(gameBean.getIcon());
                /**
                 * 游戏名称
                 */
                newModel.setGameName(gameBean.getGamename());

                // This branch runs only when the flag is false, so the network flag is always 1
                // here.
                newModel.setNetworkFlag(is4GAutoStartDown ? 0 : 1);
                newModel.setGameSize(gameBean.getSize());
                this.startDownload(newModel);

            } else {
                /**
                 * 启动下载
                 */
                DownloadHelper.startDownload(model);
            }
        }
    }

    /**
     * 开始游戏下载
     */
    private void startDownload(final TasksManagerModel model) {
        // Posts the game id as JSON to game/down; the reply's address list decides how the
        // download proceeds.
        GameDownRequestBean bean = new GameDownRequestBean();
        bean.setGameid(model.getGameId());
        HttpParamsBuild httpParamsBuild = new HttpParamsBuild(GsonUtil.getGson().toJson(bean));
        HttpCallbackDecode<GameDownResult> callbackDecode = new HttpCallbackDecode<GameDownResult>(getContext(), httpParamsBuild.getAuthkey()) {
            @Override
            public void onDataSuccess(GameDownResult data) {
                handleResult(data);
            }

            public void handleResult(final GameDownResult result) {
                // A null result or an empty list shows a no-address toast; a single entry is
                // handled directly; several entries open a selection dialog.
                if (result != null) {
                    if (result.getList() == null || result.getList().size() == 0) {
                        com.liang530.log.T.showToast(StartServiceListItem.this.getContext(), "暂无下载地址");
                    } else if (result.getList().size() == 1) {
                        GameDownResult.GameDown gameDown = result.getList().get(0);
                        // Only type "1" is downloaded in the app; any other type opens the URL in
                        // a web view instead.
                        if ("1".equals(gameDown.getType())) {
                            if (!TextUtils.isEmpty(gameDown.getUrl())) {
                                model.setUrl(gameDown.getUrl());
                                // downcnt is stored on the model as text.
                                model.setDownCount("" + result.getDowncnt());
                                /**
                                 * 游戏包大小
                                 */
                                model.setGameSize(gameBean.getSize());
                                DownloadHelper.startDownload(model);
                            } else {
                                com.liang530.log.T.showToast(StartServiceListItem.this.getContext(), "暂无下载地址");
                            }
                        } else {
                            WebViewActivity.start(StartServiceListItem.this.getContext(), "游戏下载", gameDown.getUrl());
                        }

                    } else {
                        // With several addresses the user picks one, and the chosen URL goes
                        // through the same model setup as in the single-address case.
                        DownAddressSelectDialogUtil.showSelectDialog(StartServiceListItem.this.getContext(), result.getList(), new DownAddressSelectDialogUtil.SelectAddressListener() {
                            @Override
                            public void onSelect(String url) {
                                model.setUrl(url);
                                model.setDownCount("" + result.getDowncnt());

                                /**
                                 * 游戏包大小
                                 */
                                model.setGameSize(gameBean.getSize());
                                DownloadHelper.startDownload(model);
                            }
                        });
                    }
                } else {
                    com.liang530.log.T.showToast(StartServiceListItem.this.getContext(), "暂无下载地址");
                }
            }
        };
        callbackDecode.setShowTs(true);
        callbackDecode.setLoadingCancel(false);
        // The callback shows a loading indicator while the request runs.
        callbackDecode.setShowLoading(true);
        RxVolley.post(AppApi.getUrl("game/down"), httpParamsBuild.getHttpParams(), callbackDecode);
    }

    private void notifyDownloadManager() {
        Context context = getContext();
        // Only a DownloadmanagerActivityV1 host is notified; any other context is ignored.
        if(context instanceof DownloadmanagerActivityV1) {
            DownloadmanagerActivityV1 activity = (DownloadmanagerActivityV1) context;
            activity.updateDownloadList();
        }
    }

    @Override
    public void onRefreshStatus() {
        // Refresh and reset both show the current status text with a full bar.
        tvDownStatus.setText(TasksManager.getImpl().getStatusText(gameBean.getGameid()));
        pbDown.setProgress(100);
    }

    @Override
    public void onResetStatus() {
        tvDownStatus.setText(TasksManager.getImpl().getStatusText(gameBean.getGameid()));
        pbDown.setProgress(100);
    }

    @OnClick(R.id.tv_down_status)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_down_status:
                // Ignored until setGameBean has run; the row itself is passed along with the game
                // id.
                if(gameBean != null) {
                    DownloadHelper.handleDownClick(gameBean.getGameid(), this);
                }
                break;
        }
    }
}
