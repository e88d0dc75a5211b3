/*
 * Shows coin income records in a RecyclerView, inflating each row from item_coin_record and
 * binding the remark, a formatted time and a signed amount. getItems() hands out the live backing
 * list, so any change a caller makes to it must be followed by a notify call before the rows
 * update. Subclasses change only the sign, by overriding sign().
 */
package com.quasanex.app.huov7.share.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.rebate.model.CoinRecordListBean;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 平台币收益记录：说明、时间、数量
 */
public class CoinIncomeListRcyAadapter extends RecyclerView.Adapter<CoinIncomeListRcyAadapter.RecordHolder> {
    /**
     * Final and exposed through getItems(), so callers edit this one list in place rather than
     * replacing it.
     */
    private final List<CoinRecordListBean.ListBean> items = new ArrayList<>();

    public List<CoinRecordListBean.ListBean> getItems() {
        return items;
    }

    @Override
    public RecordHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecordHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_coin_record, parent, false));
    }

    @Override
    public void onBindViewHolder(RecordHolder holder, int position) {
        CoinRecordListBean.ListBean record = items.get(position);
        holder.tvRemark.setText(record.getRemark());
        // create_time is in seconds, and multiplying by 1000L turns it into the milliseconds Date
        // expects while keeping the product in long arithmetic.
        holder.tvTime.setText(new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(record.getCreate_time() * 1000L)));
        // For example, gold 50 shows as +50 here and as -50 in the spend subclass.
        holder.tvGold.setText(sign() + record.getGold());
    }

    /**
     * 数量前的符号：收益为 "+"
     */
    protected String sign() {
        return "+";
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class RecordHolder extends RecyclerView.ViewHolder {
        TextView tvRemark;
        TextView tvTime;
        TextView tvGold;

        RecordHolder(View itemView) {
            super(itemView);
            tvRemark = (TextView) itemView.findViewById(R.id.tv_remark);
            tvTime = (TextView) itemView.findViewById(R.id.tv_time);
            tvGold = (TextView) itemView.findViewById(R.id.tv_gold);
        }
    }
}
