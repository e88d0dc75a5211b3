/*
 * Binds GameBean rows for rebate applications using a RebateListGameItem_Apply custom view built
 * in code. When showApplyButton is set, tapping a row opens ApplyRebateActivity with the game's
 * id, the game's name and the username of the last saved login. That username is read from the
 * SDK's login store at click time, not at bind time.
 */
package com.quasanex.app.huov7.provider;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.game.sdk.db.impl.UserLoginInfodao;
import com.quasanex.app.huov7.model.GameBean;
import com.quasanex.app.huov7.rebate.ui.ApplyRebateActivity;
import com.quasanex.app.huov7.rebate.view.RebateListGameItem_Apply;

import me.drakeet.multitype.ItemViewProvider;

/**
 * 可申请返利的游戏一行；点击进入申请返利
 */
public class GameItemViewProvider_Apply extends ItemViewProvider<GameBean, GameItemViewProvider_Apply.ViewHolder> {
    private final boolean showApplyButton;

    public GameItemViewProvider_Apply(boolean showApplyButton) {
        this.showApplyButton = showApplyButton;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new ViewHolder(new RebateListGameItem_Apply(parent.getContext()));
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull final GameBean gameBean) {
        ((RebateListGameItem_Apply) holder.itemView).setGameBean(gameBean);
        // Null is set when the flag is off, so a recycled row keeps no earlier listener. gameBean
        // is final so the listener can capture it.
        holder.itemView.setOnClickListener(!showApplyButton ? null : new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ApplyRebateActivity.start(v.getContext(), gameBean.getGameid(), gameBean.getGamename(),
                        UserLoginInfodao.getInstance(v.getContext()).getLastLoginInfo().username);
            }
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
