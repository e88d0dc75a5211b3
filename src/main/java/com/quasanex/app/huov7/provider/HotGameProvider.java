/*
 * Renders a hot-games section from a HotGameBean: a heading, an info text and a three-column grid
 * of recommended games. bindHotGame hands the game list to the holder, which builds a fresh
 * MultiTypeAdapter for the nested grid. It registers HotGameItemProvider for RecmdBean, so each
 * game cell is drawn by that provider. Tapping the info text posts a ServiceEvent on the default
 * EventBus for whichever subscriber handles it.
 */
package com.quasanex.app.huov7.provider;

import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.model.GameBeanList;
import com.quasanex.app.huov7.model.HotGameBean;
import com.quasanex.app.huov7.model.ServiceEvent;

import java.util.List;

import me.drakeet.multitype.ItemViewProvider;
import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.EventBus;

/**
 *
 * 热门游戏ViewProvider
 */

public class HotGameProvider extends ItemViewProvider{

    static class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.recyclerview)
        RecyclerView recyclerview;
        @BindView(R.id.tv_head)
        TextView tvHead;
        @BindView(R.id.tv_info)
        TextView tvInfo;

        ViewHolder(View itemView) {
            super(itemView);
            // Binding must come first, because the next lines use recyclerview, which stays null
            // until ButterKnife fills it.
            ButterKnife.bind(this,itemView);

            recyclerview.setLayoutManager(new GridLayoutManager(itemView.getContext(), 3));
            // The inner grid does not take part in nested scrolling with its scrolling parent.
            recyclerview.setNestedScrollingEnabled(false);
        }

        void bindGameList(List<GameBeanList.RecmdBean> list){
            Items items = new Items();
            // The list is copied into a new Items, so later adds or removals on the bean's list do
            // not reach the adapter.
            items.addAll(list);
            MultiTypeAdapter adapter = new MultiTypeAdapter(items);
            adapter.register(GameBeanList.RecmdBean.class, new HotGameItemProvider());
            // A new adapter is attached on every bind, replacing the one left from the holder's
            // previous section.
            recyclerview.setAdapter(adapter);
            recyclerview.setFocusableInTouchMode(false);
            recyclerview.requestFocus();
        }
    }


    @NonNull
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {

        return inflateViewHolder(inflater, parent);
    }

    @Override
    protected void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @NonNull Object item) {

        bindHotGame((ViewHolder) holder, (HotGameBean) item);
    }

    @NonNull
    protected ViewHolder inflateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new ViewHolder(inflater.inflate(R.layout.item_hot_game, parent, false));
    }

    protected void bindHotGame(@NonNull final ViewHolder holder, @NonNull HotGameBean item) {

        // When the list is null, nothing on the holder is updated, including the heading and the
        // click listener.
        if (item.getList()!=null){

            holder.bindGameList(item.getList());

            holder.tvHead.setText(item.getHead());

            holder.tvInfo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    EventBus.getDefault().post(new ServiceEvent());
                }
            });
        }



    }
}
