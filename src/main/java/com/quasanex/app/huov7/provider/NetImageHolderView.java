/*
 * Supplies banner pages. createView builds one rounded image view that stretches to fill and keeps
 * it in a field. UpdateUI later loads the ad's image into that same view through GlideDisplay.
 */
package com.quasanex.app.huov7.provider;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.quasanex.app.huov7.model.AdImage;
import com.liang530.utils.GlideDisplay;
import com.liang530.views.convenientbanner.holder.Holder;
import com.liang530.views.imageview.roundedimageview.RoundedImageView;

public class NetImageHolderView implements Holder<AdImage> {
    private RoundedImageView imageView;

    @Override
    public View createView(Context context) {
        imageView = new RoundedImageView(context);
        imageView.setCornerRadius(10.0F);
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        return imageView;
    }

    @Override
    public void UpdateUI(Context context, int position, AdImage data) {
        // createView must have run on this instance first; otherwise imageView is still null here.
        GlideDisplay.display(imageView, data.getImage());
    }
}
