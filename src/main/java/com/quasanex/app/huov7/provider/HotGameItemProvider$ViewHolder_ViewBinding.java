/*
 * Connects the views of one hot-game grid cell to the fields of HotGameItemProvider.ViewHolder and
 * later clears them. The constructor runs when ButterKnife.bind is called in that holder's
 * constructor, looking up each view by id in the inflated item. unbind may be called only once
 * afterwards.
 */
package com.quasanex.app.huov7.provider;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quasanex.app.huov7.R;

public class HotGameItemProvider$ViewHolder_ViewBinding<T extends HotGameItemProvider.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public HotGameItemProvider$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, when the id is missing from the layout or the
    // view is not of the given class.
    target.ivBackground = Utils.findRequiredViewAsType(source, R.id.iv_background, "field 'ivBackground'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", TextView.class);
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    target.ivOver = Utils.findRequiredViewAsType(source, R.id.iv_over, "field 'ivOver'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds the target already null and throws rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivBackground = null;
    target.tvName = null;
    target.tvTag = null;
    target.ivIcon = null;
    target.ivOver = null;

    this.target = null;
  }
}
