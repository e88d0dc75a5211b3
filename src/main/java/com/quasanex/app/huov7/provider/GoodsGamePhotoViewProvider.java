/*
 * Binds one screenshot URL per row into an ImageView. The constructor takes the full URL list so
 * that a tap can open ShowPicVPActivity over all screenshots, starting at the tapped one.
 */
package com.quasanex.app.huov7.provider;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.liang530.photopicker.ShowPicVPActivity;
import com.liang530.utils.GlideDisplay;
import com.quasanex.app.huov7.R;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.ItemViewProvider;

/**
 * 小号详情中的游戏截图；点击看大图
 */
public class GoodsGamePhotoViewProvider extends ItemViewProvider<String, GoodsGamePhotoViewProvider.ViewHolder> {
    /**
     * Must hold the same URLs in the same order as the adapter's items, because the tapped row's
     * adapter position is used as the start index into this list.
     */
    private final List<String> imageUrls;

    public GoodsGamePhotoViewProvider(List<String> imageUrls) {
        this.imageUrls = imageUrls;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new ViewHolder(inflater.inflate(R.layout.item_game_image, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull final ViewHolder holder, @NonNull String url) {
        GlideDisplay.display(holder.ivImage, url, R.mipmap.icon_load);
        holder.ivImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getAdapterPosition is read at click time, so it reflects moves made since
                // binding. A new ArrayList copy of the URLs is passed, with false as the last
                // argument.
                ShowPicVPActivity.start(v.getContext(), new ArrayList<>(imageUrls), holder.getAdapterPosition(), false);
            }
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivImage;

        ViewHolder(View itemView) {
            super(itemView);
            ivImage = (ImageView) itemView.findViewById(R.id.iv_image);
        }
    }
}
