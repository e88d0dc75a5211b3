/*
 * Shows a modal update prompt inflated from dialog_update_version, with a title, a body text and
 * confirm and cancel buttons. Calling show first dismisses any dialog this object is already
 * showing, then stores the listener. Each button reports to the listener and then dismisses.
 * Outside touches and the back key are ignored, so when cancelable is false the confirm button is
 * the only way to close it.
 */
package com.quasanex.app.huov7.update;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.quasanex.app.huov7.R;
import com.liang530.utils.BaseAppUtil;

public class UpdateVersionDialog {
    /**
     * Holds the most recently shown dialog. It is never set back to null, so dismiss may call
     * Dialog.dismiss again on a dialog that is already closed.
     */
    private Dialog dialog;
    private ConfirmDialogListener listener;


    public void show(Context context, boolean cancelable, String title, String content, String confirmBtnTxt, ConfirmDialogListener confirmDialogListener) {
        // Dismissing the earlier dialog also clears the listener, so the new listener must be
        // assigned after this call.
        dismiss();
        this.listener = confirmDialogListener;
        View view = LayoutInflater.from(context).inflate(
                R.layout.dialog_update_version, null);

        dialog = new Dialog(context, R.style.dialog_bg_style);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(false);
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        // Width is the value from BaseAppUtil.c minus twice BaseAppUtil.dip2px(context, 16), taken from
        // the window's attributes.
        lp.width = BaseAppUtil.getDeviceWidth(context) - BaseAppUtil.dip2px(context, 16.0F) * 2;

        TextView tv_title = (TextView) view.findViewById(R.id.tv_title);
        tv_title.setText(title);
        TextView confirmTv = (TextView) view.findViewById(R.id.confirm_tv);
        TextView cancelTv = (TextView) view.findViewById(R.id.cancel_tv);
        TextView contentTv = (TextView) view.findViewById(R.id.content_text);
        confirmTv.setText(confirmBtnTxt);
        contentTv.setText(content);
        // The cancelable flag only shows or hides the cancel button; it does not call
        // Dialog.setCancelable.
        if (cancelable) {
            cancelTv.setVisibility(View.VISIBLE);
        } else {
            cancelTv.setVisibility(View.GONE);
        }
        confirmTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener can be null here if none was passed in.
                if (listener != null) {
                    listener.onConfirm();
                }
                // The callback runs while the dialog is still showing. Dismissing afterwards also
                // drops the listener.
                dismiss();
            }
        });
        cancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onCancel();
                }
                dismiss();
            }
        });

        // Swallow the back key so the dialog cannot be dismissed with it
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    return true;
                }
                return false;
            }
        });
        dialog.show();
    }

    /**
     * Does nothing if show was never called. The listener is cleared only when a dialog exists.
     */
    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
            listener = null;
        }
    }


    /**
     * Each button press calls exactly one of these methods, before the dialog closes.
     */
    public interface ConfirmDialogListener {

        void onConfirm();

        void onCancel();

    }

}
