/*
 * Shows each String item as a row inflated from item_letter. The holder keeps no fields of its
 * own, and bindLetter writes the string straight into the item view.
 */
package com.quasanex.app.huov7.provider;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quasanex.app.huov7.R;

import me.drakeet.multitype.ItemViewProvider;

public class LetterViewProvider extends ItemViewProvider {

    static class ViewHolder extends RecyclerView.ViewHolder{
        public ViewHolder(View itemView) {
            super(itemView);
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
        // Items routed to this provider must be Strings, or the cast throws ClassCastException.
        bindLetter((ViewHolder) holder, (String) item);
    }

    @NonNull
    protected ViewHolder inflateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View v =  inflater.inflate(R.layout.item_letter, parent, false);
        return new ViewHolder(v);
    }

    /**
     * The root view of item_letter must be a TextView, since the item view itself is cast and
     * given the text.
     */
    protected void bindLetter(@NonNull ViewHolder holder, @NonNull String letter) {
        ((TextView)holder.itemView).setText(letter);
    }
}
