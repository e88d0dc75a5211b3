/*
 * Renders one TjAdTop item as a list row: an auto-scrolling image banner plus five fixed shortcut
 * rows that open other screens. A holder is built once in createViewHolder, which applies any
 * banner height set earlier. It is then filled in bindData on every bind, which replaces all click
 * handlers and hands the item's banner list to the banner. The click handler reads that same
 * banner list again when tapped, so a page position maps straight to a list entry.
 */
package com.quasanex.app.huov7.provider;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.model.AdImage;
import com.quasanex.app.huov7.model.TjAdTop;
import com.quasanex.app.huov7.share.ui.MakeMoneyActivity;
import com.quasanex.app.huov7.ui.CouponDetailActivity;
import com.quasanex.app.huov7.ui.GameDetailV5Activity;
import com.quasanex.app.huov7.ui.GameListActivity;
import com.quasanex.app.huov7.ui.GiftDetailActivity;
import com.quasanex.app.huov7.ui.StartServerActivity;
import com.quasanex.app.huov7.ui.WebViewActivity;
import com.quasanex.app.huov7.view.MBanner;
import com.liang530.views.convenientbanner.holder.CBViewHolderCreator;
import com.liang530.views.convenientbanner.listener.OnItemClickListener;

import me.drakeet.multitype.ItemViewProvider;

public class TjAdTopViewProvider extends ItemViewProvider<TjAdTop, TjAdTopViewProvider.ViewHolder> {
    /**
     * Banner height in pixels as given to setBannerHeight; 0 means keep the height from the
     * layout. It is read only when a holder is created, so changing it later affects only holders
     * made afterwards.
     */
    private int bannerHeight;
    @NonNull
    @Override
    protected TjAdTopViewProvider.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return createViewHolder(inflater, parent);
    }

    @NonNull
    protected TjAdTopViewProvider.ViewHolder createViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_tj_module_top, parent, false);
        TjAdTopViewProvider.ViewHolder holder = new TjAdTopViewProvider.ViewHolder(root);
        if (bannerHeight != 0) {
            // If the banner has no layout params yet, new ones are made with full width and the
            // set height; otherwise only the height is overwritten, keeping the width and the
            // params type from the layout.
            ViewGroup.LayoutParams layoutParams = holder.convenientBanner.getLayoutParams();
            if (layoutParams == null) {
                layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, bannerHeight);
            } else {
                layoutParams.height = bannerHeight;
            }
            holder.convenientBanner.setLayoutParams(layoutParams);
        }
        return holder;
    }

    @Override
    protected void onBindViewHolder(@NonNull TjAdTopViewProvider.ViewHolder holder, @NonNull final TjAdTop item) {
        bindData(holder, item);
    }

    protected void bindData(@NonNull TjAdTopViewProvider.ViewHolder holder, @NonNull final TjAdTop item) {
        final Context context = holder.itemView.getContext();
        // setOnClickListener replaces any earlier listener, so rebinding a recycled holder leaves
        // exactly one handler per row.
        holder.llBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The three game-list rows differ only in the title string and the last argument,
                // "1", "2" or "3"; the zeros and null are passed unchanged to
                // GameListActivity.start.
                GameListActivity.start(v.getContext(),"BT版",0,0,0,0,0,null,"1");
            }
        });

        holder.llPojie.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GameListActivity.start(v.getContext(),"破解版",0,0,0,0,0,null,"2");
            }
        });

        holder.llVip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GameListActivity.start(v.getContext(),"满VIP版",0,0,0,0,0,null,"3");
            }
        });
        holder.llKaifu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StartServerActivity.start(v.getContext());
            }
        });
        holder.llFenxiang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MakeMoneyActivity.start(v.getContext());
            }
        });
        holder.convenientBanner.setPages(new CBViewHolderCreator() {
            @Override
            public Object createHolder() {
                return createImageHolder();
            }
            public NetImageHolderView createImageHolder() {
                return new NetImageHolderView();
            }
        }, item.getBannerList()).setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // position indexes the same banner list given to setPages. Type "1" opens the ad's
                // url in a web view, "2" to "4" pass the target as a string to a detail screen,
                // and any other type does nothing on click.
                AdImage adImage = item.getBannerList().get(position);
                if ("1".equals(adImage.getType())) {
                    WebViewActivity.start(context, "",adImage.getUrl());
                } else if ("2".equals(adImage.getType())) {
                    GameDetailV5Activity.start(context, ""+adImage.getTarget());
                } else if ("3".equals(adImage.getType())) {
                    GiftDetailActivity.start(context, ""+adImage.getTarget());
                } else if ("4".equals(adImage.getType())) {
                    CouponDetailActivity.start(context, ""+adImage.getTarget());
                }
            }
        });
        // Auto-scroll is only changed while the banner is idle: with 3 banners it starts turning
        // every 3000 ms, and with 0 or 1 it is stopped. A banner already turning is left as is,
        // even if the new list has one entry.
        if (!holder.convenientBanner.isTurning()) {
            if (item.getBannerList().size() > 1) {
                holder.convenientBanner.startTurning(3000L);
            } else {
                holder.convenientBanner.stopTurning();
            }
        }
    }


    /**
     * 设置banner高度
     */
    public void setBannerHeight(int bannerHeight) {
        this.bannerHeight = bannerHeight;
    }


    /**
     * Holds the banner and the five shortcut rows; ButterKnife.bind fills the fields from the
     * annotated ids.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.convenientBanner)
        MBanner convenientBanner;
        @BindView(R.id.ll_bt)
        LinearLayout llBt;
        @BindView(R.id.ll_pojie)
        LinearLayout llPojie;
        @BindView(R.id.ll_vip)
        LinearLayout llVip;
        @BindView(R.id.ll_kaifu)
        LinearLayout llKaifu;
        @BindView(R.id.ll_fenxiang)
        LinearLayout llFenxiang;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Runs after binding because convenientBanner is null until ButterKnife.bind fills it;
            // the transformer is set once per holder, not on every bind.
            convenientBanner.setPageTransformer(new MBanner.ZoomOutPageTransformer());
        }
    }
}
