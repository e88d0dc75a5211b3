/*
 * Fills a LinearLayout with one ImageView dot per ViewPager page and, as a page-change listener,
 * repaints the dots so only the selected page's dot uses the selected drawable. The page count is
 * read once in the constructor, so the pager needs its adapter set first, and the dots do not
 * follow later changes to the count. Registering this listener on the pager is left to the caller.
 */
package com.quasanex.app.huov7.view.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.quasanex.app.huov7.R;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>
 * 利用viewPager和Linearlayout完成添加图片下的小圆点，并且滑动页面会切换小圆点
 * </p>
 */

public class ViewPagerIndicator implements ViewPager.OnPageChangeListener {

    private LinearLayout ll_container;
    private int selectedDot = R.drawable.dot_select;
    private int unselectedDot = R.drawable.dot_unselect;
    /**
     * Indexed by page: dots.get(i) is the dot for page i.
     */
    private List<ImageView> dots = new ArrayList<>(); // 小圆点视图
    private int dotSize; // 小圆点的大小,px

    private int pageCount;

    public ViewPagerIndicator(Context context,
                              ViewPager viewPager, LinearLayout dotSavePlace) {
        this.ll_container = dotSavePlace;
        pageCount = viewPager.getAdapter().getCount();
        // At a density of 2.0 this is 20 px.
        dotSize = dpToPx(context, 10);

        for (int i = 0; i < pageCount; ++i) {
            ImageView img = new ImageView(context);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            // 4 dp on each side, so neighbouring dots sit 8 dp apart.
            params.leftMargin = dpToPx(context, 4);
            params.rightMargin = dpToPx(context, 4);

            params.height = dotSize;
            params.weight = dotSize;
            // 默认选中第0个点
            if (i == 0) {
                img.setBackgroundResource(selectedDot);
            } else {
                img.setBackgroundResource(unselectedDot);
            }
            img.setLayoutParams(params);
            ll_container.addView(img);
            dots.add(img);
        }
    }

    /**
     * dp 转 px：px = dp * (dpi/160)
     */
    public static int dpToPx(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to the nearest pixel: 3 dp at density 1.5 is 4.5,
        // plus 0.5 gives 5.
        return (int) (dpValue * scale + 0.5f);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {

        for (int i = 0; i < pageCount; ++i) {
            // 求余，position 可能超出页数
            if (position % pageCount == i) {
                dots.get(i).setBackgroundResource(selectedDot);
            } else {
                dots.get(i).setBackgroundResource(unselectedDot);
            }
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

}
