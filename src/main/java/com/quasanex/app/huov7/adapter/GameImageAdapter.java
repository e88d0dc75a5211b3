/*
 * Shows a list of image URL strings, one ImageView per row loaded through GlideDisplay, and opens
 * ShowPicVPActivity on the tapped image. The adapter keeps the caller's list by reference, so a
 * caller that changes it must notify the adapter itself.
 */
package com.quasanex.app.huov7.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.quasanex.app.huov7.R;
import com.liang530.photopicker.ShowPicVPActivity;
import com.liang530.utils.GlideDisplay;

import java.util.ArrayList;

/**
 * 游戏截图横向列表，点击查看大图
 */
public class GameImageAdapter extends RecyclerView.Adapter<GameImageAdapter.ImageHolder> {
    /**
     * This is the same list object the caller passed in, and both getItemCount and the click
     * handler read it.
     */
    private final ArrayList<String> images;

    public GameImageAdapter(ArrayList<String> images) {
        this.images = images;
    }

    @Override
    public ImageHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ImageHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_game_image, parent, false));
    }

    @Override
    public void onBindViewHolder(ImageHolder holder, final int position) {
        GlideDisplay.display(holder.ivImage, images.get(position), R.mipmap.icon_load);
        holder.ivImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the whole list plus the tapped index, so the viewer can start at that
                // image and page through the rest.
                ShowPicVPActivity.start(v.getContext(), images, position, false);
            }
        });
    }

    @Override
    public int getItemCount() {
        return images.size();
    }

    static class ImageHolder extends RecyclerView.ViewHolder {
        ImageView ivImage;

        ImageHolder(View itemView) {
            super(itemView);
            ivImage = (ImageView) itemView.findViewById(R.id.iv_image);
        }
    }
}
