/*
 * Connects an ApplyRebateActivity291 to its inflated layout. The constructor looks up each view by
 * id under the source view and stores it in the target's field. For ten of those views it also
 * installs a click listener that forwards to the target's single onClick, and keeps the view in a
 * field of this object so unbind can detach that listener later. The constructor must run before
 * the target reads any bound field. unbind is the one teardown call, and after it this object
 * holds no references.
 */
package com.quasanex.app.huov7.rebate.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quasanex.app.huov7.R;

/**
 * Generic over T so a subclass of ApplyRebateActivity291 can be bound with the same code; target
 * is protected so a subclassing binder can reach it.
 */
public class ApplyRebateActivity291_ViewBinding<T extends ApplyRebateActivity291> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can remove the listener from the title-left view; the nine view fields
   * below serve the same purpose for their own clickable views.
   */
  private View viewIvTitleLeft;

  private View viewTvTimeStart;

  private View viewTvTimeEnd;

  private View viewIvServerArray;

  private View viewLlServer;

  private View viewIvRolenameArray;

  private View viewLlRoleName;

  private View viewTvIdExplain;

  private View viewLlRoleId;

  private View viewBtnCommit;

  /**
   * Must run on the UI thread with a source that already contains the inflated layout. A required
   * lookup throws if its id is absent, and a cast throws if the view is of another class, so a
   * layout mismatch fails here instead of as a later null field. The text arguments only name the
   * field and method inside those error messages.
   */
  @UiThread
  public ApplyRebateActivity291_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // A view that is both a field and a click target is fetched once, cast for the field,
    // remembered for unbind, and then given its listener, in that order.
    view = Utils.findRequiredView(source, R.id.iv_titleLeft, "field 'ivTitleLeft' and method 'onClick'");
    target.ivTitleLeft = Utils.castView(view, R.id.iv_titleLeft, "field 'ivTitleLeft'", ImageView.class);
    viewIvTitleLeft = view;
    // DebouncingOnClickListener ignores clicks that arrive before the main thread runs the
    // re-enable step it posts after each handled click, so a quick double tap reaches onClick
    // once; the clicked view is passed on so onClick can branch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Views bound only as fields take a single typed lookup and are not remembered here, since
    // they carry no listener that would need removing.
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_titleName, "field 'tvTitleName'", TextView.class);
    target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_titleRight, "field 'tvTitleRight'", TextView.class);
    target.ivTitleDown = Utils.findRequiredViewAsType(source, R.id.iv_title_down, "field 'ivTitleDown'", ImageView.class);
    target.huoSdkRlTitle = Utils.findRequiredViewAsType(source, R.id.huo_sdk_rl_title, "field 'huoSdkRlTitle'", RelativeLayout.class);
    target.tvGameName = Utils.findRequiredViewAsType(source, R.id.tv_game_name, "field 'tvGameName'", TextView.class);
    target.tvAccount = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'tvAccount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_time_start, "field 'tvTimeStart' and method 'onClick'");
    target.tvTimeStart = Utils.castView(view, R.id.tv_time_start, "field 'tvTimeStart'", TextView.class);
    viewTvTimeStart = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_time_end, "field 'tvTimeEnd' and method 'onClick'");
    target.tvTimeEnd = Utils.castView(view, R.id.tv_time_end, "field 'tvTimeEnd'", TextView.class);
    viewTvTimeEnd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvServer = Utils.findRequiredViewAsType(source, R.id.tv_server, "field 'tvServer'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_server_array, "field 'ivServerArray' and method 'onClick'");
    target.ivServerArray = Utils.castView(view, R.id.iv_server_array, "field 'ivServerArray'", ImageView.class);
    viewIvServerArray = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_server, "field 'llServer' and method 'onClick'");
    target.llServer = Utils.castView(view, R.id.ll_server, "field 'llServer'", LinearLayout.class);
    viewLlServer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // etRoleName is looked up as a TextView, so the target's field must be assignable from
    // TextView.
    target.etRoleName = Utils.findRequiredViewAsType(source, R.id.et_role_name, "field 'etRoleName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_rolename_array, "field 'ivRolenameArray' and method 'onClick'");
    target.ivRolenameArray = Utils.castView(view, R.id.iv_rolename_array, "field 'ivRolenameArray'", ImageView.class);
    viewIvRolenameArray = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_role_name, "field 'llRoleName' and method 'onClick'");
    target.llRoleName = Utils.castView(view, R.id.ll_role_name, "field 'llRoleName'", LinearLayout.class);
    viewLlRoleName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_id_explain, "field 'tvIdExplain' and method 'onClick'");
    target.tvIdExplain = Utils.castView(view, R.id.tv_id_explain, "field 'tvIdExplain'", TextView.class);
    viewTvIdExplain = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.etRoleId = Utils.findRequiredViewAsType(source, R.id.et_role_id, "field 'etRoleId'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ll_role_id, "field 'llRoleId' and method 'onClick'");
    target.llRoleId = Utils.castView(view, R.id.ll_role_id, "field 'llRoleId'", LinearLayout.class);
    viewLlRoleId = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etMsg = Utils.findRequiredViewAsType(source, R.id.et_msg, "field 'etMsg'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btnCommit' and method 'onClick'");
    target.btnCommit = Utils.castView(view, R.id.btn_commit, "field 'btnCommit'", Button.class);
    viewBtnCommit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The root layout is bound last; the order of lookups does not matter because each search
    // starts again from source.
    target.activityGameList = Utils.findRequiredViewAsType(source, R.id.activity_game_list, "field 'activityGameList'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the target's fields lets the view tree be collected even while the activity object
    // itself stays reachable.
    target.ivTitleLeft = null;
    target.tvTitleName = null;
    target.tvTitleRight = null;
    target.ivTitleDown = null;
    target.huoSdkRlTitle = null;
    target.tvGameName = null;
    target.tvAccount = null;
    target.tvTimeStart = null;
    target.tvTimeEnd = null;
    target.tvServer = null;
    target.ivServerArray = null;
    target.llServer = null;
    target.etRoleName = null;
    target.ivRolenameArray = null;
    target.llRoleName = null;
    target.tvIdExplain = null;
    target.etRoleId = null;
    target.llRoleId = null;
    target.tvMoney = null;
    target.etPhone = null;
    target.etMsg = null;
    target.btnCommit = null;
    target.activityGameList = null;

    // Each listener captures target, so taking it off the view breaks the view-to-activity link;
    // the field is then nulled so this binder also lets go of the view.
    viewIvTitleLeft.setOnClickListener(null);
    viewIvTitleLeft = null;
    viewTvTimeStart.setOnClickListener(null);
    viewTvTimeStart = null;
    viewTvTimeEnd.setOnClickListener(null);
    viewTvTimeEnd = null;
    viewIvServerArray.setOnClickListener(null);
    viewIvServerArray = null;
    viewLlServer.setOnClickListener(null);
    viewLlServer = null;
    viewIvRolenameArray.setOnClickListener(null);
    viewIvRolenameArray = null;
    viewLlRoleName.setOnClickListener(null);
    viewLlRoleName = null;
    viewTvIdExplain.setOnClickListener(null);
    viewTvIdExplain = null;
    viewLlRoleId.setOnClickListener(null);
    viewLlRoleId = null;
    viewBtnCommit.setOnClickListener(null);
    viewBtnCommit = null;

    // Cleared last, because this is the value the null check at the top of unbind tests to detect
    // a repeated call.
    this.target = null;
  }
}
