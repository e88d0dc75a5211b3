package com.quasanex.app.huov7.down;

/**
 * 一个游戏的下载状态变化，按游戏 id 注册到 TasksManager
 */
public interface ApklDownloadListener {

    /**
     * soFar and total are byte counts from the download library. Each registered listener is
     * called for every change.
     */
    void onPending(TasksManagerModel model, int soFar, int total);

    void onProgress(TasksManagerModel model, int soFar, int total);

    void onCompleted(TasksManagerModel model);

    void onPaused(TasksManagerModel model, int soFar, int total);

    void onError(TasksManagerModel model, Throwable e);

    /**
     * 要开始（或继续）下载时由 DownloadHelper 调用
     *
     * @param model 还没有任务时为 null，需先取下载地址
     * @param showNetworkHint 非 wifi 网络，需先提示
     */
    void onStartDownload(TasksManagerModel model, boolean showNetworkHint);

    /**
     * 任务已下载完成（或已安装），状态文字需刷新
     */
    void onRefreshStatus();

    /**
     * 任务被删除，回到未下载
     */
    void onResetStatus();
}
