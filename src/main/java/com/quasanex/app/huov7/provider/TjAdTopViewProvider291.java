/*
 * Renders one TjAdTop item as a richer list row: an auto-scrolling banner, six game-category slots
 * and four shortcut rows. The categories are not part of the item; they come from setClassifies
 * and are shared by every row this provider binds. createViewHolder inflates the row and applies
 * any banner height. bindData runs on each bind, writes category labels and icons, replaces all
 * click handlers and loads the banner. Click handlers read the classifies field when tapped, so a
 * later setClassifies changes where taps go before the row is rebound, while labels and icons
 * change only on the next bind.
 */
package com.quasanex.app.huov7.provider;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.model.AdImage;
import com.quasanex.app.huov7.model.GameClassifyListModel;
import com.quasanex.app.huov7.model.TjAdTop;
import com.quasanex.app.huov7.share.ui.MakeMoneyActivity;
import com.quasanex.app.huov7.ui.CouponDetailActivity;
import com.quasanex.app.huov7.ui.GameDetailV5Activity;
import com.quasanex.app.huov7.ui.GiftDetailActivity;
import com.quasanex.app.huov7.ui.LoginActivityV1;
import com.quasanex.app.huov7.ui.SignInActivity;
import com.quasanex.app.huov7.ui.SmallAccountActivity;
import com.quasanex.app.huov7.ui.StartServerActivity;
import com.quasanex.app.huov7.ui.TaskActivity;
import com.quasanex.app.huov7.ui.TypeGameListActivity;
import com.quasanex.app.huov7.ui.WebViewActivity;
import com.quasanex.app.huov7.util.AppLoginControl;
import com.quasanex.app.huov7.view.MBanner;
import com.liang530.utils.GlideDisplay;
import com.liang530.views.convenientbanner.holder.CBViewHolderCreator;
import com.liang530.views.convenientbanner.listener.OnItemClickListener;

import java.util.List;

import me.drakeet.multitype.ItemViewProvider;

public class TjAdTopViewProvider291 extends ItemViewProvider<TjAdTop, TjAdTopViewProvider291.ViewHolder> {
    /**
     * Category list shown in the six slots, in order; only the first six entries are used, and
     * null means no slot is filled. The field keeps the reference it is given.
     */
    private List<GameClassifyListModel.GameClassify> classifies;
    /**
     * Banner height in pixels; 0 keeps the layout's height. It is read only in createViewHolder,
     * so it must be set before holders are created.
     */
    private int bannerHeight;
    @NonNull
    @Override
    protected TjAdTopViewProvider291.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return createViewHolder(inflater, parent);
    }

    @NonNull
    protected TjAdTopViewProvider291.ViewHolder createViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_tj_module_top_291, parent, false);
        TjAdTopViewProvider291.ViewHolder holder = new TjAdTopViewProvider291.ViewHolder(root);
        if (bannerHeight != 0) {
            // Missing params are created with full width and the set height; existing ones only
            // get their height replaced.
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
    protected void onBindViewHolder(@NonNull TjAdTopViewProvider291.ViewHolder holder, @NonNull final TjAdTop item) {
        bindData(holder, item);
    }

    protected void bindData(@NonNull TjAdTopViewProvider291.ViewHolder holder, @NonNull final TjAdTop item) {
        final Context context = holder.itemView.getContext();
        // Slot i is filled only when the list has more than i entries. With 4 categories, slots 1
        // to 4 get a label and icon, and slots 5 and 6 keep whatever they showed before, such as
        // content from an earlier bind of a recycled holder.
        if (classifies != null) {
            if (classifies.size() > 0) {
                holder.tvType1.setText(classifies.get(0).getTypename());
                GlideDisplay.display(holder.ivType1, classifies.get(0).getIcon());
            }

            if (classifies.size() > 1) {
                holder.tvType2.setText(classifies.get(1).getTypename());
                GlideDisplay.display(holder.ivType2, classifies.get(1).getIcon());
            }

            if (classifies.size() > 2) {
                holder.tvType3.setText(classifies.get(2).getTypename());
                GlideDisplay.display(holder.ivType3, classifies.get(2).getIcon());
            }

            if (classifies.size() > 3) {
                holder.tvType4.setText(classifies.get(3).getTypename());
                GlideDisplay.display(holder.ivType4, classifies.get(3).getIcon());
            }

            if (classifies.size() > 4) {
                holder.tvType5.setText(classifies.get(4).getTypename());
                GlideDisplay.display(holder.ivType5, classifies.get(4).getIcon());
            }

            if (classifies.size() > 5) {
                holder.tvType6.setText(classifies.get(5).getTypename());
                GlideDisplay.display(holder.ivType6, classifies.get(5).getIcon());
            }
        }

        // Each slot handler repeats the null and size check when tapped, so tapping an empty slot
        // does nothing instead of indexing past the end of the list.
        holder.llType1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (classifies != null && classifies.size() > 0) {
                    // Opens the category's game list with its name, id and sub-list, all taken
                    // from the same list entry.
                    TypeGameListActivity.start(v.getContext(), classifies.get(0).getTypename(), classifies.get(0).getTypeid(),
                            classifies.get(0).getSublist());
                }
            }
        });

        holder.llType2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (classifies != null && classifies.size() > 1) {
                    TypeGameListActivity.start(v.getContext(), classifies.get(1).getTypename(), classifies.get(1).getTypeid(),
                            classifies.get(1).getSublist());
                }
            }
        });

        holder.llType3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (classifies != null && classifies.size() > 2) {
                    TypeGameListActivity.start(v.getContext(), classifies.get(2).getTypename(), classifies.get(2).getTypeid(),
                            classifies.get(2).getSublist());
                }
            }
        });

        holder.llType4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (classifies != null && classifies.size() > 3) {
                    // Only the fourth slot has a special case: a category whose name contains 任务
                    // opens the task screen instead of a game list.
                    if (classifies.get(3).getTypename().contains("任务")) {
                        TaskActivity.start(v.getContext());
                    } else {
                        TypeGameListActivity.start(v.getContext(), classifies.get(3).getTypename(), classifies.get(3).getTypeid(),
                                classifies.get(3).getSublist());
                    }
                }
            }
        });

        holder.llType5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (classifies != null && classifies.size() > 4) {
                    TypeGameListActivity.start(v.getContext(), classifies.get(4).getTypename(), classifies.get(4).getTypeid(),
                            classifies.get(4).getSublist());
                }
            }
        });

        holder.llType6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (classifies != null && classifies.size() > 5) {
                    TypeGameListActivity.start(v.getContext(), classifies.get(5).getTypename(), classifies.get(5).getTypeid(),
                            classifies.get(5).getSublist());
                }
            }
        });

        // The shortcut rows do not depend on the item or the categories; each opens its screen
        // directly.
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
        holder.llService.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SmallAccountActivity.launch(v.getContext());
            }
        });
        holder.llSign.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Logged-in users open SignInActivity; anyone else is sent to LoginActivityV1
                // instead.
                if (AppLoginControl.isLoggedIn()) {
                    SignInActivity.start(v.getContext());
                } else {
                    LoginActivityV1.start(v.getContext());
                }
            }
        });
        // The holder creator makes a NetImageHolderView for each page, and the item's banner list
        // supplies the pages.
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
                // position indexes the list given to setPages. Type "1" opens the url in a web
                // view; "2", "3" and "4" open the game, gift or coupon detail screen with the
                // target as a string; other types are ignored.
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
        // Only an idle banner is changed: more than one page starts it turning every 3000 ms, and
        // fewer stops it. A banner already turning keeps turning after a rebind, whatever the new
        // list size.
        if (!holder.convenientBanner.isTurning()) {
            if (item.getBannerList().size() > 1) {
                holder.convenientBanner.startTurning(3000L);
            } else {
                holder.convenientBanner.stopTurning();
            }
        }
    }


    /**
     * 设置游戏类型
     */
    public void setClassifies(List<GameClassifyListModel.GameClassify> classifies) {
        // Nothing here rebinds existing rows, so visible labels and icons update only when the
        // adapter binds them again.
        this.classifies = classifies;
    }

    /**
     * 设置banner高度
     */
    public void setBannerHeight(int bannerHeight) {
        // Only holders created after this call use the new height.
        this.bannerHeight = bannerHeight;
    }


    /**
     * Holds the banner, the icon, label and clickable row of each of the six category slots, and
     * the four shortcut rows; ButterKnife.bind fills all of them from the annotated ids.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.convenientBanner)
        MBanner convenientBanner;
        @BindView(R.id.iv_type_1)
        ImageView ivType1;
        @BindView(R.id.tv_type_1)
        TextView tvType1;
        @BindView(R.id.ll_type1)
        LinearLayout llType1;
        @BindView(R.id.iv_type_2)
        ImageView ivType2;
        @BindView(R.id.tv_type_2)
        TextView tvType2;
        @BindView(R.id.ll_type2)
        LinearLayout llType2;
        @BindView(R.id.iv_type_3)
        ImageView ivType3;
        @BindView(R.id.tv_type_3)
        TextView tvType3;
        @BindView(R.id.ll_type3)
        LinearLayout llType3;
        @BindView(R.id.iv_type_4)
        ImageView ivType4;
        @BindView(R.id.tv_type_4)
        TextView tvType4;
        @BindView(R.id.ll_type4)
        LinearLayout llType4;
        @BindView(R.id.iv_type_5)
        ImageView ivType5;
        @BindView(R.id.tv_type_5)
        TextView tvType5;
        @BindView(R.id.ll_type5)
        LinearLayout llType5;
        @BindView(R.id.iv_type_6)
        ImageView ivType6;
        @BindView(R.id.tv_type_6)
        TextView tvType6;
        @BindView(R.id.ll_type6)
        LinearLayout llType6;
        @BindView(R.id.ll_kaifu)
        LinearLayout llKaifu;
        @BindView(R.id.ll_fenxiang)
        LinearLayout llFenxiang;
        @BindView(R.id.ll_service)
        LinearLayout llService;
        @BindView(R.id.ll_sign)
        LinearLayout llSign;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Set after binding because convenientBanner is null until ButterKnife.bind fills it;
            // the transformer is set once per holder, not on every bind.
            convenientBanner.setPageTransformer(new MBanner.ZoomOutPageTransformer());
        }
    }
}
