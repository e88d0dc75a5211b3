/*
 * Attaches SearchGameActivity's view fields and click handler to the inflated layout: the
 * constructor finds each view by id, casts it to the field's type and fails if any is missing. The
 * clear-history, search and back views send their clicks through debouncing listeners to
 * actionClick. unbind() nulls the fields, removes those three listeners and may be called only
 * once.
 */
package com.quasanex.app.huov7.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.view.TagGroup;

public class SearchGameActivity_ViewBinding<T extends SearchGameActivity> implements Unbinder {
  protected T target;

  /**
   * Holds the clickable views so that unbind can remove their listeners after the target's fields
   * are cleared.
   */
  private View viewClearHistory;

  private View viewSearch;

  private View viewBack;

  @UiThread
  public SearchGameActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_keyword, "field 'etSearch'", EditText.class);
    target.tagType = Utils.findRequiredViewAsType(source, R.id.tag_type, "field 'tagType'", TagGroup.class);
    target.llHotKeywords = Utils.findRequiredView(source, R.id.ll_hot_keywords, "field 'llHotKeywords'");
    target.tagHotKeywords = Utils.findRequiredViewAsType(source, R.id.tag_hot_keywords, "field 'tagHotKeywords'", TagGroup.class);
    target.tagGroupHistory = Utils.findRequiredViewAsType(source, R.id.tag_group_history, "field 'tagGroupHistory'", TagGroup.class);
    // The clear-history view is both a field and a click source, so it is looked up once and then
    // cast to TextView.
    view = Utils.findRequiredView(source, R.id.tv_clear_history, "field 'tvClearHistory' and method 'actionClick'");
    target.tvClearHistory = Utils.castView(view, R.id.tv_clear_history, "field 'tvClearHistory'", TextView.class);
    viewClearHistory = view;
    // DebouncingOnClickListener drops rapid repeat clicks before they reach actionClick, which
    // receives the clicked view so it can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.actionClick(p0);
      }
    });
    target.scvSearchGame = Utils.findRequiredViewAsType(source, R.id.scv_search_game, "field 'scvSearchGame'", ScrollView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.swrefresh = Utils.findRequiredViewAsType(source, R.id.swrefresh, "field 'swrefresh'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.fl_search, "method 'actionClick'");
    viewSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.actionClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'actionClick'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.actionClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws instead of clearing the bindings twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.etSearch = null;
    target.tagType = null;
    target.llHotKeywords = null;
    target.tagHotKeywords = null;
    target.tagGroupHistory = null;
    target.tvClearHistory = null;
    target.scvSearchGame = null;
    target.recyclerview = null;
    target.swrefresh = null;

    // Removing the listeners drops the anonymous classes that hold the target, so the views no
    // longer keep the activity reachable.
    viewClearHistory.setOnClickListener(null);
    viewClearHistory = null;
    viewSearch.setOnClickListener(null);
    viewSearch = null;
    viewBack.setOnClickListener(null);
    viewBack = null;

    this.target = null;
  }
}
