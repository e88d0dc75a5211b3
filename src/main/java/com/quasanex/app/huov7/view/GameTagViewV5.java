/*
 * Renders a game-type string as up to six colored tag chips inside a TagFlowLayout that is
 * inflated once during construction. Each constructor runs initViews, which sets the inflater and
 * layout that setGameType later relies on. setGameType splits the string into tags and installs a
 * new adapter, which styles each chip by its position. The whole view also turns away touch
 * events.
 */
package com.quasanex.app.huov7.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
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

public class GameTagViewV5 extends FrameLayout {

    private LayoutInflater inflater;
    private TagFlowLayout tagFlowLayout;
    /**
     * Indexed by tag position in step with strokeDrawables, so both arrays must keep the same
     * length of six.
     */
    private int[] classColors = new int[]{
            R.color.class_color1,
            R.color.class_color2,
            R.color.class_color3,
            R.color.class_color4,
            R.color.class_color5,
            R.color.class_color6};
    private int[] strokeDrawables = new int[]{
            R.drawable.shape_stroke_color1,
            R.drawable.shape_stroke_color2,
            R.drawable.shape_stroke_color3,
            R.drawable.shape_stroke_color4,
            R.drawable.shape_stroke_color5,
            R.drawable.shape_stroke_color6};

    public GameTagViewV5(Context context) {
        super(context);
        initViews();
    }

    public GameTagViewV5(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public GameTagViewV5(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    private void initViews() {
        inflater = LayoutInflater.from(getContext());
        // Inflated with attachToRoot false and then added by addView below, so it becomes this
        // frame's only child.
        tagFlowLayout = (TagFlowLayout) inflater.inflate(R.layout.item_game_tag_view_v5, this, false);
        View previewView = inflater.inflate(R.layout.item_game_tag_child, tagFlowLayout, false);
        previewView.measure(0, 0);
        int measuredHeight = previewView.getMeasuredHeight();
        Log.e("GameTagViewV5", "measuredHeight=" + measuredHeight);
        addView(tagFlowLayout);
        ButterKnife.bind(this);
    }

    public void setGameType(String gameType) {
        String[] games;
        if (TextUtils.isEmpty(gameType)) {
            // Clears the old chips; an empty tag list then goes to the new adapter below.
            tagFlowLayout.removeAllViews();
            games = new String[]{};
        } else {
            // The regex splits on a literal double pipe, so "RPG||Card||Action" gives three tags.
            games = gameType.split("\\|\\|");
            if (games == null) {
                games = new String[]{};
            }
        }
        // At most six tags are shown, one per color
        List<String> tags = new ArrayList<>();
        for (int i = 0; i < games.length; i++) {
            if (i < 6) {
                tags.add(games[i]);
            }
        }
        // Each call builds a fresh adapter, replacing whatever tags were shown before.
        tagFlowLayout.setAdapter(new TagAdapter<String>(tags) {
            @Override
            public View getView(FlowLayout parent, int position, String o) {
                TextView tv = (TextView) inflater.inflate(R.layout.item_game_tag_child,
                        tagFlowLayout, false);
                tv.setText(o);
                // Because of the six-tag cap, position runs only from 0 to 5 and stays within both
                // six-entry arrays.
                tv.setTextColor(getResources().getColor(classColors[position]));
                tv.setBackgroundResource(strokeDrawables[position]);
                return tv;
            }
        });
    }

    /**
     * Returning false without calling super means no tag receives touches, and the event is
     * reported as unhandled to the parent.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return false;
    }
}
