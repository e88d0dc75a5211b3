/*
 * Binds one gift-pack row from a GiftListItem: the title, the content, and a count of remaining
 * out of total. The views are found once in the holder.
 */
package com.quasanex.app.huov7.provider;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.model.GiftListItem;

import me.drakeet.multitype.ItemViewProvider;
import me.drakeet.multitype.MultiTypeAdapter;

/**
 * 礼包一行：名称、内容、剩余数量
 */
public class GiftListItemViewProviderV4 extends ItemViewProvider<GiftListItem, GiftListItemViewProviderV4.ViewHolder> {
    private final MultiTypeAdapter adapter;

    public GiftListItemViewProviderV4(MultiTypeAdapter adapter) {
        this.adapter = adapter;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Inflated with attachToRoot false, so the RecyclerView attaches the row itself.
        return new ViewHolder(inflater.inflate(R.layout.item_gift_list_v4, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull GiftListItem item) {
        holder.tvGiftName.setText(item.getTitle());
        holder.tvGiftContent.setText(item.getContent());
        // Shows remaining over total: remain 3 and total 10 give "剩余 3/10". The values are joined
        // as returned, with no range check.
        holder.tvGiftRemain.setText("剩余 " + item.getRemain() + "/" + item.getTotal());
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvGiftName;
        TextView tvGiftContent;
        TextView tvGiftRemain;

        ViewHolder(View itemView) {
            super(itemView);
            tvGiftName = (TextView) itemView.findViewById(R.id.tv_gift_name);
            tvGiftContent = (TextView) itemView.findViewById(R.id.tv_gift_content);
            tvGiftRemain = (TextView) itemView.findViewById(R.id.tv_gift_remain);
        }
    }
}
