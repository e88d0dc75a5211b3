/*
 * The download button at the bottom of a game detail page, showing a progress bar and a status
 * text for the game's download task. setGameBean registers the view with TasksManager as the
 * updater for that game id, and the task callbacks then redraw through showStatus. A click goes to
 * DownloadHelper.handleDownClick. When onStartDownload is then called without a task, the view
 * asks the game/down endpoint for addresses and chooses how to start from the answer. The
 * registration is removed when the game changes or the view leaves the window.
 */
package com.quasanex.app.huov7.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.game.sdk.http.HttpCallbackDecode;
import com.game.sdk.http.HttpParamsBuild;
import com.game.sdk.util.GsonUtil;
import com.kymjs.rxvolley.RxVolley;
import com.liang530.log.T;
import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.down.BaseDownView;
import com.quasanex.app.huov7.down.DownloadHelper;
import com.quasanex.app.huov7.down.TasksManager;
import com.quasanex.app.huov7.down.TasksManagerModel;
import com.quasanex.app.huov7.http.AppApi;
import com.quasanex.app.huov7.model.GameBean;
import com.quasanex.app.huov7.model.GameDownRequestBean;
import com.quasanex.app.huov7.model.GameDownResult;
import com.quasanex.app.huov7.ui.WebViewActivity;
import com.quasanex.app.huov7.ui.dialog.DownAddressSelectDialogUtil;

import java.util.List;

/**
 * 游戏详情底部的下载按钮：进度和状态文字随下载任务变化
 */
public class GameDetailDownView extends BaseDownView implements View.OnClickListener {
    private ProgressBar pbDown;
    private TextView tvDownStatus;
    /**
     * Stays null until setGameBean is called; until then onClick does nothing.
     */
    private GameBean gameBean;

    public GameDetailDownView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_game_detail_down, this, true);
        pbDown = (ProgressBar) findViewById(R.id.pb_down);
        tvDownStatus = (TextView) findViewById(R.id.tv_down_status);
        setOnClickListener(this);
    }

    public void setGameBean(GameBean gameBean) {
        // The old game's updater entry is removed first, so the view never stays registered under
        // two game ids.
        if (this.gameBean != null) {
            TasksManager.getImpl().removeUpdater(this.gameBean.getGameid(), this);
        }
        this.gameBean = gameBean;
        TasksManager.getImpl().addUpdater(gameBean.getGameid(), this);
        // Draws the current state at once instead of waiting for the next task callback.
        onRefreshStatus();
    }

    @Override
    public void onClick(View v) {
        if (gameBean != null) {
            DownloadHelper.handleDownClick(gameBean.getGameid(), this);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Unregisters so that TasksManager stops calling a view that is no longer in the window.
        if (gameBean != null) {
            TasksManager.getImpl().removeUpdater(gameBean.getGameid(), this);
        }
    }

    private void showStatus(int progress) {
        // The text comes from TasksManager by game id, so gameBean must be set before any callback
        // reaches this method.
        tvDownStatus.setText(TasksManager.getImpl().getStatusText(gameBean.getGameid()));
        pbDown.setProgress(progress);
    }

    @Override
    public void onPending(TasksManagerModel model, int soFar, int total) {
        // Progress is read from TasksManager by task id, not computed from soFar and total.
        showStatus(TasksManager.getImpl().getProgress(model.getId()));
    }

    @Override
    public void onProgress(TasksManagerModel model, int soFar, int total) {
        showStatus(TasksManager.getImpl().getProgress(model.getId()));
    }

    @Override
    public void onCompleted(TasksManagerModel model) {
        // A finished task shows a full bar. onRefreshStatus and onResetStatus below also pass 100,
        // leaving the status text to tell the states apart.
        showStatus(100);
    }

    @Override
    public void onPaused(TasksManagerModel model, int soFar, int total) {
        showStatus(TasksManager.getImpl().getProgress(model.getId()));
    }

    @Override
    public void onError(TasksManagerModel model, Throwable e) {
        showStatus(TasksManager.getImpl().getProgress(model.getId()));
    }

    @Override
    public void onRefreshStatus() {
        showStatus(100);
    }

    @Override
    public void onResetStatus() {
        showStatus(100);
    }

    @Override
    public void onStartDownload(TasksManagerModel model, boolean showNetworkHint) {
        // A task that already exists is started again directly, with no address lookup.
        if (model != null) {
            DownloadHelper.startDownload(model);
            return;
        }
        // A new task is filled from the game's id, name, icon and size. The URL and download count
        // are added once the server replies.
        final TasksManagerModel newModel = new TasksManagerModel();
        newModel.setGameId(gameBean.getGameid());
        newModel.setGameName(gameBean.getGamename());
        newModel.setGameIcon(gameBean.getIcon());
        newModel.setGameSize(gameBean.getSize());
        GameDownRequestBean requestBean = new GameDownRequestBean();
        requestBean.setGameid(gameBean.getGameid());
        HttpParamsBuild httpParamsBuild = new HttpParamsBuild(GsonUtil.getGson().toJson(requestBean));
        // The decoder is given the auth key of the same HttpParamsBuild that encoded the request.
        HttpCallbackDecode<GameDownResult> callback = new HttpCallbackDecode<GameDownResult>(getContext(), httpParamsBuild.getAuthkey()) {
            @Override
            public void onDataSuccess(final GameDownResult data) {
                List<GameDownResult.GameDown> list = data == null ? null : data.getList();
                // Branch order matters. An empty answer, or a single entry with an empty URL,
                // shows a "no download address" toast. A single entry whose type is not "1" opens
                // its URL in a web page, a single entry of type "1" is downloaded, and two or more
                // entries open the address picker. Example: three entries give three choices, and
                // choosing the second downloads the URL of list.get(1).
                if (list == null || list.isEmpty() || list.size() == 1 && TextUtils.isEmpty(list.get(0).getUrl())) {
                    T.showToast(getContext(), "暂无下载地址");
                } else if (list.size() == 1 && !"1".equals(list.get(0).getType())) {
                    WebViewActivity.start(getContext(), "游戏下载", list.get(0).getUrl());
                } else if (list.size() == 1) {
                    download(newModel, list.get(0).getUrl(), data.getDowncnt());
                } else {
                    DownAddressSelectDialogUtil.showSelectDialog(getContext(), list, new DownAddressSelectDialogUtil.SelectAddressListener() {
                        @Override
                        public void onSelect(String url) {
                            download(newModel, url, data.getDowncnt());
                        }
                    });
                }
            }
        };
        callback.setShowLoading(true);
        RxVolley.post(AppApi.getUrl("game/down"), httpParamsBuild.getHttpParams(), callback);
    }

    private void download(TasksManagerModel model, String url, int downCount) {
        model.setUrl(url);
        // The count is stored as text, so 120 becomes "120".
        model.setDownCount("" + downCount);
        DownloadHelper.startDownload(model);
    }
}
