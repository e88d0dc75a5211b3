/*
 * Shows an account offered for recycling. Each row gets the game icon through GlideDisplay, the
 * game and account names, the recycle rate, the real amount charged and the recycle price. A tap
 * opens SmallAccountRecyclerActivity with the whole SmallAccount, so that screen works from the
 * same object the row displays.
 */
package com.quasanex.app.huov7.provider;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.model.SmallAccount;
import com.quasanex.app.huov7.ui.SmallAccountRecyclerActivity;
import com.liang530.utils.GlideDisplay;

import me.drakeet.multitype.ItemViewProvider;

public class SmallAccountViewProvider extends ItemViewProvider<SmallAccount, SmallAccountViewProvider.ViewHolder>{
    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_small_account, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull final ViewHolder holder, @NonNull final SmallAccount item) {
        GlideDisplay.display(holder.ivGameIcon, item.getIcon());
        holder.tvGameName.setText(item.getGame_name());
        holder.tvAccount.setText(item.getNickname());
        // The rate is multiplied by 100 and printed in its Java string form before the percent
        // sign, so the model holds a fraction. If the rate is a float or double, 0.5 shows as
        // "回收比例：50.0%".
        holder.tvRecycleCount.setText("回收比例："+item.getRate()*100+"%");
        holder.tvRealCharge.setText("实际充值："+item.getSum_money()+"元");
        // The recycle price gets no label, only 元 appended.
        holder.tvRecyclePrice.setText(item.getAmount()+"元");
        // The listener is set again on every bind. It captures the final holder and item, so it
        // opens the item bound last and takes its context from the row view.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SmallAccountRecyclerActivity.start(holder.itemView.getContext(), item);
            }
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.iv_game_icon)
        ImageView ivGameIcon;
        @BindView(R.id.tv_game_name)
        TextView tvGameName;
        @BindView(R.id.tv_recycle_count)
        TextView tvRecycleCount;
        @BindView(R.id.tv_account)
        TextView tvAccount;
        @BindView(R.id.tv_real_charge)
        TextView tvRealCharge;
        @BindView(R.id.tv_recycle_price)
        TextView tvRecyclePrice;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
