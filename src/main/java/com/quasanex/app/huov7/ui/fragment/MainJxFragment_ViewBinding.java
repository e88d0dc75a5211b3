/*
 * Connects MainJxFragment's search box, message dot, avatar, download icon, list, refresh layout
 * and header to the views found by id under the given root. Clicks on three of them are sent to
 * its onClick through debouncing listeners. unbind clears the fields and listeners, and it may run
 * only once.
 */
package com.quasanex.app.huov7.ui.fragment;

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
import com.liang530.views.imageview.roundedimageview.RoundedImageView;

public class MainJxFragment_ViewBinding<T extends MainJxFragment> implements Unbinder {
  /**
   * The bound fragment. unbind sets it to null, and a second call then fails.
   */
  protected T target;

  /**
   * The three clickable views are kept so unbind can detach their listeners.
   */
  private View viewMainGameSearch;

  private View viewIvHead;

  private View viewIvTjDownManager;

  @UiThread
  public MainJxFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // A missing view id makes findRequiredView throw, so the layout must contain every id bound
    // here.
    view = Utils.findRequiredView(source, R.id.main_gameSearch, "field 'mainGameSearch' and method 'onClick'");
    target.mainGameSearch = Utils.castView(view, R.id.main_gameSearch, "field 'mainGameSearch'", TextView.class);
    viewMainGameSearch = view;
    // Rapid repeat clicks are dropped before they reach onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ivNewMsg = Utils.findRequiredViewAsType(source, R.id.iv_new_msg, "field 'ivNewMsg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_main_head, "field 'ivHead' and method 'onClick'");
    target.ivHead = Utils.castView(view, R.id.iv_main_head, "field 'ivHead'", RoundedImageView.class);
    viewIvHead = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_tj_downManager, "field 'ivTjDownManager' and method 'onClick'");
    target.ivTjDownManager = Utils.castView(view, R.id.iv_tj_downManager, "field 'ivTjDownManager'", ImageView.class);
    viewIvTjDownManager = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.swrefresh = Utils.findRequiredViewAsType(source, R.id.swrefresh, "field 'swrefresh'", SwipeRefreshLayout.class);
    // This binder sets only seven fields, with no pager, tabs, app bar or outer refresh layout.
    target.ll_tj = Utils.findRequiredViewAsType(source, R.id.ll_tj, "field 'll_tj'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is null after the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mainGameSearch = null;
    target.ivNewMsg = null;
    target.ivHead = null;
    target.ivTjDownManager = null;
    target.recyclerView = null;
    target.swrefresh = null;
    target.ll_tj = null;

    // Listeners are detached because they capture target and would keep the fragment reachable
    // from the views.
    viewMainGameSearch.setOnClickListener(null);
    viewMainGameSearch = null;
    viewIvHead.setOnClickListener(null);
    viewIvHead = null;
    viewIvTjDownManager.setOnClickListener(null);
    viewIvTjDownManager = null;

    this.target = null;
  }
}
