/*
 * Renders a GameRecBean as a vertical RecyclerView built in code, with one GameItemViewProvider
 * row per game. The holder creates the list and its layout manager once. Each bind copies the
 * bean's games into a new Items list and attaches a fresh adapter.
 */
package com.quasanex.app.huov7.provider;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.quasanex.app.huov7.model.GameBean;
import com.quasanex.app.huov7.model.GameRecBean;
import com.quasanex.app.huov7.util.CustomLinearLayoutManager;

import me.drakeet.multitype.ItemViewProvider;
import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

/**
 * “猜你喜欢”：推荐的游戏一行一个
 */
public class GameRecListProvider extends ItemViewProvider<GameRecBean, GameRecListProvider.ViewHolder> {

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        RecyclerView list = new RecyclerView(parent.getContext());
        // Uses the project's CustomLinearLayoutManager in vertical, non-reversed orientation.
        list.setLayoutManager(new CustomLinearLayoutManager(parent.getContext(), CustomLinearLayoutManager.VERTICAL, false));
        return new ViewHolder(list);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull GameRecBean item) {
        // The games are copied into a separate Items collection. Later additions to or removals
        // from the bean's own list do not reach the adapter.
        Items items = new Items();
        items.addAll(item.getGameBeanList());
        MultiTypeAdapter adapter = new MultiTypeAdapter(items);
        adapter.register(GameBean.class, new GameItemViewProvider());
        ((RecyclerView) holder.itemView).setAdapter(adapter);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ViewHolder(RecyclerView itemView) {
            super(itemView);
        }
    }
}
