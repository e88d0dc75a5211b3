/*
 * Connects the inflated layout of ShareToMakeMoneyDialogUtil to its fields and click handler. The
 * constructor finds each required view, casts it into a target field and attaches debouncing
 * listeners that forward taps to target.onClick. It keeps its own references to the tappable views
 * so that unbind can remove the listeners, clear the fields and mark the binding as finished.
 */
package com.quasanex.app.huov7.share.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quasanex.app.huov7.R;

/**
 * ShareToMakeMoneyDialogUtil的布局资源View的绑定配置
 */
public class ShareToMakeMoneyDialogUtil_ViewBinding<T extends ShareToMakeMoneyDialogUtil> implements Unbinder {
	/**
	 * Stays non-null from construction until unbind, and unbind uses it as the marker for whether
	 * clearing already happened.
	 */
	protected T target;
	private View viewWx;
	private View viewWxCircle;
	private View viewWeibo;
	private View viewQq;
	private View viewQzone;
	private View viewClose;

	@UiThread
	public ShareToMakeMoneyDialogUtil_ViewBinding(final T target, View source) {
		this.target = target;

		View view;
		// The required-view lookups throw when the id is missing from the layout, and the
		// description string appears in that error.
		target.ivCode = Utils.findRequiredViewAsType(source, R.id.iv_code, "field 'ivCode'", ImageView.class);
		view = Utils.findRequiredView(source, R.id.ll_wx, "field 'llWx' and method 'onClick'");
		target.llWx = Utils.castView(view, R.id.ll_wx, "field 'llWx'", LinearLayout.class);
		viewWx = view;
		// The debouncing listener collapses rapid repeated taps, so a double tap does not start
		// two shares.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onClick(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.ll_wx_circle, "field 'llWxCircle' and method 'onClick'");
		target.llWxCircle = Utils.castView(view, R.id.ll_wx_circle, "field 'llWxCircle'", LinearLayout.class);
		viewWxCircle = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onClick(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.ll_weibo, "field 'llWeibo' and method 'onClick'");
		target.llWeibo = Utils.castView(view, R.id.ll_weibo, "field 'llWeibo'", LinearLayout.class);
		viewWeibo = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onClick(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.ll_qq, "field 'llQq' and method 'onClick'");
		target.llQq = Utils.castView(view, R.id.ll_qq, "field 'llQq'", LinearLayout.class);
		viewQq = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onClick(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.ll_qzone, "field 'llQzone' and method 'onClick'");
		target.llQzone = Utils.castView(view, R.id.ll_qzone, "field 'llQzone'", LinearLayout.class);
		viewQzone = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onClick(v);
			}
		});
		// llCopy gets a field but no listener, so tapping it does nothing here.
		target.llCopy = Utils.findRequiredViewAsType(source, R.id.ll_copy, "field 'llCopy'", LinearLayout.class);
		// iv_close gets a listener but no field, so only this binding keeps a reference to it.
		viewClose = Utils.findRequiredView(source, R.id.iv_close, "method 'onClick'");
		viewClose.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onClick(v);
			}
		});
	}


	@Override
	@CallSuper
	public void unbind() {
		// A second unbind call finds target null and throws.
		T target = this.target;
		if (target == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}

		target.ivCode = null;
		target.llWx = null;
		target.llWxCircle = null;
		target.llWeibo = null;
		target.llQq = null;
		target.llQzone = null;
		target.llCopy = null;

		// Removing each listener drops the anonymous classes that hold the target, so the views no
		// longer keep it reachable.
		viewWx.setOnClickListener(null);
		viewWx = null;
		viewWxCircle.setOnClickListener(null);
		viewWxCircle = null;
		viewWeibo.setOnClickListener(null);
		viewWeibo = null;
		viewQq.setOnClickListener(null);
		viewQq = null;
		viewQzone.setOnClickListener(null);
		viewQzone = null;
		viewClose.setOnClickListener(null);
		viewClose = null;

		// Cleared last, which makes any later unbind call fail with the exception above.
		this.target = null;
	}
}
