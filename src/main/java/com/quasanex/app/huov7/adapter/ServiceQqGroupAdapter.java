/*
 * ListView adapter over three parallel arrays that setQqGroups sets together: groups, names and
 * keys. Each row shows the name and group joined by a full-width colon. A tap passes the key at
 * that index to ServiceQqAdapter.openQq as the URL to open.
 */
package com.quasanex.app.huov7.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.quasanex.app.huov7.R;

/**
 * 客服 QQ 群：群名和群号，点击用群的链接打开 QQ 加群
 */
public class ServiceQqGroupAdapter extends BaseAdapter {
    /**
     * All three arrays start empty, so getCount is 0 until setQqGroups runs.
     */
    private String[] groups = new String[0];
    private String[] names = new String[0];
    private String[] keys = new String[0];

    public void setQqGroups(String[] groups, String[] names, String[] keys) {
        this.groups = groups;
        this.names = names;
        this.keys = keys;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // The count comes from groups, so names and keys must be at least as long.
        return groups.length;
    }

    @Override
    public Object getItem(int position) {
        return groups[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.lv_item_qq_v2, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.cs_qq_name)).setText(names[position] + "：" + groups[position]);
        // The listener is set on every bind, so a recycled row opens the key for its current
        // position.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ServiceQqAdapter.openQq(v.getContext(), keys[position]);
            }
        });
        return convertView;
    }
}
