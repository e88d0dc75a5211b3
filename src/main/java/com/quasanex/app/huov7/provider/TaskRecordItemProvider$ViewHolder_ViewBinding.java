/*
 * Connects the four text views of a task-record row to the holder's fields by id and disconnects
 * them on unbind. Each lookup casts to TextView and fails with the field name in its message if
 * the layout lacks that id. unbind nulls every field and then the target, so calling it twice
 * throws.
 */
package com.quasanex.app.huov7.provider;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quasanex.app.huov7.R;

public class TaskRecordItemProvider$ViewHolder_ViewBinding<T extends TaskRecordItemProvider.ViewHolder> implements Unbinder {
    protected T target;

    @UiThread
    public TaskRecordItemProvider$ViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        target.tvGameName = Utils.findRequiredViewAsType(source, R.id.tv_game_name, "field 'tvGameName'", TextView.class);
        target.tvTaskLevel = Utils.findRequiredViewAsType(source, R.id.tv_task_level, "field 'tvTaskLevel'", TextView.class);
        target.tvTaskPtb = Utils.findRequiredViewAsType(source, R.id.tv_task_ptb, "field 'tvTaskPtb'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // The target is nulled at the end of unbind, so finding it null here is how a repeated
        // call is detected.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tvGameName = null;
        target.tvTaskLevel = null;
        target.tvTaskPtb = null;
        target.tvTime = null;

        this.target = null;
    }
}
