/*
 * Shows a purchase confirmation that needs a read-the-notice checkbox ticked before the buy action
 * goes through. The checkbox listener only recolors the buy button, and the buy click itself
 * checks isChecked() at click time, showing a toast instead of confirming when the box is
 * unticked. Cancel and buy each call the optional Listener first and then dismiss. Tapping outside
 * closes the dialog without calling either method.
 */
package com.quasanex.app.huov7.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.quasanex.app.huov7.R;
import com.liang530.log.T;
import com.liang530.utils.BaseAppUtil;

public class BuyHintDialogUtil {

    private Dialog dialog;

    public BuyHintDialogUtil() {
    }

    public void show(final Context context, final Listener listener) {
        dismiss();
        View view = LayoutInflater.from(context).inflate(
                R.layout.dialog_buy_hint, null);
        dialog = new Dialog(context, R.style.dialog_bg_style);
        dialog.setContentView(view);

        final CheckBox box = (CheckBox) view.findViewById(R.id.cb_read);

        final TextView cancelView = (TextView) view.findViewById(R.id.tv_cancel);
        final TextView buyView = (TextView) view.findViewById(R.id.tv_buy);

        box.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The background is green when ticked and gray otherwise; this is visual only and
                // does not disable the button.
                buyView.setBackgroundResource(isChecked ? R.drawable.shape_circle_rect_green_deep : R.drawable.shape_circle_rect_gray_gray_5);
            }
        });

        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(listener != null) {
                    listener.onCancel();
                }
                dismiss();
            }
        });

        buyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Because the check runs at click time, the button stays clickable while unticked
                // and simply refuses to confirm.
                if(!box.isChecked()) {
                    T.showToast(v.getContext(), "请仔细阅读买家须知，并勾选");
                    return;
                }
                if(listener != null) {
                    listener.onConfirm();
                }
                dismiss();
            }
        });

        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        // Width is the screen width minus 30dp, a narrower margin than the 70dp used by the other
        // prompts here.
        p.width = BaseAppUtil.getDeviceWidth(context)
                - BaseAppUtil.dip2px(context, 30.0F);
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
     * Both callbacks run before the dialog closes; onCancel comes only from the cancel text and
     * never from an outside tap.
     */
    public interface Listener{
        void onConfirm();
        void onCancel();
    }
}
