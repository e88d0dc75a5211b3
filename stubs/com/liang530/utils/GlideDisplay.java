/*
 * Stand-in for the liang530 base library (not served by any registry): loads images with Glide.
 */
package com.liang530.utils;

import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class GlideDisplay {
    public static void display(ImageView imageView, String url) {
        Glide.with(imageView.getContext()).load(url).into(imageView);
    }

    public static void display(ImageView imageView, String url, int placeholderId) {
        Glide.with(imageView.getContext()).load(url).placeholder(placeholderId).error(placeholderId).into(imageView);
    }

    public static void display(ImageView imageView, int resId) {
        Glide.with(imageView.getContext()).load(resId).into(imageView);
    }
}
