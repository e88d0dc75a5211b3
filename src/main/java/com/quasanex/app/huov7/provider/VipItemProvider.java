/*
 * Supplies the MultiType list cell for a String item: onCreateViewHolder goes through
 * createViewHolder to inflate item_vip_tag, and onBindViewHolder passes each string on to bindTag.
 */
package com.quasanex.app.huov7.provider;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.quasanex.app.huov7.R;

import me.drakeet.multitype.ItemViewProvider;

/**
 * Vip标签
 */

public class VipItemProvider extends ItemViewProvider<String, VipItemProvider.ViewHolder> {


    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull String item) {
        bindTag(holder, item);
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return createViewHolder(inflater, parent);
    }

    @NonNull
    protected ViewHolder createViewHolder(@NonNull LayoutInflater inflater,
                                          @NonNull ViewGroup parent) {
        // Passing false for attachToRoot leaves adding the view to RecyclerView, while parent
        // still supplies the layout parameters for the inflated root.
        View root = inflater.inflate(R.layout.item_vip_tag, parent, false);
        return new ViewHolder(root);
    }

    protected  void  bindTag(@NonNull ViewHolder holder,@NonNull String str){

    }

    static class ViewHolder extends RecyclerView.ViewHolder {


        ViewHolder(View itemView) {
            super(itemView);
            // ButterKnife looks up the binding class for this holder by its class name before any
            // view fields are used.
            ButterKnife.bind(this, itemView);
        }

    }
}
