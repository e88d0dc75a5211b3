/*
 * Measures a horizontal LinearLayout's children from last to first, so later children claim width
 * first and earlier ones get what is left. It then sizes the layout to their total width, capped
 * at the width it was offered. The custom pass runs only when an AttributeSet was supplied, as
 * when inflated from XML; otherwise LinearLayout's own result stands.
 */
package com.quasanex.app.huov7.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

/**
 * 后面的View优先显示的LinearLayout
 */

public class RearFirstLinearlayout extends LinearLayout{

    int childTop;
    int childBottom;
    int childRight;
    int childLeft;
    private boolean hasAttributes = false;
    private int availableWidth;

    public RearFirstLinearlayout(Context context) {
        this(context, null);
    }

    public RearFirstLinearlayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyAttributes(context, attrs);
    }

    private void applyAttributes(Context context, AttributeSet attrs) {
        if (attrs != null) {
            hasAttributes = true;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The normal pass runs first so that getMeasuredHeight gives the height kept below.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        if (isHorizontal() && hasAttributes) {
            int widthSize = MeasureSpec.getSize(widthMeasureSpec);
            int parentHeight = getMeasuredHeight();
            int count = getChildCount();
            childLeft=childRight=childTop=childBottom=0;

            int newWidth = 0;
            availableWidth = widthSize;

            for (int i = count - 1; i >= 0; i--) {
                View child = getChildAt(i);
                // AT_MOST caps the child at the width still free; a height spec of 0 is
                // UNSPECIFIED, so the child picks its own height.
                child.measure(MeasureSpec.makeMeasureSpec(availableWidth,
                        MeasureSpec.AT_MOST), 0);
                int childWidth = child.getMeasuredWidth();
                int childHeight = child.getMeasuredHeight();

                newWidth += childWidth;

                // This works only because children to the right were measured earlier in this
                // loop. Example with width 300 and widths 150, 120, 100: the last gets right 300
                // and left 200; the middle, capped at 200, gets right 200 and left 80; the first
                // is capped at 80.
                childRight = computeChildRight(i, count, widthSize);
                childLeft = childRight - childWidth;
                childBottom = childTop + childHeight;

                availableWidth = Math.max(childLeft, 0);
            }


            //如果View 总宽度小于全部宽度 就用Wrap包裹 ， 如果大于全部宽度，就用MATCH包裹
            if(newWidth <=widthSize){
                setMeasuredDimension(newWidth, parentHeight);
            }else {
                setMeasuredDimension(widthSize, parentHeight);
            }


        }
    }
    private boolean isHorizontal() {
        return getOrientation() == HORIZONTAL;
    }

    // 从右边界起依次减去后面子 View 的宽度，得到该位置子 View 的右边界
    public int computeChildRight(int position, int count, int width) {
        int right = width - getPaddingRight();
        if (position < count -1) {
            right = computeChildRight(position + 1, count, width);
            right -= getChildAt(position + 1).getMeasuredWidth();
        }
        return right;
    }

}
