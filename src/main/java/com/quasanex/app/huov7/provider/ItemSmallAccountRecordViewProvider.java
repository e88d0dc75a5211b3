/*
 * Displays one small-account recycle record from a SmallAccount bean as a list row, with a redeem
 * action for eligible records. The adapter's create and bind calls go to inflateViewHolder and
 * bindSmallAccount, which format the amounts, recycle rate, time and status into the row. When
 * back_status is 2 the redeem text is shown. Tapping it opens ChargeActivityForWap on the
 * recycle/payback endpoint with the record id.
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
import com.quasanex.app.huov7.http.AppApi;
import com.quasanex.app.huov7.model.SmallAccount;
import com.quasanex.app.huov7.pay.ChargeActivityForWap;

import me.drakeet.multitype.ItemViewProvider;

public class ItemSmallAccountRecordViewProvider extends ItemViewProvider {


    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_account)
        TextView tvAccount;
        @BindView(R.id.tv_real_charge)
        TextView tvRealCharge;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.tv_game_name)
        TextView tvGameName;
        @BindView(R.id.tv_recycle_count)
        TextView tvRecycleCount;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_recycle_statue)
        TextView tvRecycleStatus;
        @BindView(R.id.tv_reback)
        TextView tvReBack;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }


    @NonNull
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {

        return inflateViewHolder(inflater, parent);
    }

    @Override
    protected void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @NonNull Object item) {

        bindSmallAccount((ViewHolder) holder, (SmallAccount) item);
    }

    @NonNull
    protected ViewHolder inflateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_small_account_record, parent, false);
        return new ViewHolder(view);
    }

    protected void bindSmallAccount(@NonNull final ViewHolder holder, @NonNull final SmallAccount smallAccount) {


        // Despite their names, tvAccount receives the game name and tvGameName receives the
        // nickname.
        holder.tvAccount.setText(smallAccount.getGame_name());
        holder.tvRealCharge.setText("实际充值：" + smallAccount.getSum_money() + "元");
        // amount is parsed as a double, so "12" shows as "12.0元". A non-numeric string throws
        // NumberFormatException and a null throws NullPointerException.
        holder.tvPrice.setText(Double.parseDouble(smallAccount.getAmount()) + "元");
        holder.tvGameName.setText("小号昵称：" + smallAccount.getNickname());
        // The rate is scaled to a percentage and then cast to int, which truncates: 0.5 gives
        // "50%" and 0.355 gives "35%".
        String scale = (int) (smallAccount.getRate() * 100.0F) + "%";
        holder.tvRecycleCount.setText("回收比例：" + scale);
        holder.tvTime.setText(smallAccount.getCreate_time());

        // Only status 2 shows the success text; every other value, including unknown codes, shows
        // the failure text.
        String status = 2 == smallAccount.getStatus() ? "成功" : "失败";
        holder.tvRecycleStatus.setText(status);
        holder.tvReBack.setVisibility(2 == smallAccount.getBack_status() ? View.VISIBLE : View.GONE);

        // The listener is attached even when the button is gone. A gone view takes no clicks, so
        // only rows with back_status 2 can start a redeem.
        holder.tvReBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ChargeActivityForWap.start(holder.itemView.getContext(), AppApi.getUrl("recycle/payback"), "赎回小号", smallAccount.getId());
            }
        });
    }

}
