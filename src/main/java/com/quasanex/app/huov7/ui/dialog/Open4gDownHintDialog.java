/*
 * Wraps a HintDialog that warns about downloading over mobile data and offers "cancel" and "go to
 * settings" buttons. Its confirm and cancel presses are forwarded unchanged to the caller's
 * listener, so callers depend only on this class's interface.
 */
package com.quasanex.app.huov7.ui.dialog;

import android.content.Context;

/**
 * 移动网络下下载前的提示；确认去设置
 */
public class Open4gDownHintDialog {

    public void show(Context context, final ConfirmDialogListener listener) {
        new HintDialog().show(context, true, "当前为移动网络，下载会消耗流量，可在设置中允许移动网络下载", "取消", "去设置",
                new HintDialog.ConfirmDialogListener() {
                    @Override
                    public void onConfirm() {
                        listener.onConfirm();
                    }

                    @Override
                    public void onCancel() {
                        listener.onCancel();
                    }
                });
    }

    public interface ConfirmDialogListener {
        void onConfirm();

        void onCancel();
    }
}
