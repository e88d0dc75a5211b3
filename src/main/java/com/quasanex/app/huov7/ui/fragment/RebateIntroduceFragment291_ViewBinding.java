/*
 * Binds the views of an inflated layout into the fields of a RebateIntroduceFragment291, sends
 * clicks on six text views to its handlers, and undoes both in unbind. The constructor looks up
 * each id under the source view, and Butter Knife's findRequired calls throw if a view is missing
 * or has the wrong type, so the layout must contain every id used here. Each clickable view is
 * also kept in a private field so that unbind can detach its listener. unbind clears the target's
 * fields, then the listeners, then the target reference, and calling it a second time throws.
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

public class RebateIntroduceFragment291_ViewBinding<T extends RebateIntroduceFragment291> implements Unbinder {
    /**
     * Set in the constructor and set to null at the end of unbind; a null value is how unbind
     * tells that the bindings are already cleared.
     */
    protected T target;

    /**
     * These six fields keep only the views that received a listener, so that unbind can detach the
     * listeners without reading the target's fields, which it has already set to null.
     */
    private View tvMoreServerView;
    private View tvFanliShenqingView;
    private View tvVipView;
    private View tvMoreVipView;
    private View tvIntroduceView;
    private View tvMoreIntroduceView;

    @UiThread
    public RebateIntroduceFragment291_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // The description string is used only in the error message when the id is missing, so it
        // should name the field and the method that the binding serves.
        view = Utils.findRequiredView(source, R.id.tv_more_server, "field 'tvMoreServer' and method 'onClick'");
        target.tvMoreServer = Utils.castView(view, R.id.tv_more_server, "field 'tvMoreServer'", TextView.class);
        tvMoreServerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {    //DebouncingOnClickListener为防止视图被连续点击的工具类
            @Override
            public void doClick(View v) {
                // tv_more_server calls the no-argument onClick, so this handler receives no view.
                // Any per-view branching in onClick(View) does not apply to it.
                target.onClick();
            }
        });

        target.llServerLine = Utils.findRequiredViewAsType(source, R.id.ll_server_line, "field 'llServerLine'", LinearLayout.class);
        target.llServerInfo = Utils.findRequiredViewAsType(source, R.id.ll_server_info, "field 'llServerInfo'", LinearLayout.class);
        target.llVip = Utils.findRequiredViewAsType(source, R.id.ll_vip, "field 'llVip'", LinearLayout.class);
        target.llRebateIntroduce = Utils.findRequiredViewAsType(source, R.id.ll_rebate_introduce, "field 'llRebateIntroduce'", LinearLayout.class);
        target.rl_load_empty = Utils.findRequiredViewAsType(source, R.id.rl_load_empty, "field 'rl_load_empty'", RelativeLayout.class);

        // tv_fanli_shenqing has its own handler, fanliShenqing, and not the shared onClick.
        view = Utils.findRequiredView(source, R.id.tv_fanli_shenqing, "field 'tvFanliShenqing' and method 'fanliShenqing'");
        target.tvFanliShenqing = Utils.castView(view, R.id.tv_fanli_shenqing, "field 'tvFanliShenqing'", TextView.class);
        tvFanliShenqingView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {    //DebouncingOnClickListener为防止视图被连续点击的工具类
            @Override
            public void doClick(View v) {
                target.fanliShenqing();
            }
        });

        // tvVip, tvMoreVip, tvIntroduce and tvMoreIntroduce all call onClick(View) with the
        // clicked view. The fragment has to tell them apart by that view, for example by its id.
        view = Utils.findRequiredView(source, R.id.tv_vip, "field 'tvVip' and method 'onClick'");
        target.tvVip = Utils.castView(view, R.id.tv_vip, "field 'tvVip'", TextView.class);
        tvVipView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {    //DebouncingOnClickListener为防止视图被连续点击的工具类
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_more_vip, "field 'tvMoreVip' and method 'onClick'");
        target.tvMoreVip = Utils.castView(view, R.id.tv_more_vip, "field 'tvMoreVip'", TextView.class);
        tvMoreVipView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {    //DebouncingOnClickListener为防止视图被连续点击的工具类
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_introduce, "field 'tvIntroduce' and method 'onClick'");
        target.tvIntroduce = Utils.castView(view, R.id.tv_introduce, "field 'tvIntroduce'", TextView.class);
        tvIntroduceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {    //DebouncingOnClickListener为防止视图被连续点击的工具类
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_more_introduce, "field 'tvMoreIntroduce' and method 'onClick'");
        target.tvMoreIntroduce = Utils.castView(view, R.id.tv_more_introduce, "field 'tvMoreIntroduce'", TextView.class);
        tvMoreIntroduceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {    //DebouncingOnClickListener为防止视图被连续点击的工具类
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        // refresh is bound as a plain TextView with no listener, so it has no tracked view and
        // unbind only nulls its field.
        target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A null target means unbind has already run. Throwing turns a second unbind into an error
        // instead of a silent no-op.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.tvMoreServer = null;
        target.llServerLine = null;
        target.llServerInfo = null;
        target.llVip = null;
        target.llRebateIntroduce = null;
        target.rl_load_empty = null;
        target.tvFanliShenqing = null;
        target.tvVip = null;
        target.tvMoreVip = null;
        target.tvIntroduce = null;
        target.tvMoreIntroduce = null;
        target.refresh = null;

        // Detaching the listeners stops the views from holding the anonymous listeners, which
        // capture target, so the fragment is no longer reachable through its old views.
        tvMoreServerView.setOnClickListener(null);
        tvMoreServerView = null;
        tvFanliShenqingView.setOnClickListener(null);
        tvFanliShenqingView = null;
        tvVipView.setOnClickListener(null);
        tvVipView = null;
        tvMoreVipView.setOnClickListener(null);
        tvMoreVipView = null;
        tvIntroduceView.setOnClickListener(null);
        tvIntroduceView = null;
        tvMoreIntroduceView.setOnClickListener(null);
        tvMoreIntroduceView = null;

        // Cleared last, so that the guard at the top of unbind trips on any later call.
        this.target = null;
    }
}
