/*
 * Shows a game's rebate description, given as HTML, in a padded TextView and loads any images in
 * it asynchronously. newInstance copies the description string into the arguments. onLazyCreate
 * renders it through Html.fromHtml with MImagegetter, which returns an empty drawable for each
 * image and fills it in when Glide finishes loading.
 */
package com.quasanex.app.huov7.ui.fragment;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LevelListDrawable;
import android.os.Bundle;
import android.text.Html;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.quasanex.app.huov7.base.AutoLazyFragment;
import com.quasanex.app.huov7.model.GameBean;

/**
 * 游戏详情的"GM返利"页：游戏的返利说明（带图片的 html）
 */
public class GMRebateIntroduceFragment extends AutoLazyFragment {

    public static GMRebateIntroduceFragment newInstance(GameBean gameBean) {
        GMRebateIntroduceFragment fragment = new GMRebateIntroduceFragment();
        Bundle args = new Bundle();
        args.putString("description", gameBean.getRebate_description());
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void onLazyCreate(Bundle savedInstanceState) {
        super.onLazyCreate(savedInstanceState);
        TextView tvDescription = new TextView(mContext);
        // Converts 16 dp to pixels; on a screen with density 2.0 this is 32 px on every side.
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        tvDescription.setPadding(padding, padding, padding, padding);
        String description = getArguments().getString("description");
        // A missing description shows as empty text instead of being passed to fromHtml.
        tvDescription.setText(description == null ? "" : Html.fromHtml(description, new MImagegetter(tvDescription, mContext), null));
        setContentView(tvDescription);
    }

    /**
     * html 中的图片：先占位，图片下载后重新显示文字
     */
    public static class MImagegetter implements Html.ImageGetter {
        private final TextView textView;
        private final Context context;

        public MImagegetter(TextView textView, Context context) {
            this.textView = textView;
            this.context = context;
        }

        @Override
        public Drawable getDrawable(String source) {
            // Returned at once while still empty, with no level image and no bounds set, so the
            // image has no size in the text until it loads.
            final LevelListDrawable drawable = new LevelListDrawable();
            Glide.with(context).load(source).asBitmap().into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap bitmap, GlideAnimation<? super Bitmap> animation) {
                    // The bitmap becomes level 1 of the drawable and the bounds are set to the
                    // bitmap's pixel size. Switching to level 1 makes the bitmap the image that is
                    // drawn.
                    drawable.addLevel(1, 1, new BitmapDrawable(context.getResources(), bitmap));
                    drawable.setBounds(0, 0, bitmap.getWidth(), bitmap.getHeight());
                    drawable.setLevel(1);
                    // Setting the same text again makes the TextView lay out once more, so the new
                    // drawable bounds take effect.
                    textView.setText(textView.getText());
                }
            });
            return drawable;
        }
    }
}
