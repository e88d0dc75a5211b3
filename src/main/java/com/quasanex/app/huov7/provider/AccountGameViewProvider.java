/*
 * Binds GameBean items to rows of a multitype RecyclerView list. onCreateViewHolder inflates a row
 * and caches its icon and name views in ViewHolder, and onBindViewHolder fills those views for
 * each item. The openAccounts flag, fixed at construction, decides whether rows respond to clicks.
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
import com.quasanex.app.huov7.model.GameBean;
import com.quasanex.app.huov7.ui.AccountListActivity;

import me.drakeet.multitype.ItemViewProvider;

/**
 * 有小号出售的游戏一行：图标、名称；点击看这个游戏出售中的小号
 */
public class AccountGameViewProvider extends ItemViewProvider<GameBean, AccountGameViewProvider.ViewHolder> {
    private final boolean openAccounts;

    /**
     * @param openAccounts 点击时打开游戏的小号列表
     */
    public AccountGameViewProvider(boolean openAccounts) {
        this.openAccounts = openAccounts;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // attachToRoot is false because RecyclerView attaches the row itself; parent is still
        // passed so the layout params resolve against it.
        return new ViewHolder(inflater.inflate(R.layout.item_account_game, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull final GameBean gameBean) {
        GlideDisplay.display(holder.ivGameIcon, gameBean.getIcon(), R.mipmap.icon_load);
        holder.tvGameName.setText(gameBean.getGamename());
        // The listener is reset on every bind, and set to null when openAccounts is false. This
        // clears any listener a recycled row still carries from an earlier bind.
        holder.itemView.setOnClickListener(!openAccounts ? null : new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes "normal" along with the game's name and id. gameBean is final so this
                // listener can capture it.
                AccountListActivity.start(v.getContext(), "normal", gameBean.getGamename(), gameBean.getGameid());
            }
        });
    }

    /**
     * Looks up the two views once per row, so each bind reuses them instead of calling
     * findViewById again.
     */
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
