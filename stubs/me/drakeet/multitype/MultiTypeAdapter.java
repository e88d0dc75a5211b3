/*
 * Stand-in for MultiType 2.x (the served 3.x has another API): a RecyclerView adapter whose rows
 * are made by the provider registered for each item's class (or its nearest registered parent).
 */
package me.drakeet.multitype;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class MultiTypeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<?> items;
    private final Map<Class<?>, ItemViewProvider> providers = new LinkedHashMap<>();
    private final List<ItemViewProvider> viewTypes = new ArrayList<>();

    public MultiTypeAdapter(List<?> items) {
        this.items = items;
    }

    public void register(Class<?> clazz, ItemViewProvider provider) {
        providers.put(clazz, provider);
    }

    public void applyGlobalMultiTypePool() {
        for (Map.Entry<Class<?>, ItemViewProvider> entry : GlobalMultiTypePool.PROVIDERS.entrySet()) {
            if (!providers.containsKey(entry.getKey())) {
                providers.put(entry.getKey(), entry.getValue());
            }
        }
    }

    public List<?> getItems() {
        return items;
    }

    public void setItems(List<?> items) {
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        ItemViewProvider provider = providerOf(items.get(position).getClass());
        int type = viewTypes.indexOf(provider);
        if (type < 0) {
            viewTypes.add(provider);
            type = viewTypes.size() - 1;
        }
        return type;
    }

    private ItemViewProvider providerOf(Class<?> clazz) {
        // Only the superclass chain is searched, so a provider registered for an interface never
        // matches; MultiType 2.x tests each registered class with isAssignableFrom, which also
        // matches interfaces.
        for (Class<?> c = clazz; c != null; c = c.getSuperclass()) {
            ItemViewProvider provider = providers.get(c);
            if (provider != null) {
                return provider;
            }
        }
        throw new IllegalStateException("No ItemViewProvider registered for " + clazz.getName());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return viewTypes.get(viewType).onCreateViewHolder(LayoutInflater.from(parent.getContext()), parent);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        viewTypes.get(getItemViewType(position)).onBindViewHolder(holder, items.get(position));
    }
}
