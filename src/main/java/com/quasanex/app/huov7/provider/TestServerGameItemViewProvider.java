/*
 * Binds TestGameBean items to NewListGameItem rows built in code for a multi-type RecyclerView
 * list. Creation and binding flow from the adapter hooks into protected helpers, and the row view
 * receives the whole bean and renders it itself. The start time is also parsed as seconds and
 * formatted as month, day, hour and minute.
 */
package com.quasanex.app.huov7.provider;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.quasanex.app.huov7.model.TestGameBean;
import com.quasanex.app.huov7.view.NewListGameItem;

import java.text.SimpleDateFormat;
import java.util.Date;

import me.drakeet.multitype.ItemViewProvider;

public class TestServerGameItemViewProvider extends ItemViewProvider<TestGameBean,TestServerGameItemViewProvider.ViewHolder> {
    SimpleDateFormat dateFormat = new SimpleDateFormat("MM-dd HH:mm ");
    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull TestGameBean item) {
        bindGame(holder,item);
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return createViewHolder(inflater,parent);
    }

    @NonNull
    protected ViewHolder createViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // No layout is inflated; the row view is constructed directly with the parent's context.
        return new ViewHolder(new NewListGameItem(parent.getContext()));
    }

    protected void bindGame(@NonNull ViewHolder holder, @NonNull TestGameBean bean) {
        holder.listItem.setGameBean(bean);
        String gpName = null;
        try {
            // The start-time string is read as seconds and scaled by 1000 to milliseconds before
            // being formatted with the shared pattern.
            gpName = dateFormat.format(new Date(Long.parseLong(bean.getStarttime())*1000));
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        if ("1".equals(bean.getStatus())){
        }
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        NewListGameItem listItem;
        ViewHolder(NewListGameItem itemView) {
            super(itemView);
            listItem=itemView;
        }
    }
}
