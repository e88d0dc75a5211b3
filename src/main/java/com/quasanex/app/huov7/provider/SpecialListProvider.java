/*
 * Shows a themed game collection as one row: a heading, a banner image sized from the screen
 * width, a "more" link and a nested vertical list of games. onBindViewHolder takes the first entry
 * of the item's data, sets the heading and image from it, and passes its games to
 * ViewHolder.showGames. showGames builds a new MultiTypeAdapter that draws each GameBean with
 * GameItemViewProvider. Tapping the image opens the entry's game detail, and tapping "more" opens
 * the game list for the entry's id.
 */
package com.quasanex.app.huov7.provider;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brioal.adtextviewlib.util.SizeUtil;
import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.model.GameBean;
import com.quasanex.app.huov7.model.SpecialListBean;
import com.quasanex.app.huov7.ui.GameDetailV4Activity;
import com.quasanex.app.huov7.ui.GameListActivity;
import com.quasanex.app.huov7.view.widget.RecyDecoration;
import com.liang530.utils.BaseAppUtil;
import com.liang530.utils.GlideDisplay;

import java.util.List;

import me.drakeet.multitype.ItemViewProvider;
import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

/**
 * 专题布局
 * @ClassName: SpecialListProvider
 */
public class SpecialListProvider extends ItemViewProvider<SpecialListBean, SpecialListProvider.ViewHolder> {

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new ViewHolder(inflater.inflate(R.layout.item_special_list, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull final ViewHolder holder, @NonNull final SpecialListBean item) {
        // Only the first list entry is shown; an empty list shows nothing. A null data object
        // throws before this check.
        if (item.getData().getList() != null && !item.getData().getList().isEmpty()) {
            // Each bind replaces the nested adapter, so the inner list is rebuilt from this
            // entry's games.
            holder.showGames(item.getData().getList().get(0).getGame_list().getList());
            holder.tvHead.setText(item.getData().getList().get(0).getTitle());
            GlideDisplay.display(holder.ivImg, item.getData().getList().get(0).getImage());
            holder.ivImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    GameDetailV4Activity.start(v.getContext(), "" + item.getData().getList().get(0).getIcon_app_id());
                }
            });
            holder.tvMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The heading text is read back from the view, where bind put the entry's
                    // title. The entry's id is passed as a string.
                    GameListActivity.start(v.getContext(), holder.tvHead.getText().toString(), 0, 0, 0,
                            0, 0, "" + item.getData().getList().get(0).getId(), null);
                }
            });
        }
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_head)
        TextView tvHead;
        @BindView(R.id.tv_more)
        TextView tvMore;
        @BindView(R.id.recyclerview)
        RecyclerView recyclerview;
        @BindView(R.id.iv_img)
        ImageView ivImg;

        /**
         * This setup runs once per holder, while showGames runs on each bind. Because of that the
         * layout manager and divider decoration are added only once, and recycled rows do not
         * collect extra dividers.
         */
        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            LinearLayoutManager layoutManager = new LinearLayoutManager(itemView.getContext());
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            // This call must come after ButterKnife.bind, which fills ivImg; before that, the
            // field is null.
            adjustImageHeight(ivImg);
            recyclerview.setLayoutManager(layoutManager);
            recyclerview.addItemDecoration(new RecyDecoration(R.drawable.recycler_divider, SizeUtil.dpToPx(itemView.getContext(), 16)));
            recyclerview.setFocusableInTouchMode(false);
            recyclerview.requestFocus();
            // With nested scrolling off, the inner list does not scroll on its own and moves with
            // the outer scrolling container.
            recyclerview.setNestedScrollingEnabled(false);
        }

        //调整图片的高度
        private void adjustImageHeight(View view) {
            int width = BaseAppUtil.getDeviceWidth(view.getContext());
            // The height is the device width times a fixed ratio, truncated to int: a screen 1080
            // pixels wide gives 504.
            int height = (int) (width * 0.46666667f);
            ViewGroup.LayoutParams lp = view.getLayoutParams();
            // If inflation gave no layout params, new ones are made with full width. Otherwise
            // only the height changes and the existing width is kept.
            if (lp == null) {
                lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
            } else {
                lp.height = height;
            }
            view.setLayoutParams(lp);
        }


        void showGames(List<GameBean> games) {
            Items items = new Items();
            // The games are copied into a new Items list, so the adapter holds its own list.
            items.addAll(games);
            MultiTypeAdapter adapter = new MultiTypeAdapter(items);
            adapter.register(GameBean.class, new GameItemViewProvider());
            recyclerview.setAdapter(adapter);
        }
    }
}
