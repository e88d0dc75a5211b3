/*
 * A list row that shows a recommended game's name, size and icon and takes download events from
 * the task manager through the BaseDownView callbacks. setGameBean stores the game, fills the
 * views and registers the row as the updater for that game id, and attach and detach register and
 * unregister it again. Tapping the row opens the game's detail screen. If a download is asked for
 * with no existing task, requestDownloadUrl posts the game id to the "game/down" endpoint.
 * Depending on the reply it then starts a download, opens a web page or lets the user pick an
 * address. Progress and reset events refresh the download list only when the row's context is that
 * list's activity.
 */
package com.quasanex.app.huov7.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.quasanex.app.huov7.model.GameBean;
import com.quasanex.app.huov7.model.GameDownRequestBean;
import com.quasanex.app.huov7.model.GameDownResult;
import com.quasanex.app.huov7.ui.DownloadmanagerActivityV1;
import com.quasanex.app.huov7.ui.GameDetailV5Activity;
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

public class RecGameItemView extends BaseDownView {
    private static final String TAG = RecGameItemView.class.getSimpleName();
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_game_type)
    TextView tvGameType;
    @BindView(R.id.iv_game_icon)
    RoundedImageView ivGameIcon;
    @BindView(R.id.tv_game_size)
    TextView tvGameSize;
    /**
     * Null until setGameBean runs; the click handler and the attach and detach hooks check for
     * null before using it.
     */
    private GameBean gameBean;

    public RecGameItemView(Context context) {
        super(context);
        initView();
    }

    public RecGameItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public RecGameItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * Every constructor ends here. It forces match-parent width and wrap-content height whether or
     * not layout params exist yet, then inflates the row layout into this view itself.
     */
    private void initView() {
        ViewGroup.LayoutParams layoutParams = getLayoutParams();
        if (layoutParams == null) {
            setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        } else {
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        LayoutInflater.from(getContext()).inflate(R.layout.view_game_rec_item, this, true);
        // This has to follow the inflation, because bind looks up the annotated ids among this
        // view's new children.
        ButterKnife.bind(this);
    }

    public void setGameBean(GameBean gameBean) {
        this.gameBean = gameBean;
        tvName.setText(gameBean.getGamename());
        tvGameSize.setText(gameBean.getSize());
        // Registration is keyed by game id, so the task manager can route status for this game to
        // this row.
        TasksManager.getImpl().addUpdater(gameBean.getGameid(), this);
        GlideDisplay.display(ivGameIcon, gameBean.getIcon(), R.mipmap.ic_launcher);
        updateStatus();
    }

    private void updateStatus(){

    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if(gameBean!=null){
            // Registers again on reattach, because onDetachedFromWindow removed the row.
            TasksManager.getImpl().addUpdater(gameBean.getGameid(), this);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if(gameBean!=null){
            // Unregisters once the row leaves the window, so the task manager stops calling into a
            // view that is off screen.
            TasksManager.getImpl().removeUpdater(gameBean.getGameid(), this);
        }
    }

    @OnClick({R.id.game_list_item})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.game_list_item:
                if (gameBean != null) {
                    GameDetailV5Activity.start(getContext(), gameBean.getGameid());
                }
                break;
        }
    }

    @Override
    public void onRefreshStatus() {

    }

    @Override
    public void onPending(TasksManagerModel model, int finished, int total) {
    }

    @Override
    public void onProgress(TasksManagerModel model, int finished, int total) {
        // Progress and removal only matter to the download list, so they refresh it only when this
        // row sits inside DownloadmanagerActivityV1.
        refreshDownloadList();
    }

    @Override
    public void onPaused(TasksManagerModel model, int finished, int total) {

    }

    @Override
    public void onResetStatus() {
        refreshDownloadList();
    }

    @Override
    public void onCompleted(TasksManagerModel model) {

    }

    @Override
    public void onError(TasksManagerModel model, Throwable e) {

    }

    @Override
    public void onStartDownload(final TasksManagerModel tasksManagerModel, boolean show4gHint) {
        // When the 4G hint is needed, no download starts. Confirm only opens the settings screen,
        // and cancel does nothing.
        if (show4gHint) {
            new Open4gDownHintDialog().show(getContext(), new Open4gDownHintDialog.ConfirmDialogListener() {
                @Override
                public void onConfirm() {
                    SettingActivity.start(RecGameItemView.this.getContext());
                }

                @Override
                public void onCancel() {

                }
            });
        } else {
            // With no task yet, a model is built from gameBean and the URL must be fetched first.
            // An existing task already has one and goes straight to DownloadHelper.
            if(tasksManagerModel==null){
                TasksManagerModel model = new TasksManagerModel();
                //游戏的模型
                model.setGameId(gameBean.getGameid());
                model.setGameIcon(gameBean.getIcon());
                model.setGameName(gameBean.getGamename());
                // This branch runs only when show4gHint is false, so the flag is always 1 here.
                model.setNetworkFlag(show4gHint ? 0 : 1);
                model.setIntro(gameBean.getOneword());
                model.setGameSize(gameBean.getSize());

                //去请求
                requestDownloadUrl(model);
            }else{
                DownloadHelper.startDownload(tasksManagerModel);
            }

        }
    }

    private void requestDownloadUrl(final TasksManagerModel model) {
        //先获取下载地址
        GameDownRequestBean downRequest = new GameDownRequestBean();
        downRequest.setGameid(model.getGameId());
        // The request body is the JSON of a bean that holds only the game id. The callback is
        // built with the auth key from the same builder that makes the request params.
        HttpParamsBuild httpParamsBuild = new HttpParamsBuild(GsonUtil.getGson().toJson(downRequest));

        final HttpCallbackDecode<GameDownResult> callback = new HttpCallbackDecode<GameDownResult>(getContext(),
                httpParamsBuild.getAuthkey()) {

            @Override
            public void onDataSuccess(GameDownResult result) {
                handleDownResult((GameDownResult) result);
            }

            public void handleDownResult(final GameDownResult result) {
                if (result != null) {
                    // An empty or missing list and a null result all give the same "no address"
                    // toast. Exactly one entry of type "1" with a URL starts the download, and one
                    // of type "1" without a URL gives the toast. One entry of any other type opens
                    // its URL in the web view. Two or more entries open a picker, and the download
                    // starts with the chosen URL.
                    if (result.getList() != null && result.getList().size() != 0) {

                        if (result.getList().size() == 1) {
                            GameDownResult.GameDown gameDown = (GameDownResult.GameDown) result.getList().get(0);
                            //1只有一个
                            if ("1".equals(gameDown.getType())) {
                                if (!TextUtils.isEmpty(gameDown.getUrl())) {

                                    model.setUrl(gameDown.getUrl());
                                    // The download count goes into the model as a string, for
                                    // example 1200 becomes "1200".
                                    model.setDownCount(result.getDowncnt() + "");
                                    // The size is read from gameBean again when the reply arrives,
                                    // not from the value set before the request.
                                    model.setGameSize(RecGameItemView.this.gameBean.getSize());

                                    DownloadHelper.startDownload(model);

                                } else {
                                    com.liang530.log.T.show(RecGameItemView.this.getContext(), "暂无下载地址");
                                }
                            } else {
                                //2.打开应用内部
                                WebViewActivity.start(RecGameItemView.this.getContext(), "游戏下载", gameDown.getUrl());
                            }
                        } else {
                            // Each choice in the picker fills the model the same way as the
                            // single-entry path, so either route hands DownloadHelper a model with
                            // URL, count and size set.
                            DownAddressSelectDialogUtil.showSelectDialog(RecGameItemView.this.getContext(), result.getList(), new DownAddressSelectDialogUtil.SelectAddressListener() {
                                @Override
                                public void onSelect(String url) {
                                    model.setUrl(url);
                                    model.setDownCount(result.getDowncnt() + "");
                                    model.setGameSize(RecGameItemView.this.gameBean.getSize());
                                    DownloadHelper.startDownload(model);
                                }
                            });
                        }
                    } else {
                        com.liang530.log.T.show(RecGameItemView.this.getContext(), "暂无下载地址");
                    }
                } else {
                    com.liang530.log.T.show(RecGameItemView.this.getContext(), "暂无下载地址");
                }
            }
        };
        // The flags are set before the post so they apply from the moment the request is sent.
        callback.setShowTs(true);
        callback.setLoadingCancel(false);
        callback.setShowLoading(true);

        // AppApi.getUrl turns the relative path "game/down" into the full endpoint address.
        RxVolley.post(AppApi.getUrl("game/down"), httpParamsBuild.getHttpParams(),
                callback);
    }

    private void refreshDownloadList(){
        Context context = getContext();
        // The instanceof check means a row shown on any other screen does nothing here. So does a
        // row whose context only wraps that activity.
        if(context instanceof DownloadmanagerActivityV1){
            DownloadmanagerActivityV1 activity= (DownloadmanagerActivityV1) context;
            activity.updateDownloadList();


        }
    }

}
