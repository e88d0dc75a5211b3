/*
 * Binds the header row of the latest-for-sale list. Nothing is read from the bean; binding only
 * attaches a click handler to the sort view that shows a sort dialog.
 */
package com.quasanex.app.huov7.provider;

import android.support.annotation.NonNull;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.model.NewSaleTopBean;
import com.quasanex.app.huov7.view.ChangeSortDialog;

import me.drakeet.multitype.ItemViewProvider;

/**
 * 交易页"最新出售"的标题行；"排序"选择列表的排序
 */
public class DealNewSaleViewProvider extends ItemViewProvider<NewSaleTopBean, DealNewSaleViewProvider.ViewHolder> {

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new ViewHolder(inflater.inflate(R.layout.item_deal_new_sale_top, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull NewSaleTopBean bean) {
        holder.tvSort.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cast requires the list to sit in a FragmentActivity context. The dialog is
                // created with newInstance(0) and shown through that activity's support fragment
                // manager under the tag "sort".
                ChangeSortDialog.newInstance(0)
                        .show(((FragmentActivity) v.getContext()).getSupportFragmentManager(), "sort");
            }
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        View tvSort;

        ViewHolder(View itemView) {
            super(itemView);
            tvSort = itemView.findViewById(R.id.tv_sort);
        }
    }
}
