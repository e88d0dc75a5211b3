/*
 * Turns a tap on a game's download button into an action, based on the stored task's state in
 * TasksManager. With no task it asks the listener to start, and the listener must first fetch the
 * URL. Installed games are launched, completed ones are installed and running ones are paused. Any
 * other state is handed back to the listener to resume. Install and open start their activities
 * from the application context.
 */
package com.quasanex.app.huov7.down;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;

import com.liang530.application.BaseApplication;
import com.liang530.log.SP;
import com.quasanex.app.huov7.ui.SettingActivity;
import com.liulishuo.filedownloader.model.FileDownloadStatus;

import java.io.File;

/**
 * 下载按钮的点击：按任务的状态开始、暂停、继续、安装或打开
 */
public class DownloadHelper {

    public static void handleDownClick(String gameId, ApklDownloadListener listener) {
        TasksManager manager = TasksManager.getImpl();
        TasksManagerModel model = manager.getByGameId(gameId);
        if (model == null) {
            // A new task has no networkFlag yet, so the hint here is just the current network
            // check.
            listener.onStartDownload(null, isMobileNetwork());
            return;
        }
        int status = manager.getStatus(model);
        // getStatus returns STATUS_INSTALLED in place of completed, so this branch and the next
        // never both match.
        if (status == TasksManager.STATUS_INSTALLED) {
            open(model);
        } else if (status == FileDownloadStatus.completed) {
            install(model);
        } else if (FileDownloadStatus.isIng(status)) {
            manager.pause(model);
        } else {
            // This branch covers paused, error and any other state. Tasks reloaded by
            // TasksManager.init keep the default networkFlag of 1, so they resume without a hint.
            // Only a flag of 0 on a mobile network asks first.
            listener.onStartDownload(model, model.getNetworkFlag() == 0 && isMobileNetwork());
        }
    }

    public static void startDownload(TasksManagerModel model) {
        TasksManager.getImpl().start(model);
    }

    /**
     * 移动网络下，且设置中没有允许移动网络下载
     */
    private static boolean isMobileNetwork() {
        // When the setting allows mobile downloads no hint is needed, so this returns false before
        // checking the network.
        if (SP.getBoolean(SettingActivity.KEY_MOBILE_DOWNLOAD, false)) {
            return false;
        }
        ConnectivityManager manager = (ConnectivityManager) BaseApplication.getInstance()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        // Having no active network counts as not mobile.
        return info != null && info.getType() == ConnectivityManager.TYPE_MOBILE;
    }

    private static void install(TasksManagerModel model) {
        Context context = BaseApplication.getInstance();
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.fromFile(new File(model.getPath())), "application/vnd.android.package-archive");
        // This flag is needed because the application context is not an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    private static void open(TasksManagerModel model) {
        Context context = BaseApplication.getInstance();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(TasksManager.getImpl().getPackageName(model));
        // When the package has no launch intent, the tap has no effect.
        if (intent != null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }
}
