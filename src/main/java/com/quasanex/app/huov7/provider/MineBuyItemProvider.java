/*
 * Shows one purchase record per list row. onCreateViewHolder inflates item_mine_buy, and the
 * ViewHolder binds its seven TextViews. onBindViewHolder then writes the record's order id, game,
 * account, server, pay time, amount and pay method into those views, each after a fixed label.
 * Holders are recycled, so every field is rewritten on each bind and nothing from an earlier
 * record can remain.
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
import com.quasanex.app.huov7.model.ShopListBean;

import java.text.SimpleDateFormat;
import java.util.Date;

import me.drakeet.multitype.ItemViewProvider;

public class MineBuyItemProvider extends ItemViewProvider<ShopListBean.DataBean.ListBean, MineBuyItemProvider.ViewHolder>{
    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // With attachToRoot false, the parent only supplies layout params; the list adds the row
        // itself.
        View view = inflater.inflate(R.layout.item_mine_buy, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull ShopListBean.DataBean.ListBean item) {
        holder.tvOrderId.setText("订单号："+item.getOrder_id());
        holder.tvGameName.setText("游戏："+item.getGamename());
        holder.tvGameAccount.setText("小号："+item.getNickname());
        holder.tvGameArea.setText("区服："+item.getServername());
        final SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        String time = "";
        // A create time of zero or less leaves the time blank, so the label ends right after
        // "支付时间：". Any other value is read as milliseconds since the epoch and shown in the
        // device's default time zone: 60000 shows as 1970-01-01 00:01 on a device set to UTC.
        if (item.getCreate_time() > 0) {
            time = sdf.format(new Date(item.getCreate_time()));
        }
        holder.tvGamePayTime.setText("支付时间："+time);
        // The total price is printed in its string form with 元 appended, and it is not rounded or
        // formatted.
        holder.tvPayMoney.setText("支付金额："+item.getTotal_price()+"元");
        holder.tvPayWay.setText("支付方式："+item.getPayway());
    }

    static class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.tv_order_id)
        TextView tvOrderId;
        @BindView(R.id.tv_game_name)
        TextView tvGameName;
        @BindView(R.id.tv_game_account)
        TextView tvGameAccount;
        @BindView(R.id.tv_game_area)
        TextView tvGameArea;
        @BindView(R.id.tv_game_pay_time)
        TextView tvGamePayTime;
        @BindView(R.id.tv_pay_money)
        TextView tvPayMoney;
        @BindView(R.id.tv_pay_way)
        TextView tvPayWay;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
