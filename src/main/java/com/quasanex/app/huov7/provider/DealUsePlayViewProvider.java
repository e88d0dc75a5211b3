/*
 * Binds a row that holds a nested horizontal RecyclerView of played games. The holder sets a
 * horizontal LinearLayoutManager once. Each bind builds a fresh MultiTypeAdapter over the bean's
 * list, registers DealUserPlayItemViewProvider for ListBean in its non-vertical, non-clickable
 * mode, and attaches the adapter.
 */
package com.quasanex.app.huov7.provider;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.model.MyGameBean;

import me.drakeet.multitype.ItemViewProvider;
import me.drakeet.multitype.MultiTypeAdapter;

/**
 * 交易页"我玩过的游戏"：横向的游戏列表
 */
public class DealUsePlayViewProvider extends ItemViewProvider<MyGameBean.DataBean, DealUsePlayViewProvider.ViewHolder> {

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new ViewHolder(inflater.inflate(R.layout.item_deal_use_play, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull MyGameBean.DataBean data) {
        // Because a new adapter is made on every bind, the inner list is rebuilt whenever this row
        // is rebound.
        MultiTypeAdapter adapter = new MultiTypeAdapter(data.getList());
        adapter.register(MyGameBean.DataBean.ListBean.class, new DealUserPlayItemViewProvider(false, false));
        holder.rvGames.setAdapter(adapter);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        RecyclerView rvGames;

        ViewHolder(View itemView) {
            super(itemView);
            rvGames = (RecyclerView) itemView.findViewById(R.id.rv_games);
            // The layout manager is set at holder creation rather than in binding, because it
            // stays with the view for the holder's whole life.
            rvGames.setLayoutManager(new LinearLayoutManager(itemView.getContext(), LinearLayoutManager.HORIZONTAL, false));
        }
    }
}
