/*
 * Shows rebate application records in a RecyclerView and feeds them through IDataAdapter, whose
 * updateItems either replaces or appends to the backing list. Each row shows the application time,
 * order id, game name and amount, plus a status label picked from the status code. A reason row
 * appears only for failed records, and a query button opens RebateApplyOrderRecordActivity with
 * the record's id.
 */
package com.quasanex.app.huov7.rebate.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.rebate.model.GameRebateOrderListResualtBean;
import com.quasanex.app.huov7.ui.RebateApplyOrderRecordActivity;
import com.liang530.views.refresh.mvc.IDataAdapter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ApplyRecordRcyAadapter extends RecyclerView.Adapter implements IDataAdapter {

    /**
     * Backing list read by getItemCount, isEmpty and every bind; getData and getItems return this
     * same list, not a copy.
     */
    List<GameRebateOrderListResualtBean.ListBean> items = new ArrayList<>();

    @Override
    public void updateItems(Object items, boolean isRefresh) {
        // The cast makes this call resolve to the List overload below rather than recurse; any
        // other type throws ClassCastException.
        updateItems((List<GameRebateOrderListResualtBean.ListBean>) items, isRefresh);
    }

    @Override
    public Object getData() {
        return getItems();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder( ViewGroup parent, int viewType) {
        View contentView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_apply_record,parent,false);
        return new RecordViewHolder(contentView);
    }

    @Override
    public void onBindViewHolder( RecyclerView.ViewHolder holder, final int position) {
        RecordViewHolder vh= (RecordViewHolder) holder;
        vh.tvQuary.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RebateApplyOrderRecordActivity.start(view.getContext(),items.get(position).getId()+"");
            }
        });
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        // create_time is in seconds; multiplying by 1000L gives milliseconds in long, shown in the
        // default time zone as year-month-day hour:minute.
        vh.tvTime.setText("申请时间：  "+sdf.format(new Date(items.get(position).getCreate_time()*1000L)));
        vh.tvOrderId.setText("申请单号：  "+items.get(position).getOrder_id());
        vh.tvGameName.setText("游戏名称：  "+items.get(position).getGamename());
        vh.tvMoney.setText(items.get(position).getAmount()+"元");
        String status = "";
        // Putting the literal first lets a null status fall through to the failure branch instead
        // of throwing. Status "1" shows as pending and "2" as success; every other value counts as
        // failure.
        if ("1".equals(items.get(position).getStatus())){
            status = "待处理";
            // Every branch sets the reason row's visibility because holders are recycled; a holder
            // last used for a failed record would otherwise keep its reason showing.
            vh.llReason.setVisibility(View.GONE);
        }else if ("2".equals(items.get(position).getStatus())){
            status = "成功";
            vh.llReason.setVisibility(View.GONE);
        }else{
            status = "失败";
            vh.llReason.setVisibility(View.VISIBLE);
            vh.tvReason.setText(items.get(position).getReason());
        }
        vh.tvStatus.setText(status);

    }


    @Override
    public int getItemCount() {
        return items.size();
    }

    public void updateItems(List<GameRebateOrderListResualtBean.ListBean> gameList, boolean isRefresh) {
        // A refresh empties the list first so the new page replaces it; otherwise the page is
        // appended, e.g. 10 held plus 10 received gives 20.
        if (isRefresh) {
            items.clear();
        }
        items.addAll(gameList);
        // Redraws every row, since no changed item range is tracked.
        notifyDataSetChanged();
    }

    public List<GameRebateOrderListResualtBean.ListBean> getItems() {
        return items;
    }


    static class RecordViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_order_id)
        TextView tvOrderId;
        @BindView(R.id.tv_game_name)
        TextView tvGameName;
        @BindView(R.id.tv_money)
        TextView tvMoney;
        @BindView(R.id.tv_quary)
        TextView tvQuary;
        @BindView(R.id.tv_status)
        TextView tvStatus;
        @BindView(R.id.ll_reason)
        LinearLayout llReason;
        @BindView(R.id.tv_reason)
        TextView tvReason;

        RecordViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public boolean isEmpty() {
        return items.isEmpty();
    }
}
