/*
 * Binds SplitLine marker items to an inflated divider layout. The marker carries no data, so the
 * row is fully defined by item_split_line.
 */
package com.quasanex.app.huov7.provider;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.model.SplitLine;

import me.drakeet.multitype.ItemViewProvider;

/**
 * 列表中的分隔条
 */
public class SplitLineViewProvider extends ItemViewProvider<SplitLine, SplitLineViewProvider.ViewHolder> {

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new ViewHolder(inflater.inflate(R.layout.item_split_line, parent, false));
    }

    /**
     * Nothing varies between dividers, so there is nothing to bind.
     */
    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull SplitLine splitLine) {
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
