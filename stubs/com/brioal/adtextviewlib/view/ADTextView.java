/*
 * Stand-in for ADTextView (not served by any registry): shows its texts one after another, each
 * for the set interval; a tap reports the shown text's url.
 */
package com.brioal.adtextviewlib.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.brioal.adtextviewlib.entity.AdEntity;

import java.util.ArrayList;
import java.util.List;

public class ADTextView extends TextView {
    private List<AdEntity> texts = new ArrayList<>();
    private int interval = 3000;
    private int current;
    private OnItemClickListener onItemClickListener;

    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            if (!texts.isEmpty()) {
                current = (current + 1) % texts.size();
                show();
                postDelayed(this, interval);
            }
        }
    };

    public interface OnItemClickListener {
        void onClick(String url);
    }

    public ADTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSingleLine();
        setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null && !texts.isEmpty()) {
                    onItemClickListener.onClick(texts.get(current).getUrl());
                }
            }
        });
    }

    public void setTexts(List<AdEntity> texts) {
        this.texts = texts;
        current = 0;
        show();
        removeCallbacks(next);
        postDelayed(next, interval);
    }

    public void setInterval(int interval) {
        this.interval = interval;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    private void show() {
        AdEntity entity = texts.isEmpty() ? null : texts.get(current);
        setText(entity == null ? "" : entity.getFront() + entity.getBack());
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        removeCallbacks(next);
    }
}
