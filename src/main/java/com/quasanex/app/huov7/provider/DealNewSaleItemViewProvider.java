package com.quasanex.app.huov7.provider;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.model.ShopListBean;
import com.liang530.utils.GlideDisplay;

import java.text.SimpleDateFormat;
import java.util.Date;

import me.drakeet.multitype.ItemViewProvider;

/**
 * 出售中的小号一行：游戏图标、标题、游戏名与区服、价格、上架时间
 */
public class DealNewSaleItemViewProvider extends ItemViewProvider<ShopListBean.DataBean.ListBean, DealNewSaleItemViewProvider.ViewHolder> {

    private final boolean showGameName;

    /**
     * @param showGameName 是否在区服前显示游戏名
     */
    public DealNewSaleItemViewProvider(boolean showGameName) {
        this.showGameName = showGameName;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new ViewHolder(inflater.inflate(R.layout.item_deal_new_sale, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull ShopListBean.DataBean.ListBean item) {
        GlideDisplay.display(holder.ivGameIcon, item.getIcon(), R.mipmap.icon_load);
        holder.tvTitle.setText(item.getTitle());
        holder.tvServer.setText(showGameName ? item.getGamename() + " " + item.getServername() : item.getServername());
        holder.tvPrice.setText("¥" + item.getPrice());
        holder.tvTime.setText(new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(item.getCreate_time() * 1000L)));
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivGameIcon;
        TextView tvTitle;
        TextView tvServer;
        TextView tvPrice;
        TextView tvTime;

        ViewHolder(View itemView) {
            super(itemView);
            ivGameIcon = (ImageView) itemView.findViewById(R.id.iv_game_icon);
            tvTitle = (TextView) itemView.findViewById(R.id.tv_title);
            tvServer = (TextView) itemView.findViewById(R.id.tv_server);
            tvPrice = (TextView) itemView.findViewById(R.id.tv_price);
            tvTime = (TextView) itemView.findViewById(R.id.tv_time);
        }
    }
}
