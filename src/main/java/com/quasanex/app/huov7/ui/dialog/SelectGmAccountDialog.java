/*
 * Shows a full-width account picker whose content and selection handling belong to
 * SelectGmAccountView. The listener is fixed at construction and reused on every show(). Each
 * show() rebuilds the dialog and passes the dialog, the account data and that listener to the
 * view.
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
import com.quasanex.app.huov7.model.MyAccountBean;
import com.quasanex.app.huov7.view.SelectGmAccountView;

public class SelectGmAccountDialog {
    private Dialog dialog;
    private SelectAccountListener listener;

    public SelectGmAccountDialog(SelectAccountListener listener){
        this.listener = listener;
    }
    public void show(final Context context, MyAccountBean.DataBean data) {
        dismiss();
        View view = LayoutInflater.from(context).inflate(
                R.layout.dialog_select_accout_gm, null);
        dialog = new Dialog(context, R.style.dialog_bg_style);
        dialog.setContentView(view);

        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        p.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        // The dialog takes MATCH_PARENT width, unlike the margin-based widths of the other
        // prompts.
        p.width = ViewGroup.LayoutParams.MATCH_PARENT;
        dialogWindow.setAttributes(p);
        dialog.setCanceledOnTouchOutside(true);

        final SelectGmAccountView selectGmAccountView = (SelectGmAccountView) view.findViewById(R.id.selectAccountView);
        // The view receives the Dialog instance itself, so the view code, not this class, decides
        // whether picking an account closes it.
        selectGmAccountView.setUserNameList(dialog,data,listener);

        dialog.show();
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    public interface SelectAccountListener {
        void onAccountSelected(int p);
    }
}
