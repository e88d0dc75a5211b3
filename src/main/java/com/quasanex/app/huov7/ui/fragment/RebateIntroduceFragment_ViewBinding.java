/*
 * Does the same Butter Knife binding for RebateIntroduceFragment: it finds and casts nine views
 * into the fragment's fields and wires two of them to handlers. tv_more_server calls the
 * no-argument onClick and tv_fanli_shenqing calls fanliShenqing. Two of the views must be
 * TextViewExpandableAnimation instances in the layout. unbind reverses the work in order (fields,
 * then listeners, then target) and throws if it is called again.
 */
package com.quasanex.app.huov7.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.view.TextViewExpandableAnimation;

public class RebateIntroduceFragment_ViewBinding<T extends RebateIntroduceFragment> implements Unbinder {
    protected T target;

    /**
     * Only the two views that received a listener are kept, because they are the only ones that
     * need work in unbind beyond nulling a field.
     */
    private View tvMoreServerView;
    private View tvFanliShenqingView;

    @UiThread
    public RebateIntroduceFragment_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.tv_more_server, "field 'tvMoreServer' and method 'onClick'");
        target.tvMoreServer = Utils.castView(view, R.id.tv_more_server, "field 'tvMoreServer'", TextView.class);
        tvMoreServerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {    //DebouncingOnClickListener为防止视图被连续点击的工具类
            @Override
            public void doClick(View v) {
                target.onClick();
            }
        });

        target.llServerLine = Utils.findRequiredViewAsType(source, R.id.ll_server_line, "field 'llServerLine'", LinearLayout.class);
        target.llServerInfo = Utils.findRequiredViewAsType(source, R.id.ll_server_info, "field 'llServerInfo'", LinearLayout.class);
        // Cast to the custom TextViewExpandableAnimation, so the layout must declare that class at
        // expend_tv_vip and at expend_tv_introduce, or binding throws.
        target.expendTvVip = Utils.findRequiredViewAsType(source, R.id.expend_tv_vip, "field 'expendTvVip'", TextViewExpandableAnimation.class);
        target.llVip = Utils.findRequiredViewAsType(source, R.id.ll_vip, "field 'llVip'", LinearLayout.class);
        target.expendTvIntroduce = Utils.findRequiredViewAsType(source, R.id.expend_tv_introduce, "field 'expendTvIntroduce'", TextViewExpandableAnimation.class);
        target.llRebateIntroduce = Utils.findRequiredViewAsType(source, R.id.ll_rebate_introduce, "field 'llRebateIntroduce'", LinearLayout.class);
        target.rl_load_empty = Utils.findRequiredViewAsType(source, R.id.rl_load_empty, "field 'rl_load_empty'", RelativeLayout.class);

        view = Utils.findRequiredView(source, R.id.tv_fanli_shenqing, "field 'tvFanliShenqing' and method 'fanliShenqing'");
        target.tvFanliShenqing = Utils.castView(view, R.id.tv_fanli_shenqing, "field 'tvFanliShenqing'", TextView.class);
        tvFanliShenqingView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {    //DebouncingOnClickListener为防止视图被连续点击的工具类
            @Override
            public void doClick(View v) {
                target.fanliShenqing();
            }
        });

    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A null target means the bindings were already cleared, so a repeated unbind fails
        // loudly.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.tvMoreServer = null;
        target.llServerLine = null;
        target.llServerInfo = null;
        target.expendTvVip = null;
        target.llVip = null;
        target.expendTvIntroduce = null;
        target.llRebateIntroduce = null;
        target.rl_load_empty = null;
        target.tvFanliShenqing = null;

        // Removing the listeners drops the views' references to the anonymous listeners, which
        // capture the fragment.
        tvMoreServerView.setOnClickListener(null);
        tvMoreServerView = null;
        tvFanliShenqingView.setOnClickListener(null);
        tvFanliShenqingView = null;
        // Cleared last so that later calls hit the guard above.
        this.target = null;
    }
}
