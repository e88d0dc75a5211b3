/*
 * Binds one account-for-sale row of a multi-type list. The constructors fix three display flags,
 * and onCreateViewHolder inflates the row layout once per holder. onBindViewHolder fills the icon,
 * title, server line, price and listing time from a ListBean, then installs a click handler that
 * opens the goods detail screen for that item's id. The flags are final, so one provider instance
 * shows every row it binds the same way.
 */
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
import com.quasanex.app.huov7.ui.GoodsDetailActivity;
import com.liang530.utils.GlideDisplay;

import java.text.SimpleDateFormat;
import java.util.Date;

import me.drakeet.multitype.ItemViewProvider;

/**
 * 出售的小号一行：游戏图标、标题、游戏名与区服、价格、上架时间；点击看小号详情
 */
public class DealNewSaleItemViewProvider extends ItemViewProvider<ShopListBean.DataBean.ListBean, DealNewSaleItemViewProvider.ViewHolder> {

    private final boolean isMine;
    private final boolean sameGame;
    /**
     * Selects the status label. The value -1, set by the public constructors that don't take a
     * status, means no label, and so does 0, because onBindViewHolder only adds a label when the
     * value is positive.
     */
    private final int status;

    /**
     * @param isMine 我出售的小号
     */
    public DealNewSaleItemViewProvider(boolean isMine) {
        this(isMine, false, -1);
    }

    /**
     * @param sameGame 列表都是同一个游戏的小号，不再显示游戏名
     */
    public DealNewSaleItemViewProvider(boolean isMine, boolean sameGame) {
        this(isMine, sameGame, -1);
    }

    /**
     * @param status 我出售的小号中显示的状态：0 全部，1 出售中，2 已出售
     */
    public DealNewSaleItemViewProvider(boolean isMine, int status) {
        this(isMine, false, status);
    }

    /**
     * All public constructors funnel here. So sameGame is false whenever a status is given, and
     * status is -1 whenever sameGame is given.
     */
    private DealNewSaleItemViewProvider(boolean isMine, boolean sameGame, int status) {
        this.isMine = isMine;
        this.sameGame = sameGame;
        this.status = status;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new ViewHolder(inflater.inflate(R.layout.item_deal_new_sale, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull final ShopListBean.DataBean.ListBean item) {
        GlideDisplay.display(holder.ivGameIcon, item.getIcon(), R.mipmap.icon_load);
        holder.tvTitle.setText(item.getTitle());
        // With sameGame the game name is dropped; otherwise the game name and the server name are
        // joined by one space.
        holder.tvServer.setText(sameGame ? item.getServername() : item.getGamename() + " " + item.getServername());
        holder.tvPrice.setText("¥" + item.getPrice());
        // create_time is treated as seconds and scaled to milliseconds, and the 1000L literal
        // makes the multiply long. A new formatter is built on each bind and formats in the
        // device's default time zone to minute precision.
        String time = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(item.getCreate_time() * 1000L));
        // A label is appended only in the seller's own list with a status above 0. A status of 1
        // gives on sale, and any other positive value gives sold: status 2 yields the time
        // followed by " 已出售".
        holder.tvTime.setText(isMine && status > 0 ? time + (status == 1 ? " 出售中" : " 已出售") : time);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // item is final, so the listener captures the item bound now. Each rebind replaces
                // the listener, so a recycled row opens the id it currently shows.
                GoodsDetailActivity.start(v.getContext(), item.getId());
            }
        });
    }

    /**
     * Looks up the five child views once at creation, so binding needs no further findViewById
     * calls.
     */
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
