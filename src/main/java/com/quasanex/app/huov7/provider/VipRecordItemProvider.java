/*
 * Supplies the MultiType list cell for one VipRecordList.VipRecord: onCreateViewHolder inflates
 * item_vip_record through createViewHolder, and onBindViewHolder sends each record to bindRecord,
 * which fills the five TextViews with the username, duration and unit, create date, real amount
 * and end date.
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
import com.quasanex.app.huov7.model.VipRecordList;

import java.text.SimpleDateFormat;
import java.util.Date;

import me.drakeet.multitype.ItemViewProvider;

/**
 * Vip状态记录
 */

public class VipRecordItemProvider extends ItemViewProvider<VipRecordList.VipRecord, VipRecordItemProvider.ViewHolder> {


    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull VipRecordList.VipRecord item) {
        bindRecord(holder, item);
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return createViewHolder(inflater, parent);
    }

    @NonNull
    protected ViewHolder createViewHolder(@NonNull LayoutInflater inflater,
                                          @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_vip_record, parent, false);
        return new ViewHolder(root);
    }

    protected void bindRecord(@NonNull ViewHolder holder, @NonNull VipRecordList.VipRecord item) {
        // A new formatter per bind keeps it local to this call; dates come out in the device's
        // default time zone, so one timestamp can show a different day elsewhere.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        holder.tvAccount.setText(item.getUsername());


        holder.tvDay.setText(item.getDuration_month() + item.getUnit());
        // Times arrive in seconds and Date wants milliseconds; the long literal keeps the product
        // in long, so 1500000000 becomes 1500000000000 instead of overflowing int.
        holder.tvTime.setText(sdf.format(new Date(item.getCreate_time() * 1000l)));
        // Turning the amount into a String selects the CharSequence overload of setText rather
        // than setText(int), which would read a number as a resource id.
        holder.tvPrice.setText(item.getReal_amount() + "");
        holder.tvEndTime.setText((sdf.format(new Date(item.getEnd_time() * 1000L))));
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_account)
        TextView tvAccount;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_day)
        TextView tvDay;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.tv_end_time)
        TextView tvEndTime;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }
}
