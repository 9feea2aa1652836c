/*
 * Fragment pager over a list that can be swapped at runtime. setFragments removes every old
 * fragment from the manager in one transaction and runs it at once before taking the new list. The
 * old fragments are therefore gone from the manager when notifyDataSetChanged makes the pager ask
 * for pages again.
 */
package com.baidu.h5gamebox.abs;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.app.FragmentTransaction;

import java.util.List;

public class TabPagerAdapter extends FragmentPagerAdapter {
	private FragmentManager fragmentManager;
	private List<Fragment> fragments = null;

	public TabPagerAdapter(final FragmentManager fm) {
		super(fm);
		fragmentManager = fm;
	}

	public final void setFragments(List<Fragment> newFragments) {
		if (fragments != null) {
			final FragmentTransaction transaction = fragmentManager
					.beginTransaction();
			for (Fragment fragment : fragments) {
				transaction.remove(fragment);
			}
			transaction.commit();
			fragmentManager.executePendingTransactions();
		}
		fragments = newFragments;
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		// With no list yet there are no pages, so getItem is never reached before setFragments.
		return fragments == null ? 0 : fragments.size();
	}

	@Override
	public Fragment getItem(final int position) {
		return fragments.get(position);
	}

}
