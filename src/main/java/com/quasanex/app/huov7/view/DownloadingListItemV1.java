/*
 * A list row view that shows one download task's icon, name, status, progress bar, speed and byte
 * counts, and keeps them current by registering itself with the TasksManager singleton as the
 * updater for the task's game id. setModel moves that registration from the old model to the new
 * one, and attaching to or detaching from the window adds or removes it again, so a row off screen
 * stops receiving callbacks. The download callbacks mostly read status and progress text back from
 * TasksManager by game id, using their own arguments for byte counts and speed. Clicks on the row,
 * the status label or the delete label open the detail screen, hand the task to DownloadHelper, or
 * confirm and delete the task.
 */
package com.quasanex.app.huov7.view;

import android.content.Context;
import android.text.format.Formatter;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.quasanex.app.huov7.ui.DownloadmanagerActivityV1;
import com.quasanex.app.huov7.ui.GameDetailV5Activity;
import com.quasanex.app.huov7.ui.dialog.ConfirmDialogUtil;
import com.liang530.log.L;
import com.liang530.utils.GlideDisplay;
import com.liang530.views.imageview.roundedimageview.RoundedImageView;

import org.greenrobot.eventbus.EventBus;

public class DownloadingListItemV1 extends BaseDownView {
    /**
     * Prefix for the log lines written when the manager screen is refreshed.
     */
    private static final String logTag = DownloadingListItemV1.class.getSimpleName();
    @BindView(R.id.iv_game_img)
    RoundedImageView ivGameImg;
    @BindView(R.id.tv_game_name)
    TextView tvGameName;
    @BindView(R.id.tv_totle)
    TextView tv_totle;
    @BindView(R.id.tv_progress)
    TextView tvProgress;
    @BindView(R.id.pb_down)
    ProgressBar pbDown;
    @BindView(R.id.tv_down_status)
    TextView tvDownStatus;
    @BindView(R.id.tv_delete)
    TextView tvDelete;
    @BindView(R.id.game_list_item)
    RelativeLayout gameListItem;

    public DownloadingListItemV1(Context context) {
        super(context);
        init();
    }

    public DownloadingListItemV1(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public DownloadingListItemV1(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    /**
     * Task currently shown; null until setModel is called, and every callback below dereferences
     * it without a check, so setModel must run before any updater callback.
     */
    private TasksManagerModel model;

    /**
     * Width and height are forced to match-parent and wrap-content before inflating, so the row
     * fills the list width even when it is built in code with no params.
     */
    private void init() {
        ViewGroup.LayoutParams params = getLayoutParams();
        if (params == null) {
            setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        } else {
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        LayoutInflater.from(getContext()).inflate(R.layout.item_download_list_v1, this, true);
        // Binding must follow the inflate, since the @BindView ids only exist once the layout has
        // been attached to this view.
        ButterKnife.bind(this);
    }

    /**
     * The previous model's updater is removed first, so a recycled row does not keep receiving
     * callbacks for the task it showed before.
     */
    public void setModel(TasksManagerModel model) {
        if (this.model != null) {
            TasksManager.getImpl().removeUpdater(this.model.getGameId(), this);
        }
        this.model = model;
        tvDownStatus.setText(TasksManager.getImpl().getStatusText(model.getGameId()));
        pbDown.setProgress(100);

        // Registered after the field is assigned, so callbacks that fire right away already see
        // the new model.
        TasksManager.getImpl().addUpdater(model.getGameId(), this);
        tvGameName.setText(model.getGameName());
        GlideDisplay.display(ivGameImg, model.getGameIcon(), R.mipmap.ic_launcher);
        tvProgress.setText(TasksManager.getImpl().getProgressText(model.getGameId()));
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        // Re-registers after a detach had removed the updater; the null check covers a row
        // attached before any model is set.
        if (null != model) {
            TasksManager.getImpl().addUpdater(model.getGameId(), this);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        if (null != model) {
            TasksManager.getImpl().removeUpdater(model.getGameId(), this);
        }
    }

    /**
     * When total is zero the byte label is left unchanged; otherwise 5242880 of 10485760 bytes
     * shows as roughly "5 MB/10 MB". The manager screen is then asked to refresh, as it is on
     * completion.
     */
    @Override
    public void onPaused(TasksManagerModel task, int sofar, int total) {
        tvDownStatus.setText(TasksManager.getImpl().getStatusText(model.getGameId()));
        pbDown.setProgress(TasksManager.getImpl().getProgress(task.getId()));
        tvProgress.setText(TasksManager.getImpl().getProgressText(model.getGameId()));
        if (0 != total) {
            tv_totle.setText(
                    Formatter.formatFileSize(getContext(), sofar) + "/" + Formatter
                            .formatFileSize(getContext(), total));
        }
        refreshManagerActivity();
    }

    @Override
    public void onProgress(TasksManagerModel task, int sofar, int total) {
        tvDownStatus.setText(TasksManager.getImpl().getStatusText(model.getGameId()));
        pbDown.setProgress(TasksManager.getImpl().getProgress(task.getId()));
        // The speed is multiplied by 1000 before being formatted as a byte size, so a speed of 250
        // is formatted as 250000 bytes, followed by the per-second suffix.
        tvProgress.setText(Formatter.formatFileSize(getContext(), task.getSpeed() * 1000L) + "/秒");
        if (0 != total) {
            tv_totle.setText(
                    Formatter.formatFileSize(getContext(), sofar) + "/" + Formatter
                            .formatFileSize(getContext(), total));
        }
    }

    @Override
    public void onCompleted(TasksManagerModel task) {
        tvDownStatus.setText(TasksManager.getImpl().getStatusText(model.getGameId()));
        pbDown.setProgress(100);
        tvProgress.setText(TasksManager.getImpl().getProgressText(model.getGameId()));
        tv_totle.setText(task.getSize());
        refreshManagerActivity();
    }

    @Override
    public void onPending(TasksManagerModel task, int soFarBytes, int totalBytes) {
        tvDownStatus.setText(TasksManager.getImpl().getStatusText(model.getGameId()));
        tvProgress.setText(TasksManager.getImpl().getProgressText(model.getGameId()));
        pbDown.setProgress(TasksManager.getImpl().getProgress(task.getId()));
        // Before the total is known, the label falls back to the task's size text.
        if (0 != totalBytes) {

            tv_totle.setText(
                    Formatter.formatFileSize(getContext(), soFarBytes) + "/" + Formatter
                            .formatFileSize(getContext(), totalBytes));
        } else {
            tv_totle.setText(task.getSize());
        }
    }

    @Override
    public void onError(TasksManagerModel task, Throwable ex) {
        tvDownStatus.setText(TasksManager.getImpl().getStatusText(model.getGameId()));
        pbDown.setProgress(TasksManager.getImpl().getProgress(task.getId()));
        tvProgress.setText(TasksManager.getImpl().getProgressText(model.getGameId()));
        tv_totle.setText(task.getSize());
    }

    /**
     * 刷新下载管理界面
     */
    private void refreshManagerActivity() {
        Context context = getContext();
        L.log(logTag + " 当前是下载管理界面，需要更新界面" + context);
        if (context instanceof DownloadmanagerActivityV1) {
            L.log(logTag + " 当前是下载管理界面，需要更新界面,调用了更新方法");
            ((DownloadmanagerActivityV1) context).updateDownloadList();
        }
    }

    @Override
    public void onRefreshStatus() {
        tvDownStatus.setText(TasksManager.getImpl().getStatusText(model.getGameId()));
        pbDown.setProgress(100);
    }

    @Override
    public void onResetStatus() {
        tvDownStatus.setText(TasksManager.getImpl().getStatusText(model.getGameId()));
        pbDown.setProgress(100);
        tvProgress.setText(TasksManager.getImpl().getProgressText(model.getGameId()));
    }

    @OnClick({R.id.game_list_item, R.id.tv_down_status, R.id.tv_delete})
    public void onClick(View view) {
        if (model == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_down_status:
                DownloadHelper.handleDownClick(model.getGameId(),this);
                break;
            case R.id.game_list_item:
                GameDetailV5Activity.start(getContext(), model.getGameId());
                break;
            case R.id.tv_delete:
                new ConfirmDialogUtil().show(getContext(), "是否删除游戏 " + model.getGameName(), new ConfirmDialogUtil.Listener() {
                    @Override
                    public void onConfirm() {
                        // Deletion runs only on confirm, and the "updateDownListData" string is
                        // posted on the default EventBus so its subscribers can reload their list.
                        TasksManager.getImpl().deleteTask(model);
                        EventBus.getDefault().post("updateDownListData");
                    }
                });
                break;
        }
    }
}
