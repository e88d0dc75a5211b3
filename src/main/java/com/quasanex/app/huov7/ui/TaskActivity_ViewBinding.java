/*
 * Binds TaskActivity's annotated fields and click handlers to views found in the inflated layout,
 * and undoes that binding in unbind. The constructor looks up each required id, casts it and
 * stores it in the target's field, and for the three clickable ids attaches a debouncing listener
 * that forwards to target.onClick. Those three views are kept in private fields so unbind can
 * detach their listeners after clearing the target's fields.
 */
package com.quasanex.app.huov7.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quasanex.app.huov7.R;

/**
 * Generic over subclasses of TaskActivity so the same binding serves them; target stays non-null
 * until unbind.
 */
public class TaskActivity_ViewBinding<T extends TaskActivity> implements Unbinder {
  protected T target;

  private View titleLeftView;

  private View taskRecordView;

  /**
   * Holds tv_titleRight only so its listener can be detached later; the activity has no field for
   * this view.
   */
  private View titleRightView;

  @UiThread
  public TaskActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with this description if the layout lacks the id, so a layout that
    // drops a view fails here at bind time.
    view = Utils.findRequiredView(source, R.id.iv_titleLeft, "field 'ivTitleLeft' and method 'onClick'");
    target.ivTitleLeft = Utils.castView(view, R.id.iv_titleLeft, "field 'ivTitleLeft'", ImageView.class);
    titleLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_titleName, "field 'tvTitleName'", TextView.class);
    target.rvTask = Utils.findRequiredViewAsType(source, R.id.rv_task, "field 'rvTask'", RecyclerView.class);
    target.swRefresh = Utils.findRequiredViewAsType(source, R.id.swRefresh_task, "field 'swRefresh'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_task_record, "field 'tvTaskRecord' and method 'onClick'");
    target.tvTaskRecord = Utils.castView(view, R.id.tv_task_record, "field 'tvTaskRecord'", TextView.class);
    taskRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvNewTask = Utils.findRequiredViewAsType(source, R.id.tv_new_task, "field 'tvNewTask'", TextView.class);
    target.llNewTask = Utils.findRequiredViewAsType(source, R.id.ll_new_task, "field 'llNewTask'", LinearLayout.class);
    target.tvNewAdd = Utils.findRequiredViewAsType(source, R.id.tv_new_add, "field 'tvNewAdd'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_titleRight, "method 'onClick'");
    titleRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws here, because target is cleared at the end of the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivTitleLeft = null;
    target.tvTitleName = null;
    target.rvTask = null;
    target.swRefresh = null;
    target.tvTaskRecord = null;
    target.tvNewTask = null;
    target.llNewTask = null;
    target.tvNewAdd = null;

    titleLeftView.setOnClickListener(null);
    titleLeftView = null;
    taskRecordView.setOnClickListener(null);
    taskRecordView = null;
    titleRightView.setOnClickListener(null);
    titleRightView = null;

    this.target = null;
  }
}
