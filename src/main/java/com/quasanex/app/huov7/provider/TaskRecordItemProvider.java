/*
 * Shows one task record per row: game name, level, platform-currency reward and the day it was
 * created. Rows are inflated from item_task_record, and ButterKnife binds their views to the
 * holder. The adapter drives creation and binding through the two overridden hooks, which hand off
 * to protected helpers.
 */
package com.quasanex.app.huov7.provider;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.model.TaskRecordList;

import java.text.SimpleDateFormat;
import java.util.Date;

import me.drakeet.multitype.ItemViewProvider;

public class TaskRecordItemProvider extends ItemViewProvider<TaskRecordList.TaskRecord,TaskRecordItemProvider.ViewHolder> {
    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull TaskRecordList.TaskRecord record) {
        bindRecord(holder, record);
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return createViewHolder(inflater, parent);
    }



    @NonNull
    protected ViewHolder createViewHolder(@NonNull LayoutInflater inflater,@NonNull  ViewGroup parent) {
        return new ViewHolder(inflater.inflate(R.layout.item_task_record, parent, false));
    }

    protected void bindRecord(@NonNull ViewHolder holder, @NonNull final TaskRecordList.TaskRecord record) {
        // Yields day-only text, year then month then day, and uses the device's default time zone.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        holder.tvGameName.setText(record.getGamename());
        // Same suffixes as the task rows: a level of 3 shows "3级" and a reward of 50 shows
        // "50平台币".
        holder.tvTaskLevel.setText(record.getLevel()+"级");
        holder.tvTaskPtb.setText(record.getPtb_cnt()+"平台币");
        // create_time is read as seconds and multiplied by 1000L to give the milliseconds Date
        // expects; the long literal keeps the product in long arithmetic, since e.g. 1,600,000,000
        // × 1000 is far beyond int range.
        holder.tvTime.setText(format.format(new Date(record.getCreate_time()*1000L)));
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_game_name)
        TextView tvGameName;
        @BindView(R.id.tv_task_level)
        TextView tvTaskLevel;
        @BindView(R.id.tv_task_ptb)
        TextView tvTaskPtb;
        @BindView(R.id.tv_time)
        TextView tvTime;
        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
