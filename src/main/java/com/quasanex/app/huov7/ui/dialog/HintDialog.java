/*
 * Shows a hint message with caller-labelled cancel and confirm buttons, and hides the cancel
 * button when cancel is false. The listener lives in a field that dismiss() clears, so each show()
 * reassigns it after its own dismiss() call. Outside taps are off, but no key listener is set, so
 * the back key can still close the dialog without either callback firing.
 */
package com.quasanex.app.huov7.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.quasanex.app.huov7.R;
import com.liang530.utils.BaseAppUtil;

public class HintDialog {

    private Dialog dialog;
    private ConfirmDialogListener listener;

    public void show(final Context context, boolean cancel, String message, String leftBtn, String rightBtn, final ConfirmDialogListener listener) {
        dismiss();

        this.listener = listener;

        View view = LayoutInflater.from(context).inflate(
                R.layout.dialog_down_hint, null);
        dialog = new Dialog(context, R.style.dialog_bg_style);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(false);

        WindowManager.LayoutParams p = dialog.getWindow().getAttributes();
        p.width = BaseAppUtil.getDeviceWidth(context) - BaseAppUtil.dip2px(context, 16.0F) * 2;

        TextView confirm_tv = (TextView) view.findViewById(R.id.confirm_tv);
        TextView cancel_tv = (TextView) view.findViewById(R.id.cancel_tv);
        TextView contentText = (TextView) view.findViewById(R.id.content_text);
        // rightBtn labels the confirm text and leftBtn labels the cancel text.
        confirm_tv.setText(rightBtn);
        cancel_tv.setText(leftBtn);
        // A null message keeps whatever text the layout defines instead of clearing it.
        if (message != null) {
            contentText.setText(message);
        }

        if (cancel) {
            cancel_tv.setVisibility(View.VISIBLE);
        } else {
            cancel_tv.setVisibility(View.GONE);
        }

        confirm_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read through the field at click time, so it is null once
                // dismiss() has run.
                if (HintDialog.this.listener != null) {
                    HintDialog.this.listener.onConfirm();
                }
                dismiss();
            }
        });

        cancel_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (HintDialog.this.listener != null) {
                    HintDialog.this.listener.onCancel();
                }
                dismiss();
            }
        });

        dialog.show();
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
            listener = null;
        }
    }

    public interface ConfirmDialogListener {
        void onConfirm();

        void onCancel();
    }
}
