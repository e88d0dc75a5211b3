/*
 * Connects MainJxFragment291's view fields to the views found by id under the given root. Clicks
 * on the search box, avatar, download icon and "more" label are sent to the fragment's onClick
 * through debouncing listeners. unbind clears every field and listener, and it may run only once.
 */
package com.quasanex.app.huov7.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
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
import com.flyco.tablayout.SlidingTabLayout;
import com.liang530.views.imageview.roundedimageview.RoundedImageView;
import com.liang530.views.viewpager.SViewPager;

public class MainJxFragment291_ViewBinding<T extends MainJxFragment291> implements Unbinder {
  /**
   * The bound fragment. It is nulled by unbind, and that is how a second unbind is detected.
   */
  protected T target;

  /**
   * The four clickable views are kept so unbind can remove their listeners.
   */
  private View viewMainGameSearch;

  private View viewIvHead;

  private View viewIvTjDownManager;

  private View viewTvMore;

  @UiThread
  public MainJxFragment291_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an exception if the layout lacks this id, so every id bound here
    // must exist in the inflated layout.
    view = Utils.findRequiredView(source, R.id.main_gameSearch, "field 'mainGameSearch' and method 'onClick'");
    target.mainGameSearch = Utils.castView(view, R.id.main_gameSearch, "field 'mainGameSearch'", TextView.class);
    viewMainGameSearch = view;
    // The debouncing listener drops repeat clicks that arrive in quick succession before
    // forwarding them to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Fields with no click handler are looked up and cast in one step.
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
    target.ll_tj = Utils.findRequiredViewAsType(source, R.id.ll_tj, "field 'll_tj'", LinearLayout.class);
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", SlidingTabLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_more, "field 'tvMore' and method 'onClick'");
    target.tvMore = Utils.castView(view, R.id.tv_more, "field 'tvMore'", TextView.class);
    viewTvMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", SViewPager.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
    // refreshRoot is bound last. Anything in the fragment that uses these views must run after
    // this constructor.
    target.refreshRoot = Utils.findRequiredViewAsType(source, R.id.refresh_root, "field 'refreshRoot'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind a second time throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // The fragment's view fields are nulled so it no longer holds on to the destroyed views.
    target.mainGameSearch = null;
    target.ivNewMsg = null;
    target.ivHead = null;
    target.ivTjDownManager = null;
    target.recyclerView = null;
    target.swrefresh = null;
    target.ll_tj = null;
    target.tablayout = null;
    target.tvMore = null;
    target.viewpager = null;
    target.appBarLayout = null;
    target.refreshRoot = null;

    // Listeners are removed because they capture target and would keep the fragment reachable from
    // the views.
    viewMainGameSearch.setOnClickListener(null);
    viewMainGameSearch = null;
    viewIvHead.setOnClickListener(null);
    viewIvHead = null;
    viewIvTjDownManager.setOnClickListener(null);
    viewIvTjDownManager = null;
    viewTvMore.setOnClickListener(null);
    viewTvMore = null;

    this.target = null;
  }
}
