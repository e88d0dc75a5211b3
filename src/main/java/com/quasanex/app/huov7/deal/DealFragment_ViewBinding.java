/*
 * Connects DealFragment's annotated fields and its click handler to the views of its layout. The
 * constructor looks up each required view by id, casts it to the field's type and stores it on the
 * target. The sell button, the search icon and the login text each get a debouncing listener that
 * calls actionClick. References to those three views are kept so that unbind can remove their
 * listeners. unbind nulls every bound field and the target, and a second call throws.
 */
package com.quasanex.app.huov7.deal;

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

public class DealFragment_ViewBinding<T extends DealFragment> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can detach the click listener; viewSearch and viewLogin serve the same
   * purpose.
   */
  private View viewSaleAccount;

  private View viewSearch;

  private View viewLogin;

  @UiThread
  public DealFragment_ViewBinding(final T target, View source) {
    this.target = target;

    // The description string goes into the error thrown when the view is missing or of the wrong
    // type.
    target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_my_top, "field 'llTop'", LinearLayout.class);
    target.swrefresh = Utils.findRequiredViewAsType(source, R.id.swrefresh, "field 'swrefresh'", SwipeRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    View view;
    // This view backs both a field and the click method, so it is looked up once without a type,
    // then cast for the field and reused for the listener.
    view = Utils.findRequiredView(source, R.id.tv_sale_account, "field 'tvSaleAccount' and method 'actionClick'");
    target.tvSaleAccount = Utils.castView(view, R.id.tv_sale_account, "field 'tvSaleAccount'", TextView.class);
    viewSaleAccount = view;
    // Butter Knife's debouncing listener ignores further clicks until the main thread has moved
    // past the first one, so a quick double tap calls actionClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.actionClick(v);
      }
    });
    target.ll_top = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'll_top'", LinearLayout.class);
    target.llLogin = Utils.findRequiredViewAsType(source, R.id.ll_login, "field 'llLogin'", LinearLayout.class);
    target.llUserInfo = Utils.findRequiredViewAsType(source, R.id.ll_user_info, "field 'llUserInfo'", LinearLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvBindMobile = Utils.findRequiredViewAsType(source, R.id.tv_bindMobile, "field 'tvBindMobile'", TextView.class);
    target.tvCountOnSale = Utils.findRequiredViewAsType(source, R.id.tv_countOnSale, "field 'tvCountOnSale'", TextView.class);
    target.tvCountSaleOut = Utils.findRequiredViewAsType(source, R.id.tv_count_saleOut, "field 'tvCountSaleOut'", TextView.class);
    target.tvCountBuy = Utils.findRequiredViewAsType(source, R.id.tv_count_buy, "field 'tvCountBuy'", TextView.class);
    target.ivBindPhone = Utils.findRequiredViewAsType(source, R.id.iv_bind, "field 'ivBindPhone'", ImageView.class);
    target.llSelling = Utils.findRequiredViewAsType(source, R.id.ll_selling, "field 'llSelling'", LinearLayout.class);
    target.llSellout = Utils.findRequiredViewAsType(source, R.id.ll_sellout, "field 'llSellout'", LinearLayout.class);
    target.llBuy = Utils.findRequiredViewAsType(source, R.id.ll_buy, "field 'llBuy'", LinearLayout.class);
    // Search and login have no field, only the click method, so only the listener and the saved
    // view are set.
    view = Utils.findRequiredView(source, R.id.iv_search, "method 'actionClick'");
    viewSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.actionClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login, "method 'actionClick'");
    viewLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.actionClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A cleared target marks a finished unbind, so calling it again is an error rather than a
    // silent no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.llTop = null;
    target.swrefresh = null;
    target.recyclerView = null;
    target.tvSaleAccount = null;
    target.ll_top = null;
    target.llLogin = null;
    target.llUserInfo = null;
    target.tvName = null;
    target.tvBindMobile = null;
    target.tvCountOnSale = null;
    target.tvCountSaleOut = null;
    target.tvCountBuy = null;
    target.ivBindPhone = null;
    target.llSelling = null;
    target.llSellout = null;
    target.llBuy = null;

    // Removing the listeners stops the views from holding inner classes that reference the target.
    viewSaleAccount.setOnClickListener(null);
    viewSaleAccount = null;
    viewSearch.setOnClickListener(null);
    viewSearch = null;
    viewLogin.setOnClickListener(null);
    viewLogin = null;

    // Set last; its null value is what the check at the top tests on the next call.
    this.target = null;
  }
}
