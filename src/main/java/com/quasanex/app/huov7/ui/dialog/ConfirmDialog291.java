/*
 * Shows a message dialog that can only be left through its buttons, because outside taps are
 * disabled and the back key is swallowed. The confirm text is always shown, and the cancel text
 * only when cancel is true, so with cancel false confirm is the sole way out. The listener is kept
 * in a field rather than read from the parameter, so dismiss() can drop the reference along with
 * the dialog.
 */
package com.quasanex.app.huov7.ui.dialog;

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

public class ConfirmDialog291 {

    private Dialog dialog;
    private ConfirmDialogListener listener;

    public void show(final Context context, boolean cancel, String message, final ConfirmDialogListener listener) {
        dismiss();

        // This is set after the dismiss() call above because dismiss() nulls the field; in the
        // reverse order, the new listener would be wiped.
        this.listener = listener;

        View view = LayoutInflater.from(context).inflate(R.layout.dialog_confirm_291, null);
        dialog = new Dialog(context, R.style.dialog_bg_style);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(false);

        WindowManager.LayoutParams p = dialog.getWindow().getAttributes();
        // There is a 16dp margin on each side; for example, 1080px minus 2×48px gives 984px when
        // 16dp converts to 48px.
        p.width = BaseAppUtil.getDeviceWidth(context) - BaseAppUtil.dip2px(context, 16.0F) * 2;

        TextView confirm_tv = (TextView) view.findViewById(R.id.confirm_tv);
        TextView cancel_tv = (TextView) view.findViewById(R.id.cancel_tv);
        TextView contentText = (TextView) view.findViewById(R.id.content_text);
        contentText.setText(message);

        if (cancel) {
            cancel_tv.setVisibility(View.VISIBLE);
        } else {
            cancel_tv.setVisibility(View.GONE);
        }

        confirm_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ConfirmDialog291.this.listener != null) {
                    ConfirmDialog291.this.listener.onConfirm();
                }
                dismiss();
            }
        });

        cancel_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ConfirmDialog291.this.listener != null) {
                    ConfirmDialog291.this.listener.onCancel();
                }
                dismiss();
            }
        });

        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                //把系统自身返回键的处理方法，屏蔽掉
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    // Returning true consumes the back key so the dialog stays open; any other key
                    // returns false and gets default handling.
                    return true;
                } else {
                    return false;
                }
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
