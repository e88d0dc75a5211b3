/*
 * One tab of the download manager, listing download tasks split by state: type 1 shows tasks that
 * are completed or installed, and any other type shows the rest. onLazyCreate builds the list with
 * an inline adapter over models, registers with EventBus and loads once. Whenever the string event
 * "updateDownListData" arrives, the list is rebuilt from TasksManager. The registration is undone
 * in onDestroyViewLazy.
 */
package com.quasanex.app.huov7.ui.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.quasanex.app.huov7.base.AutoLazyFragment;
import com.quasanex.app.huov7.down.TasksManager;
import com.quasanex.app.huov7.down.TasksManagerModel;
import com.quasanex.app.huov7.view.DownloadingListItemV1;
import com.liulishuo.filedownloader.model.FileDownloadStatus;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

/**
 * 下载管理的一页：0 为下载中的任务，1 为已下载完成（可安装或已安装）的任务
 */
public class DownloadGameListFragment extends AutoLazyFragment {

    /**
     * This is the adapter's backing list. It is cleared and refilled in place, so the adapter
     * always keeps the same list object.
     */
    private final List<TasksManagerModel> models = new ArrayList<>();
    private RecyclerView recyclerView;
    private int type;

    public static DownloadGameListFragment newInstance(int type) {
        DownloadGameListFragment fragment = new DownloadGameListFragment();
        Bundle args = new Bundle();
        args.putInt("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void onLazyCreate(Bundle savedInstanceState) {
        super.onLazyCreate(savedInstanceState);
        type = getArguments().getInt("type");
        recyclerView = new RecyclerView(mContext);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                // Each row is a new DownloadingListItemV1 wrapped in an anonymous ViewHolder; the
                // row view does its own binding through setModel.
                return new RecyclerView.ViewHolder(new DownloadingListItemV1(parent.getContext())) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                ((DownloadingListItemV1) holder.itemView).setModel(models.get(position));
            }

            @Override
            public int getItemCount() {
                return models.size();
            }
        });
        setContentView(recyclerView);
        EventBus.getDefault().register(this);
        loadTasks();
    }

    private void loadTasks() {
        models.clear();
        for (TasksManagerModel model : TasksManager.getImpl().getTaskList()) {
            int status = TasksManager.getImpl().getStatus(model);
            // A task counts as done when its status from TasksManager is either completed or
            // installed.
            boolean done = status == FileDownloadStatus.completed || status == TasksManager.STATUS_INSTALLED;
            // A task is kept when its done state matches the tab. With type 1 only done tasks
            // stay; with type 0 only unfinished ones stay.
            if (done == (type == 1)) {
                models.add(model);
            }
        }
        // The whole list is redrawn because rows may have been added, removed or moved to the
        // other tab.
        recyclerView.getAdapter().notifyDataSetChanged();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateDownList(String event) {
        if ("updateDownListData".equals(event)) {
            loadTasks();
        }
    }

    @Override
    protected void onDestroyViewLazy() {
        super.onDestroyViewLazy();
        // Matches the register call in onLazyCreate, so the fragment stops receiving events once
        // its view is gone.
        EventBus.getDefault().unregister(this);
    }
}
