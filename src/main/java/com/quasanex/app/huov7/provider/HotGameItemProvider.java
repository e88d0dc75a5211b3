/*
 * Shows one recommended game as a grid cell. It inflates item_hot_game_item, fills the name,
 * keyword, icon and cover image from a GameBeanList.RecmdBean, and opens the game detail screen on
 * tap. The multitype adapter calls onCreateViewHolder and onBindViewHolder, which only hand off to
 * the typed inflateViewHolder and bindGameItem, so subclasses can override those instead.
 */
package com.quasanex.app.huov7.provider;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.model.GameBeanList;
import com.quasanex.app.huov7.ui.GameDetailV5Activity;
import com.quasanex.app.huov7.util.ImageUtil;

import me.drakeet.multitype.ItemViewProvider;

/**
 *
 * 热门游戏Item
 */

public class HotGameItemProvider extends ItemViewProvider {

    static class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.iv_background)
        ImageView ivBackground;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_tag)
        TextView tvTag;
        @BindView(R.id.iv_icon)
        ImageView ivIcon;
        @BindView(R.id.iv_over)
        ImageView ivOver;

        ViewHolder(View itemView) {
            super(itemView);
            // Fills the annotated fields through HotGameItemProvider$ViewHolder_ViewBinding.
            ButterKnife.bind(this,itemView);
        }
    }

    @NonNull
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return inflateViewHolder(inflater, parent);
    }

    @Override
    protected void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @NonNull Object item) {
        // The casts hold only because this provider is registered for RecmdBean items; any other
        // item type arriving here throws ClassCastException.
        bindGameItem((ViewHolder) holder, (GameBeanList.RecmdBean) item);
    }

    @NonNull
    protected ViewHolder inflateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // attachToRoot is false because the RecyclerView, not the inflater, adds the cell to the
        // parent.
        return new ViewHolder(inflater.inflate(R.layout.item_hot_game_item, parent, false));
    }

    protected void bindGameItem(@NonNull final ViewHolder holder, @NonNull final GameBeanList.RecmdBean item) {
        holder.tvName.setText(item.getGamename());
        holder.tvTag.setText(item.getKeyword());
        ImageUtil.loadImage(holder.ivIcon, item.getIcon());
        // Glide loads the cover asynchronously, tied to the item view's context, and center-crops
        // it to fill the background view.
        Glide.with(holder.itemView.getContext()).load(item.getThumb()).centerCrop().into(holder.ivBackground);

        // A new listener is set on every bind and replaces the one from the holder's previous
        // item, so a recycled cell opens the game it currently shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GameDetailV5Activity.start(v.getContext(), item.getGameid());
            }
        });
    }

}
