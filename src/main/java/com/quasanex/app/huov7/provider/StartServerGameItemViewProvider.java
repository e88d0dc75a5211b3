/*
 * Draws each start-server game entry with a StartServiceListItem built in code instead of an
 * inflated layout. The ViewHolder keeps that view typed, so bind can call setGameBean without a
 * cast. A tap ignores the bound game and only posts the fixed String
 * "CommentFragmentActivityFinish" on the default EventBus.
 */
package com.quasanex.app.huov7.provider;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quasanex.app.huov7.model.StartServerGameBean;
import com.quasanex.app.huov7.view.StartServiceListItem;

import me.drakeet.multitype.ItemViewProvider;

import org.greenrobot.eventbus.EventBus;

public class StartServerGameItemViewProvider extends ItemViewProvider<StartServerGameBean, StartServerGameItemViewProvider.ViewHolder> {
    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // The row view is created with the parent's context and without layout params, so its size
        // comes from the list's defaults.
        return new ViewHolder(new StartServiceListItem(parent.getContext()));
    }

    @Override
    protected void onBindViewHolder(@NonNull final ViewHolder holder, @NonNull StartServerGameBean item) {
        holder.listItem.setGameBean(item);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
				//通知宿主页面关闭
               EventBus.getDefault().post("CommentFragmentActivityFinish");
            }
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder{

        StartServiceListItem listItem;
        ViewHolder(StartServiceListItem itemView) {
            super(itemView);
            this.listItem = itemView;
        }
    }
}
