/*
 * Shows a full-screen result dialog with the platform coins credited. When sumPrice exceeds
 * coinPrice, it adds a line with the membership bonus, which is the rounded difference. The close
 * button dismisses the dialog and finishes the host activity. show always closes any earlier
 * dialog first.
 */
package com.quasanex.app.huov7.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.quasanex.app.huov7.R;
import com.liang530.utils.BaseAppUtil;

public class DialogRecyclerSuc {
    private Dialog dialog;

    public DialogRecyclerSuc() {

    }

    public void show(final Context context, double sumPrice, double coinPrice) {
        dismiss();

        View view = LayoutInflater.from(context).inflate(
                R.layout.dialog_recycler_suc, null);


        TextView tv_price = view.findViewById(R.id.tv_price);

        TextView tv_buff = view.findViewById(R.id.tv_buff);

        // ""+sumPrice uses Double.toString, so 12 shows as "+12.0平台币".
        tv_price.setText(String.format("+%s平台币", "" + sumPrice));
        double warningTemp = sumPrice - coinPrice;
        // The 0.001 margin ignores floating-point noise; for sumPrice 12.5 and coinPrice 10,
        // round(250) / 100 gives 2.5.
        if (warningTemp > 0.001) {
            double sum = (double) Math.round((sumPrice - coinPrice) * 100) / 100;
            tv_buff.setVisibility(View.VISIBLE);
            tv_buff.setText(String.format("包含会员加成%s金币", sum));
        } else {
            tv_buff.setVisibility(View.GONE);
        }

        // 提示框
        dialog = new Dialog(context, R.style.dialog_bg_style_no_anim);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(false);
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        int width = BaseAppUtil.getDeviceWidth(context);
        int height = BaseAppUtil.getDeviceHeight(context);
        params.width = width;
        params.height = height;

        view.findViewById(R.id.iv_close)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // context must be an Activity, or the cast on the next line throws.
                        dismiss();
                        ((Activity)context).finish();
                    }
                });

        dialog.show();
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
            // Nulling the field lets dismiss run again harmlessly.
            dialog = null;
        }
    }

}
