/*
 * Rebuilds a flow of tag text views on each setTags call; each view shows its tag's text before
 * the first "a268a" and reports the full tag to the one optional click listener.
 */
package com.quasanex.app.huov7.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.quasanex.app.huov7.R;
import com.zhy.view.flowlayout.FlowLayout;

import java.util.List;

/**
 * 一组可点的标签，按行排开；标签中 "a268a" 之后的部分（调用方附加的序号）不显示
 */
public class TagGroup extends FlowLayout {
    private OnTagClickListener onTagClickListener;

    public interface OnTagClickListener {
        void onTagClick(String tag);
    }

    public TagGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTags(List<String> tags) {
        // Clearing first makes each call replace the tags rather than add to them.
        removeAllViews();
        for (final String tag : tags) {
            TextView tv = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.item_tag, this, false);
            // For "RPGa268a3" the view shows "RPG"; a tag without the marker shows whole.
            tv.setText(tag.split("a268a")[0]);
            tv.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is read at click time, so one set after setTags still applies.
                    if (onTagClickListener != null) {
                        onTagClickListener.onTagClick(tag);
                    }
                }
            });
            addView(tv);
        }
    }

    public void setOnTagClickListener(OnTagClickListener onTagClickListener) {
        this.onTagClickListener = onTagClickListener;
    }
}
