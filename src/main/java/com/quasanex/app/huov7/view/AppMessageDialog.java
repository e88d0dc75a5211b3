/*
 * Shows startup messages one at a time in a dialog that pages through the entries of msgList. Each
 * entry's title goes into a TextView, and its body is wrapped by buildHtml and loaded into a
 * height-capped web view. The confirm button advances the shared index until the last entry and
 * then closes the dialog. The ignore button closes it at once. Both buttons notify the listener
 * first, and dismiss then clears the listener. The back key is swallowed, so the buttons are the
 * only way out.
 */
package com.quasanex.app.huov7.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.widget.TextView;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.model.AlertMeg;
import com.quasanex.app.huov7.model.StartupResultBean;
import com.liang530.utils.BaseAppUtil;

/**
 * 开机消息提示
 */

public class AppMessageDialog {
    private Dialog dialog;

    private ConfirmDialogListener listener;
    /**
     * Position in msgList.getList() of the entry on screen. It is advanced by the confirm button
     * and not reset by show.
     */
    private int index = 0;

    public void show(Context context, final StartupResultBean.MsgList msgList, ConfirmDialogListener listener) {
        // Closes any dialog still open from an earlier call before the listener field is replaced.
        dismiss();

        // 提示框
        Log.e("corwin", "AppMessageDialog");
        this.listener = listener;
        View view = LayoutInflater.from(context).inflate(
                R.layout.dialog_app_message, null);
        dialog = new Dialog(context, R.style.dialog_bg_style);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(false);
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();

        int width = BaseAppUtil.getDeviceWidth(context);
        // Device width minus a 16dp margin on each side; for example, 1080px at density 3 gives
        // 1080 - 48 * 2 = 984.
        params.width = width - BaseAppUtil.dip2px(context, 16.0f) * 2;

        final TextView tv_title = view.findViewById(R.id.tv_title);
        // get(index) needs a non-empty list and an index in range, or it throws.
        tv_title.setText(msgList.getList().get(index).getTitle());

        final TextView confirmTv = view.findViewById(R.id.confirm_tv);

        // The label reads "next" while more entries follow, otherwise the layout's own text stays;
        // with 3 entries at index 0, 0 < 2 gives "下一条".
        if (index < msgList.getList().size() - 1) {
            confirmTv.setText("下一条");
        }

        final MaxHeightWebView contentText = view.findViewById(R.id.content_text);
        contentText.setMaxHeight(600);
        WebSettings settings = contentText.getSettings();
        //开启JavaScript支持
        settings.setJavaScriptEnabled(true);
        settings.setAllowFileAccess(true);
        //table表格自适应webView显示
        settings.setLoadWithOverviewMode(true);
        //自适应屏幕
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        //开启javascript 弹窗
        settings.setJavaScriptCanOpenWindowsAutomatically(true);   //直接在webview中开启javascript 弹窗
        contentText.requestFocusFromTouch();//支持获取手势焦点
        settings.setSupportZoom(true);          // 设置出现缩放工具
        // The charset is put in the MIME type with a null encoding so the message is decoded as
        // UTF-8.
        contentText.loadData(buildHtml(msgList.getList().get(index).getMessage()), "text/html; charset=UTF-8", null);//这种写法可以正确解码

        TextView noTipTv = view.findViewById(R.id.tv_notip);
        noTipTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Notifies before closing, and dismiss then nulls the listener so no later
                // callback reaches it.
                if (AppMessageDialog.this.listener != null) {
                    AppMessageDialog.this.listener.onIgnore();
                }
                dismiss();
            }
        });
        confirmTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (AppMessageDialog.this.listener != null) {
                    // onConfirm fires on every press, including presses that only move to the next
                    // entry.
                    AppMessageDialog.this.listener.onConfirm();
                }
                // With 3 entries, a press at 0 moves to 1, a press at 1 moves to 2 and relabels
                // "确定", and a press at 2 dismisses.
                if (index < msgList.getList().size() - 1) {
                    index++;
                    tv_title.setText(msgList.getList().get(index).getTitle());
                    contentText.loadData(buildHtml(msgList.getList().get(index).getMessage()), "text/html; charset=UTF-8", null);
                    if (index == msgList.getList().size() - 1) {
                        confirmTv.setText("确定");
                    }
                } else {
                    dismiss();
                }
            }
        });
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Consuming BACK keeps the dialog open until a button is pressed; other keys
                // return false and get default handling.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    return true;
                }
                return false;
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

    /**
     * Wraps message in a page with a device-width viewport and a style that shrinks images to fit
     * the view width; the text is inserted unchanged.
     */
    public static String buildHtml(String message) {
        StringBuffer sb = new StringBuffer();
        sb.append("<html><head>").append("<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\">").append(" <style>img{max-width: 100%; width:auto; height:auto;}</style>").append("</head><body>").append(message).append("</body></html>");
        return sb.toString();
    }

    public interface ConfirmDialogListener {
        void onConfirm();

        void onIgnore();
    }
}
