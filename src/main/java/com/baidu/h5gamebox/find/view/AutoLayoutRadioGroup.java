/*
 * Lays radio buttons out left to right and wraps them onto a new row when the current row runs out
 * of width. onMeasure and onLayout make the same walk over the visible children. Each child takes
 * a slot as wide as its measured width plus its left and right margins. Each row is as tall as the
 * current child plus its top and bottom margins, so rows assume children of equal height. Gone
 * children take no slot.
 */
package com.baidu.h5gamebox.find.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RadioGroup;

public class AutoLayoutRadioGroup extends RadioGroup {

    public AutoLayoutRadioGroup(Context context) {
        super(context);
    }

    public AutoLayoutRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int count = getChildCount();
        int width = r - l;
        int rows = 0;
        int ll = 0;
        int tt = 0;
        // ll is the right edge of the current slot and tt is the bottom of the current row.
        // Example: a width of 300 and slots of 120 give ll of 120, then 240, then 360. 360 exceeds
        // 300, so the third child moves to row 1 and ll resets to its own slot of 120.
        for (int i = 0; i < count; i++) {
            View view = getChildAt(i);
            if (view.getVisibility() != View.GONE) {
                int width2 = view.getMeasuredWidth();
                int height2 = view.getMeasuredHeight();
                LayoutParams params = (LayoutParams) view.getLayoutParams();
                ll += width2 + params.leftMargin + params.rightMargin;
                tt = (height2 + params.topMargin + params.bottomMargin)
                        + rows * (height2 + params.topMargin + params.bottomMargin);
                int dwidth = 0;
                if (ll > width) {
                    dwidth = width2 + params.leftMargin + params.rightMargin;
                    rows++;
                    tt = (height2 + params.topMargin + params.bottomMargin)
                            + rows * (height2 + params.topMargin + params.bottomMargin);
                    ll = dwidth;
                }
                // The child's left is the start of its slot, and its top is the row index times
                // the row height. Both margin pairs therefore land to the right of and below the
                // child rather than around it.
                view.layout(ll - width2 - params.leftMargin - params.rightMargin,
                        tt - height2 - params.topMargin - params.bottomMargin, ll - params.leftMargin
                                - params.rightMargin, tt - params.topMargin - params.bottomMargin);
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int count = getChildCount();
        int rows = 0;
        int ll = 0;
        int tt = 0;
        for (int i = 0; i < count; i++) {
            View view = getChildAt(i);
            if (view.getVisibility() != View.GONE) {
                // Specs of 0 mean UNSPECIFIED, so each child reports the size it wants, whatever
                // the group's width.
                view.measure(0, 0);
                int width = view.getMeasuredWidth();
                int height = view.getMeasuredHeight();
                LayoutParams params = (LayoutParams) view.getLayoutParams();
                ll = ll + width + params.leftMargin + params.rightMargin;
                tt = height + params.topMargin + params.bottomMargin
                        + rows * (height + params.topMargin + params.bottomMargin);
                if (ll > widthSize) {
                    ll = width + params.leftMargin + params.rightMargin;
                    rows++;
                    tt = height + params.topMargin + rows * (height + params.topMargin + params.bottomMargin)
                            + params.bottomMargin;
                }
            }
        }
        // The height is the bottom of the last visible child's row, or 0 when no child is visible.
        // The height spec is never consulted.
        setMeasuredDimension(widthSize, tt);
    }

}
