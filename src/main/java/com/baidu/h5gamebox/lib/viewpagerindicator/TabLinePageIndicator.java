/*
 * Draws a tab strip for a ViewPager. setViewPager builds one equal-width TextView per adapter page
 * and registers the strip as the pager's listener. The pager's scroll callbacks store the current
 * page and its fractional offset, and dispatchDraw paints the underline from them. Tabs are built
 * only in setViewPager, so it must run after the pager has its adapter, and again if the page
 * count changes.
 */
package com.baidu.h5gamebox.lib.viewpagerindicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A row of equal tabs, one per pager page titled by the adapter's getPageTitle, with a line
 * under the current tab that follows the pager's scrolling. A tab tap turns the pager to its page.
 */
public class TabLinePageIndicator extends LinearLayout implements ViewPager.OnPageChangeListener,
        View.OnClickListener {

    private final Paint linePaint = new Paint();
    private final int lineHeight;
    private ViewPager viewPager;
    private int currentPage;
    private float pageOffset;

    public TabLinePageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The line is 3 dp, e.g. 6 px at density 2.
        lineHeight = (int) (3 * getResources().getDisplayMetrics().density);
        linePaint.setColor(0xffff8a00);
    }

    /**
     * Takes the pager's only page change listener.
     */
    public void setViewPager(ViewPager pager) {
        viewPager = pager;
        pager.setOnPageChangeListener(this);
        removeAllViews();
        PagerAdapter adapter = pager.getAdapter();
        // Vertical tab padding is three line heights, e.g. 18 px at density 2.
        int padding = lineHeight * 3;
        for (int i = 0; i < adapter.getCount(); i++) {
            TextView tab = new TextView(getContext());
            tab.setText(adapter.getPageTitle(i));
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(0, padding, 0, padding);
            tab.setTag(i);
            tab.setOnClickListener(this);
            // Width 0 with weight 1 splits the row equally among the tabs.
            addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        // Starting from the pager's item puts the line under the right tab before any scroll
        // callback arrives.
        currentPage = pager.getCurrentItem();
        pageOffset = 0;
        invalidate();
    }

    @Override
    public void onClick(View tab) {
        viewPager.setCurrentItem((Integer) tab.getTag());
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        currentPage = position;
        // position is the leftmost visible page, and positionOffset is the fraction, from 0 up to
        // but not including 1, by which the next page has come in.
        pageOffset = positionOffset;
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
        currentPage = position;
        pageOffset = 0;
        invalidate();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        // Guards against drawing before setViewPager is called, or with zero tabs.
        if (currentPage >= getChildCount()) {
            return;
        }
        View tab = getChildAt(currentPage);
        // The line slides by the offset times the tab width, since tabs are equal. With tabs 120
        // px wide and offset 0.5 from tab 1, it starts at 120 + 60 = 180, half way to tab 2.
        float left = tab.getLeft() + pageOffset * tab.getWidth();
        canvas.drawRect(left, getHeight() - lineHeight, left + tab.getWidth(), getHeight(), linePaint);
    }
}
