/*
 * Shows a plain list dialog with one numbered entry per download address and passes the chosen
 * entry's URL to the listener. The labels carry only positions, so the order of the list is what
 * links an entry to its URL.
 */
package com.quasanex.app.huov7.ui.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.quasanex.app.huov7.model.GameDownResult;

import java.util.List;

/**
 * 有多个下载地址时选择一个
 */
public class DownAddressSelectDialogUtil {

    public static void showSelectDialog(Context context, final List<GameDownResult.GameDown> list,
                                        final SelectAddressListener listener) {
        String[] names = new String[list.size()];
        for (int i = 0; i < names.length; i++) {
            // Labels are built from position alone. A list of 3 gives entries numbered 1, 2 and 3,
            // and tapping the second (which = 1) reports the URL of list.get(1).
            names[i] = "下载地址" + (i + 1);
        }
        new AlertDialog.Builder(context)
                .setTitle("选择下载地址")
                .setItems(names, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        listener.onSelect(list.get(which).getUrl());
                    }
                })
                .show();
    }

    public interface SelectAddressListener {
        void onSelect(String url);
    }
}
