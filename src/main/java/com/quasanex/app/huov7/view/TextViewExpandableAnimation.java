/*
 * A text block held to three lines with a toggle label; setText resets to collapsed and shows the
 * toggle only when the text takes more than three lines, and each toggle tap flips between full
 * and three-line display.
 */
package com.quasanex.app.huov7.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quasanex.app.huov7.R;

/**
 * 可展开的文字：收起时显示前 3 行，点"展开"显示全部
 */
public class TextViewExpandableAnimation extends LinearLayout implements View.OnClickListener {
    private static final int COLLAPSED_LINES = 3;
    private TextView tvContent;
    private TextView tvToggle;
    private boolean expanded;

    public TextViewExpandableAnimation(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        inflate(context, R.layout.view_expandable_text, this);
        tvContent = (TextView) findViewById(R.id.tv_expand_content);
        tvToggle = (TextView) findViewById(R.id.tv_expand_toggle);
        tvToggle.setOnClickListener(this);
    }

    public void setText(CharSequence text) {
        tvContent.setText(text);
        // Reset so new text always starts collapsed, whatever state the previous text left.
        expanded = false;
        tvContent.setMaxLines(COLLAPSED_LINES);
        tvToggle.setText("展开");
        // Posted because the line count is only known after the text view lays out the new text.
        tvContent.post(new Runnable() {
            @Override
            public void run() {
                tvToggle.setVisibility(tvContent.getLineCount() > COLLAPSED_LINES ? VISIBLE : GONE);
            }
        });
    }

    @Override
    public void onClick(View v) {
        expanded = !expanded;
        tvContent.setMaxLines(expanded ? Integer.MAX_VALUE : COLLAPSED_LINES);
        tvToggle.setText(expanded ? "收起" : "展开");
    }
}
