/*
 * Pager adapter over a prebuilt list of views. The page at each position is the view at that
 * position in views; it is added to the pager when instantiated and removed when destroyed. The
 * page count is the size of views, not of items.
 */
package com.baidu.h5gamebox.abs;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public abstract class AbsPagerAdapter extends PagerAdapter {
	protected List items = new ArrayList();
	protected int currentIndex = 0;
	protected List views = new ArrayList();
	protected Context context = null;

	public AbsPagerAdapter(Context context) {
		super();
		this.context = context;
	}

	@Override
	public void destroyItem(View container, int position, Object object) {
		((ViewPager) container).removeView((View) views.get(position));
	}

	@Override
	public int getCount() {
		return views.size();
	}

	@Override
	public Object instantiateItem(View container, int position) {
		((ViewPager) container).addView((View) views.get(position), 0);
		return views.get(position);
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}
}
