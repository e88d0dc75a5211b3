/*
 * Shows a fixed rebate-application prompt with a close icon and a commit button; commit closes the
 * prompt and opens ApplyRecordActivity. One Dialog is kept in a field, and show() dismisses any
 * earlier one first, so calling show() twice leaves only the newest on screen.
 */
package com.quasanex.app.huov7.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.rebate.ui.ApplyRecordActivity;
import com.liang530.utils.BaseAppUtil;

public class ApplyRebateDialogUtil {

    private Dialog dialog;

    public ApplyRebateDialogUtil() {
    }

    public void show(final Context context) {
        dismiss();
        View view = LayoutInflater.from(context).inflate(
                R.layout.dialog_apply_rebate, null);
        dialog = new Dialog(context, R.style.dialog_bg_style);
        dialog.setContentView(view);

        view.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        view.findViewById(R.id.btn_commit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                // The dialog is dismissed before the activity starts, and the context captured by
                // show() is the one used to start it.
                ApplyRecordActivity.start(context);
            }
        });

        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        // Width is the screen width less 70dp; for example, a 1080px screen where 70dp converts to
        // 210px gives 870px, while height follows the content.
        p.width = BaseAppUtil.getDeviceWidth(context)
                - BaseAppUtil.dip2px(context, 70.0F);
        p.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(p);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
