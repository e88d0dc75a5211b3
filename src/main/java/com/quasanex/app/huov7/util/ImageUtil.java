package com.quasanex.app.huov7.util;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.http.AppApi;

public class ImageUtil {
    private static String TAG = "ImageUtil";

    public static void loadImage(ImageView view, String url) {
        // Shows the icon_load placeholder while the URL from AppApi.getImageUrl is loading.
        Glide.with(view.getContext()).load(AppApi.getImageUrl(url)).placeholder(R.mipmap.icon_load).dontAnimate().into(view);
    }
}
