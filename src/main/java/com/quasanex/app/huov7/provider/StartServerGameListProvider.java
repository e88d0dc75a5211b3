/*
 * Shows one game as a row in a multi-type RecyclerView list, using a StartServiceListItem view
 * built in code instead of one inflated from XML. The adapter calls onCreateViewHolder for each
 * new reusable row and onBindViewHolder each time a row is shown, and both hand off to protected
 * helpers that subclasses can override. Binding passes the bean to the row view and makes a tap
 * open that game's detail screen.
 */
package com.quasanex.app.huov7.provider;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quasanex.app.huov7.model.StartServerGameBean;
import com.quasanex.app.huov7.ui.GameDetailV5Activity;
import com.quasanex.app.huov7.view.StartServiceListItem;

import java.text.SimpleDateFormat;

import me.drakeet.multitype.ItemViewProvider;

public class StartServerGameListProvider extends ItemViewProvider<StartServerGameBean,StartServerGameListProvider.ViewHolder> {
    SimpleDateFormat dateFormat = new SimpleDateFormat("MM-dd HH:mm ");
    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull StartServerGameBean item) {
        bindGame(holder,item);
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return createViewHolder(inflater,parent);
    }

    @NonNull
    protected ViewHolder createViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // The inflater goes unused here; the row view takes its context from the parent
        // RecyclerView.
        return new ViewHolder(new StartServiceListItem(parent.getContext()));
    }

    protected void bindGame(@NonNull ViewHolder holder, @NonNull final StartServerGameBean bean) {
        // A fresh listener is set on every bind, so a recycled row opens the game of the bean it
        // now shows rather than an earlier one.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GameDetailV5Activity.start(v.getContext(),bean.getGameid());
            }
        });
        holder.listItem.setGameBean(bean);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        StartServiceListItem listItem;
        ViewHolder(StartServiceListItem itemView) {
            super(itemView);
            listItem = itemView;
        }
    }
}
