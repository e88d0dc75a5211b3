/*
 * Shows a two-button prompt with a caller-supplied title. Cancel just closes it. OK calls
 * Listener.onConfirm() and then closes it. Tapping outside also closes it without a callback.
 * show() first dismisses any dialog this instance still holds, so only one is on screen per
 * instance.
 */
package com.quasanex.app.huov7.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.quasanex.app.huov7.R;
import com.liang530.utils.BaseAppUtil;

public class ConfirmDialogUtil {

    private Dialog dialog;

    public ConfirmDialogUtil() {
    }

    public void show(final Context context, String title, final Listener listener) {
        dismiss();

        View view = LayoutInflater.from(context).inflate(
                R.layout.dialog_confirm, null);
        dialog = new Dialog(context, R.style.dialog_bg_style);
        dialog.setContentView(view);

        TextView cancleView = (TextView) view.findViewById(R.id.dialog_cancel);
        TextView okView = (TextView) view.findViewById(R.id.dialog_ok);
        TextView titleView = (TextView) view.findViewById(R.id.tv_title);

        titleView.setText(title);

        cancleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        okView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismissal happens only inside this branch, so with a null listener OK leaves the
                // dialog open and the user must cancel or tap outside.
                if(listener != null){
                    listener.onConfirm();
                    dismiss();
                }
            }
        });

        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        // The width is the screen width minus 70dp, and the height follows the content.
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

    /**
     * Only confirmation is reported; closing by cancel or an outside tap gives no callback.
     */
    public interface Listener{
        void onConfirm();
    }
}
