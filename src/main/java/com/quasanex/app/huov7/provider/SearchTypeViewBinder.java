/*
 * Renders each game category as a clickable chip whose text is the category's type name, and
 * reports taps to the listener given at construction. The row view itself is the TextView, so the
 * holder has no fields and needs no view lookups.
 */
package com.quasanex.app.huov7.provider;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.model.GameClassifyListModel;

import me.drakeet.multitype.ItemViewProvider;

public class SearchTypeViewBinder extends ItemViewProvider<GameClassifyListModel.GameClassify, SearchTypeViewBinder.ViewHolder> {
    /**
     * Given by the list's owner; a null listener leaves the chips without a click action.
     */
    private IOnClickListener listener;

    public SearchTypeViewBinder(IOnClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_search_type, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull final GameClassifyListModel.GameClassify item) {
        // item_search_type must have a TextView as its root view, because any other root type
        // makes this cast throw.
        TextView textView = (TextView) holder.itemView;
        textView.setText(item.getTypename());
        // The click handler captures this bound item, so a recycled chip reports the category it
        // currently shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               if (listener != null) {
                   listener.onItemClick(item);
               }
            }
        });
    }


    static class ViewHolder extends RecyclerView.ViewHolder {
        ViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * The field above uses this interface without a type argument, so onItemClick receives the
     * GameClassify as an unchecked T.
     */
    public interface IOnClickListener<T> {
       void onItemClick(T item);
    }
}
