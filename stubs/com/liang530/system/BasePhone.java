/*
 * Stand-in for the liang530 base library (not served by any registry): opens the dialer.
 */
package com.liang530.system;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class BasePhone {
    public static void call(Context context, String phone) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone.trim()));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
