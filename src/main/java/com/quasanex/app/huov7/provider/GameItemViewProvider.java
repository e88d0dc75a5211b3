/*
 * Binds GameBean rows by handing all rendering to a NewListGameItem custom view. The holder keeps
 * no child references, and binding passes the bean to setGameBean.
 */
package com.quasanex.app.huov7.provider;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.quasanex.app.huov7.model.GameBean;
import com.quasanex.app.huov7.view.NewListGameItem;

import me.drakeet.multitype.ItemViewProvider;

/**
 * 游戏列表一行：NewListGameItem
 */
public class GameItemViewProvider extends ItemViewProvider<GameBean, GameItemViewProvider.ViewHolder> {

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // The row view is built in code, so the inflater is not used. The cast to NewListGameItem
        // in onBindViewHolder relies on this.
        return new ViewHolder(new NewListGameItem(parent.getContext()));
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull GameBean gameBean) {
        ((NewListGameItem) holder.itemView).setGameBean(gameBean);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ViewHolder(NewListGameItem itemView) {
            super(itemView);
        }
    }
}
