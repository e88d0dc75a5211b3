/*
 * Connects the five views of a task-game row to the holder's fields and disconnects them again.
 * The constructor fills each field from the row view by id. unbind nulls the same fields and drops
 * the target, so it can run only once per binding.
 */
package com.quasanex.app.huov7.provider;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.view.GameTaskDownView;
import com.liang530.views.imageview.roundedimageview.RoundedImageView;

public class TaskGameItemProvider$ViewHolder_ViewBinding<T extends TaskGameItemProvider.ViewHolder> implements Unbinder {
    protected T target;

    @UiThread
    public TaskGameItemProvider$ViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        // Each lookup finds the view by id and casts it to the given type; if the id is absent,
        // ButterKnife's Utils throws an error that names the field from the description string.
        target.roundedImageView = Utils.findRequiredViewAsType(source, R.id.roundedImageView, "field 'roundedImageView'", RoundedImageView.class);
        target.tvLevel = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'tvLevel'", TextView.class);
        target.tvGold = Utils.findRequiredViewAsType(source, R.id.tv_gold, "field 'tvGold'", TextView.class);
        target.gameTaskDownView = Utils.findRequiredViewAsType(source, R.id.gameTaskDownView, "field 'gameTaskDownView'", GameTaskDownView.class);
        target.tvGameName = Utils.findRequiredViewAsType(source, R.id.tv_game_name, "field 'tvGameName'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A null target means the bindings were already released, so a second unbind fails here
        // instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.roundedImageView = null;
        target.tvLevel = null;
        target.tvGold = null;
        target.gameTaskDownView = null;
        target.tvGameName = null;

        this.target = null;
    }
}
