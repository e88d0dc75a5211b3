package com.quasanex.app.huov7.util;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.http.AppApi;

public class ImageUtil {
    private static String TAG = "ImageUtil";

    public static void loadImage(ImageView view, String url) {
        // Shows the icon_load placeholder while the URL from AppApi.c is loading.
        Glide.b(view.getContext()).a(AppApi.c(url)).b(R.mipmap.icon_load).a().a(view);
    }
}
