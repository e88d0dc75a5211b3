/*
 * Shows rebate order records in a RecyclerView, one row per ListBean, backed by an in-memory list
 * that the refresh framework fills through updateItems. updateItems forwards to refreshData, which
 * either replaces or extends the list and then redraws every row. onBindViewHolder reads the item
 * at the row's position and writes its status text, real amount, pay name, order id and formatted
 * creation time into the holder's views. getData and isEmpty report on that same list.
 */
package com.quasanex.app.huov7.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.rebate.model.GameRebateOrderListResualtBean;
import com.liang530.views.refresh.mvc.IDataAdapter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class RebateApplyOrderRcyAadapter extends RecyclerView.Adapter implements IDataAdapter {
    @Override
    public void updateItems(Object data, boolean isRefresh) {
        // The data must be a List (or null); anything else fails this cast with a
        // ClassCastException.
        refreshData((List<GameRebateOrderListResualtBean.ListBean>) data,isRefresh);
    }

    @Override
    public Object getData() {
        return getRebateOrders();
    }

    /**
     * Sole backing store for the rows; getRebateOrders hands out this same object.
     */
    List<GameRebateOrderListResualtBean.ListBean> rebateOrders;

    public RebateApplyOrderRcyAadapter() {
        rebateOrders = new ArrayList<>();
    }


    static class OrderViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_orderid)
        TextView tvOrderid;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_money_hint)
        TextView tvMoneyHint;
        @BindView(R.id.tv_cost_yuan)
        TextView tvCostYuan;
        @BindView(R.id.tv_status)
        TextView tvStatus;
        @BindView(R.id.tv_pay_type)
        TextView tvPayType;

        OrderViewHolder(View view) {
            super(view);
            // Fills the six annotated fields through the generated binding class.
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing false keeps the parent's layout params without attaching the view, since
        // RecyclerView adds it itself.
        return new OrderViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_rebate_apply_order_record, parent, false));


    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // Status "1" is pending, "2" success and any other value failed, as in the records list.
        String status = rebateOrders.get(position).getStatus();
        ((OrderViewHolder) holder).tvStatus.setText("1".equals(status) ? "待处理" : "2".equals(status) ? "成功" : "失败");
        ((OrderViewHolder) holder).tvCostYuan.setText(rebateOrders.get(position).getReal_amount()+"");
        ((OrderViewHolder) holder).tvPayType.setText(rebateOrders.get(position).getPayname());
        ((OrderViewHolder) holder).tvOrderid.setText(rebateOrders.get(position).getOrder_id());
        try{
            Date date = new Date();
            // Create time is taken as seconds and scaled to milliseconds, so 1500000000 becomes
            // 1500000000000; the pattern below renders it in the device's default time zone.
            date.setTime(rebateOrders.get(position).getCreate_time()*1000l);

            ((OrderViewHolder) holder).tvTime.setText(new SimpleDateFormat("yyyy/MM/dd HH:mm").format(date));
        }catch (Exception e){
            // Any failure while reading or formatting the time still sets "未知", so a recycled row
            // never keeps the previous item's time.
            e.printStackTrace();
            ((OrderViewHolder) holder).tvTime.setText("未知");
        }
    }

    @Override
    public int getItemCount() {
        return rebateOrders.size();
    }

    public void refreshData(List<GameRebateOrderListResualtBean.ListBean> data, boolean clearData) {
        // True (a refresh) replaces the contents; false appends the new page after the existing
        // rows.
        if(clearData){
            rebateOrders.clear();
        }
        // Null data adds nothing, but the list is still redrawn, so a refresh with null leaves it
        // empty.
        if(data != null){
            rebateOrders.addAll(data);
        }
        // Redraws all rows rather than only the appended range.
        notifyDataSetChanged();
    }

    public List<GameRebateOrderListResualtBean.ListBean> getRebateOrders() {
        return rebateOrders;
    }

    @Override
    public boolean isEmpty() {
        return rebateOrders.isEmpty();
    }

}
