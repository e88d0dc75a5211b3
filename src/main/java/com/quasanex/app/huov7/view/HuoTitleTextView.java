/*
 * A title row that inflates a layout holding one TextView. The name it shows comes either from the
 * first attribute of its huoTitleTextView styleable or from setText.
 */
package com.quasanex.app.huov7.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quasanex.app.huov7.R;

public class HuoTitleTextView  extends LinearLayout{
    private  static final String TAG = HuoTitleTextView.class.getSimpleName();
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;

    public HuoTitleTextView(Context context) {
        this(context, null);
    }

    public HuoTitleTextView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HuoTitleTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.huoTitleTextView);
        // Index 0 is the first attribute declared in the styleable. When the XML omits it this is
        // null, and the title stays blank.
        String name = ta.getString(0);

        // The TypedArray is recycled as soon as the value is read, before inflation.
        ta.recycle();
        initView(name);
    }

    private void initView(String name) {
        // The two-argument inflate attaches the layout to this view, which binding needs in order
        // to find tv_title_name.
        LayoutInflater.from(getContext()).inflate(R.layout.view_huo_title_text,this);
        ButterKnife.bind(this);
        tvTitleName.setText(name);
    }

    public void setText(String name){
        tvTitleName.setText(name);
    }
}
