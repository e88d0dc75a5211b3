/*
 * Supplies the MultiType list cell for a recommended-column heading with a "more" link.
 * onCreateViewHolder inflates item_tj_column_head through createViewHolder, and onBindViewHolder
 * hands each TjColumnHead to bindHead, which writes a fixed title and wires the "more" click to
 * open GameListActivity.
 */
package com.quasanex.app.huov7.provider;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.model.TjColumnHead;
import com.quasanex.app.huov7.ui.GameListActivity;

import me.drakeet.multitype.ItemViewProvider;

/**
 * 推荐栏目头部（带 更多的 部分）
 */

public class TjColumnHeadViewProvider extends ItemViewProvider<TjColumnHead, TjColumnHeadViewProvider.ViewHolder> {

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull TjColumnHead item) {
        bindHead(holder,item);
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return createViewHolder(inflater, parent);
    }

    @NonNull
    protected ViewHolder createViewHolder(@NonNull LayoutInflater inflater,
                                          @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_tj_column_head, parent, false);
        return new ViewHolder(root);
    }

    protected  void  bindHead(@NonNull ViewHolder holder,@NonNull TjColumnHead hed){
        holder.tvHead.setText("火爆新游");
        // A new listener replaces any listener left on a recycled holder, so each bind leaves
        // exactly one click handler.
        holder.tvMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the game list with the same title text the header shows; the remaining
                // arguments are passed as zeros and nulls.
                GameListActivity.start(view.getContext(),"火爆新游",0,0,
                        0,0,0,null,null);
            }
        });
    }

     static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_head)
        TextView tvHead;
         @BindView(R.id.tv_more)
         TextView tvMore;
         ViewHolder(View itemView) {
            super(itemView);
            // Fills tvHead and tvMore through the binding class that ButterKnife finds by
            // appending _ViewBinding to this class's name.
            ButterKnife.bind(this, itemView);
        }

    }
}
