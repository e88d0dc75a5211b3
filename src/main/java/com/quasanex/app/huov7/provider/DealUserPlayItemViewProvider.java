/*
 * Binds one played game, either as a vertical row or as a cell in a horizontal strip, showing its
 * icon and name. When openSale is set, a tap starts SaleAccountActivity with the game's id, icon
 * and name. Both flags are final, so the layout and click behaviour are fixed for each provider
 * instance.
 */
package com.quasanex.app.huov7.provider;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.liang530.utils.GlideDisplay;
import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.model.MyGameBean;
import com.quasanex.app.huov7.ui.SaleAccountActivity;

import me.drakeet.multitype.ItemViewProvider;

/**
 * 我玩过的一个游戏；点击去卖这个游戏的小号
 */
public class DealUserPlayItemViewProvider extends ItemViewProvider<MyGameBean.DataBean.ListBean, DealUserPlayItemViewProvider.ViewHolder> {
    /**
     * Chooses the inflated layout: item_account_game when true, item_deal_play_game otherwise.
     * Both layouts must contain iv_game_icon and tv_game_name for the holder lookups to succeed.
     */
    private final boolean vertical;
    private final boolean openSale;

    /**
     * @param vertical 竖排的一行（否则为横向列表中的一格）
     * @param openSale 点击去卖小号
     */
    public DealUserPlayItemViewProvider(boolean vertical, boolean openSale) {
        this.vertical = vertical;
        this.openSale = openSale;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new ViewHolder(inflater.inflate(vertical ? R.layout.item_account_game : R.layout.item_deal_play_game, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull final MyGameBean.DataBean.ListBean game) {
        GlideDisplay.display(holder.ivGameIcon, game.getIcon(), R.mipmap.icon_load);
        holder.tvGameName.setText(game.getGamename());
        // Passing null when openSale is false clears any listener left on a recycled view. The
        // anonymous listener captures the final game of this bind.
        holder.itemView.setOnClickListener(!openSale ? null : new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SaleAccountActivity.start(v.getContext(), game.getGameid(), game.getIcon(), game.getGamename());
            }
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivGameIcon;
        TextView tvGameName;

        ViewHolder(View itemView) {
            super(itemView);
            ivGameIcon = (ImageView) itemView.findViewById(R.id.iv_game_icon);
            tvGameName = (TextView) itemView.findViewById(R.id.tv_game_name);
        }
    }
}
