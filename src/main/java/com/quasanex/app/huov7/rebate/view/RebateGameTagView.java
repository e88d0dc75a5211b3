/*
 * Displays text tags in a TagFlowLayout wrapped by this FrameLayout. init inflates the flow layout
 * and measures one sample tag to learn its height. initAdapter then builds a TagAdapter over the
 * tags list, reading textColors and backgroundColors at the same position as each tag. Missing or
 * unparseable colors fall back to white text and a random entry of tagColors. Touch dispatch is
 * reported as unhandled and never reaches the tags.
 */
package com.quasanex.app.huov7.rebate.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quasanex.app.huov7.R;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * 游戏标签显示View
 */
public class RebateGameTagView extends FrameLayout {
    private TagFlowLayout tagLayout;
    private LayoutInflater inflater;
    private TagAdapter<String> adapter;
    /**
     * Backing list handed to the adapter; textColors and backgroundColors run parallel to it by
     * index.
     */
    private List<String> tags;
    private List<String> textColors;
    private List<String> backgroundColors;
    /**
     * Height of one tag, measured in init and used only by setLines.
     */
    private int childHeight;

    public RebateGameTagView(Context context) {
        super(context);
        init();
    }

    public RebateGameTagView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RebateGameTagView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * 初始化
     */
    protected void init() {
        inflater = LayoutInflater.from(getContext());
        // Inflated with attachToRoot false so it can be added explicitly below; passing this view
        // as parent still gives it matching layout params.
        tagLayout = (TagFlowLayout)inflater.inflate(R.layout.item_game_tag_view, this, false);
        View view = inflater.inflate(R.layout.item_game_tag_child, tagLayout, false);
        // Measuring with spec 0 (UNSPECIFIED, size 0) gives the tag's natural height with no
        // parent constraint.
        view.measure(0, 0);
        childHeight = view.getMeasuredHeight();
        addView(tagLayout);
        ButterKnife.bind(this);
        initAdapter();
    }

    /**
     * 初始化TagAdapter
     */
    protected void initAdapter() {
        tags = new ArrayList<>();
        textColors = new ArrayList<>();
        backgroundColors = new ArrayList<>();
        adapter = new TagAdapter<String>(tags) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) inflater.inflate(
                        R.layout.item_game_tag_child, tagLayout, false);
                tv.setText(s);
                // Any failure, such as a position beyond textColors or a string that
                // Color.parseColor rejects, falls back to opaque white.
                try {
                    tv.setTextColor(Color.parseColor(textColors.get(position)));
                }catch (Exception e){
                    tv.setTextColor(0xffffffff);
                }
                try{
                    tv.setBackgroundColor(Color.parseColor(backgroundColors.get(position)));
                }catch (Exception e){
                    // A tag without a usable background color gets one of the five tagColors at
                    // random, so the same tag can change color each time it is rebound.
                    tv.setBackgroundColor(getResources().getColor(tagColors[new Random().nextInt(tagColors.length)]));
                }
                return tv;
            }
        };
        tagLayout.setAdapter(adapter);
    }

    /**
     * 设置默认的行数
     *
     * @param lines 行数
     */
    @Deprecated
    public void setLines(int lines) {
        tagLayout.getLayoutParams().height = childHeight * lines + (lines + 1) * 5;
    }

    /**
     * 清除所有标签
     */
    public void clearTags(){
        // Empties the three lists in place. The adapter still holds the same tags list, so it
        // shows no entries the next time it redraws.
        tags.clear();
        textColors.clear();
        backgroundColors.clear();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Returning false without calling super means no touch reaches the tag children, and the
        // event goes back to the parent to handle.
        return false;
    }

    /**
     * 标签背景颜色
     */
    private int tagColors[] = new int[]{
      R.color.class_color1
            , R.color.class_color2
            , R.color.class_color3
            , R.color.class_color4
            , R.color.class_color5
    };

}
