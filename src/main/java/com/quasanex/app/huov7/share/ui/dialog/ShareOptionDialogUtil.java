/*
 * Shows a full-width dialog pinned to the bottom of the screen that offers five share choices.
 * Tapping a choice posts a ShareOptionEvent with a code from 1 to 5 on the default EventBus and
 * then closes the dialog. The screen that wants the choice must be registered on EventBus to
 * receive it. The dialog field keeps the most recent dialog, so showOptions and dismiss act on the
 * same instance.
 */
package com.quasanex.app.huov7.share.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.share.model.ShareOptionEvent;
import com.liang530.utils.BaseAppUtil;

import org.greenrobot.eventbus.EventBus;

/**
 *   菜单选项，点击分享好友、微信朋友圈等，请调用  {@link #showOptions(Context context)} ,并在需要的界面注册EventBus
 */
public class ShareOptionDialogUtil {
    /**
     * Holds the dialog from the last showOptions call. It stays null until the first call, which
     * is why dismiss checks it.
     */
    private Dialog dialog;

    /**
     * 点击分享好友，请调用  {@link #showOptions(Context context)}
     * @param context
     */
    public void showOptions(Context context) {
        // Any earlier dialog is closed before the field is overwritten. Without this it would stay
        // on screen with no reference left through which this object could dismiss it.
        dismiss();
        View shareView = LayoutInflater.from(context).inflate(R.layout.dialog_share_option, null);
        dialog = new Dialog(context, R.style.dialog_bg_style);
        dialog.setContentView(shareView);
        // Clearing the decor view padding lets the content reach the screen edges once the window
        // width is set to the device width further down.
        dialog.getWindow().getDecorView().setPadding(0, 0, 0, 0);
        dialog.getWindow().setGravity(Gravity.BOTTOM);

        LinearLayout weibo = (LinearLayout) shareView.findViewById(R.id.ll_weibo);
        LinearLayout wx = (LinearLayout) shareView.findViewById(R.id.ll_wx);
        LinearLayout wxFriend = (LinearLayout) shareView.findViewById(R.id.ll_wx_circle);
        LinearLayout qq = (LinearLayout) shareView.findViewById(R.id.ll_qq);
        LinearLayout qzone = (LinearLayout) shareView.findViewById(R.id.ll_qzone);

        weibo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each option posts a fixed code: weibo 1, wx 2, wx_circle 3, qq 4, qzone 5.
                // Subscribers tell the choices apart only by this number, and the dialog closes
                // after every post.
                EventBus.getDefault().post(new ShareOptionEvent(1));
                dismiss();
            }
        });
        wx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new ShareOptionEvent(2));
                dismiss();
            }
        });
        wxFriend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new ShareOptionEvent(3));
                dismiss();
            }
        });
        qq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new ShareOptionEvent(4));
                dismiss();
            }
        });
        qzone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new ShareOptionEvent(5));
                dismiss();
            }
        });

        Window win = dialog.getWindow();
        WindowManager.LayoutParams lp = win.getAttributes();
        // The width is the device width, and the attributes are applied before show so the first
        // frame already has that width.
        lp.width = BaseAppUtil.getDeviceWidth(context);//设置宽度
        win.setAttributes(lp);
        dialog.show();
    }

    /**
     * Does nothing when no dialog has been created yet.
     */
    public void dismiss(){
        if(dialog!=null){
            dialog.dismiss();
        }
    }
}
