/*
 * Shows a full-screen tip dialog. Pressing its button stores true under "recycler_tip" through SP
 * and closes it.
 */
package com.quasanex.app.huov7.view;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import com.quasanex.app.huov7.R;
import com.liang530.log.SP;
import com.liang530.utils.BaseAppUtil;

public class DialogRecyclerTip {

    private Dialog dialog;

    public DialogRecyclerTip() {

    }

    public void show(final Context context) {
        dismiss();

        View view = LayoutInflater.from(context).inflate(
                R.layout.dialog_recycler_tip_once, null);


        // 提示框
        dialog = new Dialog(context, R.style.dialog_bg_style_no_anim);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(false);
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        int width = BaseAppUtil.getDeviceWidth(context);
        int height = BaseAppUtil.getDeviceHeight(context);
        params.width = width;
        params.height = height;

        // Only this button writes the flag; closing the dialog any other way leaves it unset.
        view.findViewById(R.id.iv_i_know)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // 不再提示
                        SP.putBoolean("recycler_tip", true).apply();
                        dismiss();
                    }
                });

        dialog.show();
    }

    public void dismiss() {
        // The null check and reset make repeated dismiss calls harmless.
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }

}
