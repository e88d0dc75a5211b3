/*
 * Shows a game task's download or claim button as a progress bar with a status label, and starts
 * the download for tasks that need one. setGameBean picks the state from the game's status string:
 * "1" mirrors a download tracked by TasksManager, "2" offers a claim that goes to the
 * ClickListener, and any other value shows the task as claimed. For status "1" the view registers
 * itself with TasksManager as the listener for that game id while attached, and each callback
 * re-reads the label and progress from TasksManager. Starting a download with no existing task
 * first asks the server for addresses, then starts it, opens a web page, or lets the user choose
 * among several addresses.
 */
package com.quasanex.app.huov7.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.down.ApklDownloadListener;
import com.quasanex.app.huov7.down.DownloadHelper;
import com.quasanex.app.huov7.down.TasksManager;
import com.quasanex.app.huov7.down.TasksManagerModel;
import com.quasanex.app.huov7.http.AppApi;
import com.quasanex.app.huov7.model.GameBean;
import com.quasanex.app.huov7.model.GameDownRequestBean;
import com.quasanex.app.huov7.model.GameDownResult;
import com.quasanex.app.huov7.ui.WebViewActivity;
import com.quasanex.app.huov7.ui.dialog.DownAddressSelectDialogUtil;
import com.game.sdk.http.HttpCallbackDecode;
import com.game.sdk.http.HttpParamsBuild;
import com.game.sdk.util.GsonUtil;
import com.kymjs.rxvolley.RxVolley;
import com.liang530.log.T;

public class GameTaskDownView extends FrameLayout implements ApklDownloadListener {
    private  static final String TAG = GameTaskDownView.class.getSimpleName();
    @BindView(R.id.pb_down)
    ProgressBar pbDown;
    @BindView(R.id.tv_down_status)
    TextView tvDownStatus;
    /**
     * Set only through setGameBean. The download callbacks read its id without a null check, and
     * registration with TasksManager happens only once it is set, either in setGameBean or on
     * attach when it is non-null.
     */
    private GameBean gameBean;
    /**
     * Receives the claim click for status "2". It is supplied together with the game in
     * setGameBean.
     */
    private ClickListener clickListener;

    public interface ClickListener{
        void onReceiveClick();
    }

    public GameTaskDownView(Context context) {
        super(context);
        initView();
    }

    public GameTaskDownView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public GameTaskDownView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * Gives the view full width and content height when it has no layout params yet, and otherwise
     * overwrites the existing params with the same sizes. It then inflates the row into this view.
     */
    private void initView() {
        ViewGroup.LayoutParams params = getLayoutParams();
        if(params == null){
            params =  new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.WRAP_CONTENT);
            setLayoutParams(params);
        } else {
            params.width= LayoutParams.MATCH_PARENT;
            params.height= LayoutParams.WRAP_CONTENT;
        }
        LayoutInflater.from(getContext()).inflate(R.layout.task_game_down,this,true);
        // Binding must come after inflation because pb_down and tv_down_status live in the
        // inflated layout. Binding also wires the bar's click to onClick.
        ButterKnife.bind(this);
    }



    public void setGameBean(GameBean gameBean,ClickListener clickListener) {
        this.clickListener = clickListener;
        this.gameBean = gameBean;
        // Status "1": the label comes from TasksManager's text for this game id and the bar is
        // drawn full, so it looks like a button until the callbacks report progress.
        if(gameBean.getStatus().equals("1")){
            tvDownStatus.setText(TasksManager.getImpl().getStatusText(gameBean.getGameid()));
            if("下载".equals(tvDownStatus.getText().toString().trim())&&!TextUtils.isEmpty(gameBean.getSize())){
                tvDownStatus.setText("下载");
            }
            pbDown.setProgress(100);
            // Registers for this game id's download events. onAttachedToWindow registers again and
            // onDetachedFromWindow removes the registration, so updates stop once the view leaves
            // the window.
            TasksManager.getImpl().addUpdater(gameBean.getGameid(),this);
        }else if(gameBean.getStatus().equals("2")){
            pbDown.setProgress(100);
            pbDown.setProgressDrawable(getContext().getResources().getDrawable(R.drawable.down_rect_pd_yellow_style));
            tvDownStatus.setText("领取");
        }else {
            pbDown.setProgress(0);
            tvDownStatus.setText("已领取");
        }
    }


    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Repeats the registration made in setGameBean, so a view bound before attaching, or
        // reattached after a detach, gets updates again.
        if(gameBean!=null&&gameBean.getStatus().equals("1")){
            TasksManager.getImpl().addUpdater(gameBean.getGameid(),this);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Pairs with the attach registration so TasksManager drops this view when it leaves the
        // window.
        if(gameBean!=null&&gameBean.getStatus().equals("1")){
            TasksManager.getImpl().removeUpdater(gameBean.getGameid(),this);
        }
    }

    @Override
    public void onPending(TasksManagerModel tasksManagerModel, int soFarInt, int totalInt) {
        // The label is looked up by game id. Progress is fetched from TasksManager by the model's
        // id rather than computed from soFarInt and totalInt.
        tvDownStatus.setText(TasksManager.getImpl().getStatusText(gameBean.getGameid()));
        pbDown.setProgress(TasksManager.getImpl().getProgress(tasksManagerModel.getId()));
    }

    @Override
    public void onProgress(TasksManagerModel tasksManagerModel, int soFarInt, int totalInt) {
        tvDownStatus.setText(TasksManager.getImpl().getStatusText(gameBean.getGameid()));
        pbDown.setProgress(TasksManager.getImpl().getProgress(tasksManagerModel.getId()));
    }

    @Override
    public void onCompleted(TasksManagerModel tasksManagerModel) {
        tvDownStatus.setText(TasksManager.getImpl().getStatusText(gameBean.getGameid()));
        // Forces the bar full on completion instead of asking TasksManager for the progress.
        pbDown.setProgress(100);

    }

    @Override
    public void onPaused(TasksManagerModel tasksManagerModel, int soFarInt, int totalInt) {
        tvDownStatus.setText(TasksManager.getImpl().getStatusText(gameBean.getGameid()));
        pbDown.setProgress(TasksManager.getImpl().getProgress(tasksManagerModel.getId()));
    }

    @Override
    public void onError(TasksManagerModel tasksManagerModel, Throwable exception) {
        tvDownStatus.setText(TasksManager.getImpl().getStatusText(gameBean.getGameid()));
        pbDown.setProgress(TasksManager.getImpl().getProgress(tasksManagerModel.getId()));
    }

    @Override
    public void onStartDownload(TasksManagerModel tasksManagerModel, boolean isUpdate) {
        // A null model means no task exists for this game yet. One is built from the game's id,
        // icon, name and size, and its address is fetched from the server. An existing model
        // starts downloading directly.
        if (null == tasksManagerModel) {
            tasksManagerModel = new TasksManagerModel();
            tasksManagerModel.setGameId(gameBean.getGameid());
            tasksManagerModel.setGameIcon(gameBean.getIcon());
            tasksManagerModel.setGameName(gameBean.getGamename());
            // isUpdate true stores network flag 0; false stores 1.
            tasksManagerModel.setNetworkFlag(isUpdate?0:1);
            tasksManagerModel.setGameSize(gameBean.getSize());
            requestDownload(tasksManagerModel);
        } else {
            DownloadHelper.startDownload(tasksManagerModel);
        }
    }

    /**
     * Posts the game id as JSON to game/down, and the decoded result decides how the download
     * starts. The callback captures tasksManagerModel and fills in the URL, download count and
     * size before starting it.
     */
    private void requestDownload(final TasksManagerModel tasksManagerModel) {
        GameDownRequestBean gameDownRequestBean = new GameDownRequestBean();
        gameDownRequestBean.setGameid(tasksManagerModel.getGameId());
        HttpParamsBuild httpParamsBuild = new HttpParamsBuild(GsonUtil
                .getGson().toJson(gameDownRequestBean));
        HttpCallbackDecode<GameDownResult> httpCallback =
                new HttpCallbackDecode<GameDownResult>(getContext(), httpParamsBuild.getAuthkey()) {
                    @Override
                    public void onDataSuccess(GameDownResult data) {
                        handleResult(data);

                    }

                    /**
                     * 展示 结果
                     */
                    public void handleResult(final GameDownResult result) {

                        // A null result, or a null or empty list, only shows a "暂无下载地址" toast and
                        // starts no task.
                        if (result == null) {
                            T.showToast(GameTaskDownView.this.getContext(),"暂无下载地址");
                            return;
                        }

                        if (result.getList() == null || result.getList().size() == 0) {
                            T.showToast(GameTaskDownView.this.getContext(),"暂无下载地址");
                        } else if (result.getList().size() == 1) {
                            // 只有一条地址
                            GameDownResult.GameDown one = result.getList().get(0);
                            // With exactly one address, type "1" means a direct download of its
                            // URL, and an empty URL falls back to the same toast. Any other type
                            // opens the URL in WebViewActivity, titled "游戏下载", instead of
                            // downloading.
                            if ("1".equals(one.getType())) {
                                // 直接下载
                                if (!TextUtils.isEmpty(one.getUrl())) {
                                    tasksManagerModel.setUrl(one.getUrl());
                                    tasksManagerModel.setDownCount(result.getDowncnt() + "");
                                    tasksManagerModel.setGameSize(gameBean.getSize());
                                    DownloadHelper.startDownload(tasksManagerModel);
                                } else {
                                    T.showToast(GameTaskDownView.this.getContext(),"暂无下载地址");
                                }
                            } else {
                                WebViewActivity.start(GameTaskDownView.this.getContext(), "游戏下载",
                                        one.getUrl());
                            }
                        } else {
                            // 有多条地址，需要选择
                            DownAddressSelectDialogUtil
                                    .showSelectDialog(GameTaskDownView.this.getContext(), result.getList(),
                                            new DownAddressSelectDialogUtil.SelectAddressListener() {
                                                @Override
                                                public void onSelect(String url) {
                                                    // With two or more addresses, for example three, a
                                                    // selection dialog is shown. The chosen URL fills
                                                    // the same model fields as the single-address path
                                                    // before the download starts.
                                                    tasksManagerModel.setUrl(url);
                                                    tasksManagerModel.setDownCount(result.getDowncnt() + "");
                                                    tasksManagerModel.setGameSize(gameBean.getSize());
                                                    DownloadHelper.startDownload(tasksManagerModel);
                                                }
                                            });
                        }
                    }
                };
        // Shows a loading indicator that cannot be cancelled while the request runs.
        httpCallback.setShowTs(true);
        httpCallback.setLoadingCancel(false);
        httpCallback.setShowLoading(true);
        RxVolley.post(AppApi.getUrl("game/down"), httpParamsBuild.getHttpParams(), httpCallback);
    }

    @Override
    public void onRefreshStatus() {
        tvDownStatus.setText(TasksManager.getImpl().getStatusText(gameBean.getGameid()));
        // Both status resets relabel the view from TasksManager and draw the bar full, matching a
        // fresh status "1" binding.
        pbDown.setProgress(100);
    }

    @Override
    public void onResetStatus() {
        tvDownStatus.setText(TasksManager.getImpl().getStatusText(gameBean.getGameid()));
        pbDown.setProgress(100);

    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Consumes every touch that reaches this view's own handler, so such touches do not pass
        // on to the parent's onTouchEvent.
        return true;
    }

    @OnClick({R.id.pb_down})
    public void onClick(View view) {
        switch(view.getId()) {
            case R.id.pb_down:
                //下载
                if(gameBean!=null){
                    // For status "1", hands the click to DownloadHelper with this view as the
                    // listener; this leads back to callbacks such as onStartDownload. For status
                    // "2", calls the ClickListener, which must be non-null in that state.
                    if(gameBean.getStatus().equals("1")){
                        DownloadHelper.handleDownClick(gameBean.getGameid(), this);
                    } else if(gameBean.getStatus().equals("2")){
                        clickListener.onReceiveClick();
                    }
                }
                break;
        }
    }
}
