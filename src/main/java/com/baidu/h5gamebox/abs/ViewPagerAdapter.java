/*
 * Pager adapter that shows one fragment per page, made from each page's TabInfo class, and saves a
 * fragment's state when its page is destroyed so it can be restored when the page comes back. Page
 * changes are batched: instantiateItem and destroyItem add to one transaction, and finishUpdate
 * commits it and runs it at once. fragments holds the attached fragment for each position and
 * savedStates the saved state for each position. saveState and restoreState carry both across the
 * host's saved state.
 */
package com.baidu.h5gamebox.abs;

import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.app.Fragment;
import android.support.v4.app.Fragment.SavedState;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager.OnPageChangeListener;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ViewPagerAdapter extends PagerAdapter implements
		OnPageChangeListener {
	private final FragmentManager fragmentManager;
	private List pages = new ArrayList();
	/**
	 * Instances are cached by page position modulo the page count, so once made, the same instance
	 * is reused for that slot.
	 */
	private SparseArray activeFragments = new SparseArray(5);
	private FragmentTransaction transaction = null;
	private ArrayList savedStates = new ArrayList();
	private ArrayList fragments = new ArrayList();
	private Fragment primaryFragment = null;
	private Bundle initialArgs;
	private SparseArray savedArgs = new SparseArray();

	public ViewPagerAdapter(final FragmentManager fm) {
		fragmentManager = fm;
	}

	/**
	 * The modulo maps any index onto a page; for example, index 7 with 5 pages gives slot 2. With
	 * no pages it throws ArithmeticException.
	 */
	private Fragment getFragment(final int index) {
		int position = index % pages.size();
		Fragment result = (Fragment) activeFragments.get(position);
		if (result == null) {
			TabInfo tab = (TabInfo) pages.get(position);
			try {
				// The target class needs an accessible no-argument constructor; if creation fails,
				// the stack trace is printed and null is cached and returned.
				result = (Fragment) tab.targetClass.newInstance();
				// Arguments saved for this exact index take precedence over the shared initial
				// arguments.
				if (savedArgs.get(index) != null) {
					result.setArguments((Bundle) savedArgs.get(index));
				} else if (initialArgs != null) {
					result.setArguments(initialArgs);
				}
			} catch (InstantiationException e) {
				e.printStackTrace();
			} catch (IllegalAccessException e) {
				e.printStackTrace();
			}
			activeFragments.append(position, result);
		}
		return result;
	}

	public final void setPages(final List data) {
		if (data != null) {
			// This clears the old list before replacing the reference, which empties any other list
			// the caller still holds; the same list given again is kept.
			if (pages != data) {
				pages.clear();
			}
			pages = data;
			notifyDataSetChanged();
		}
	}

	@Override
	public void destroyItem(final ViewGroup container, final int position,
			final Object object) {
		final Fragment fragment = (Fragment) object;
		if (transaction == null) {
			transaction = fragmentManager.beginTransaction();
		}
		// Pads the list with nulls so set(position) works; for example, position 3 on a list of
		// size 1 adds nulls at 1, 2 and 3.
		while (savedStates.size() <= position) {
			savedStates.add(null);
		}
		// State is saved before the removal is queued, while the fragment is still in the manager.
		savedStates.set(position,
				fragmentManager.saveFragmentInstanceState(fragment));
		fragments.set(position, null);
		transaction.remove(fragment);
	}

	@Override
	public void finishUpdate(final ViewGroup container) {
		if (transaction != null) {
			// commitAllowingStateLoss lets the pager update after the host has saved its state,
			// and executing at once creates the fragment views before the pager calls
			// isViewFromObject.
			transaction.commitAllowingStateLoss();
			transaction = null;
			fragmentManager.executePendingTransactions();
		}
	}

	@Override
	public int getCount() {
		return pages.size();
	}

	@Override
	public CharSequence getPageTitle(int position) {
		position %= pages.size();
		TabInfo indexItem = (TabInfo) pages.get(position);
		return indexItem.name;
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		// A fragment already attached at this position is returned unchanged, with no transaction.
		if (fragments.size() > position) {
			Fragment fragment = (Fragment) fragments.get(position);
			if (fragment != null) {
				return fragment;
			}
		}
		if (transaction == null) {
			transaction = fragmentManager.beginTransaction();
		}
		Fragment fragment = getFragment(position);
		// Restores state saved by destroyItem; setInitialSavedState works only before the fragment
		// is added, which happens below.
		if (savedStates.size() > position) {
			SavedState savedState = (SavedState) savedStates
					.get(position);
			if (savedState != null) {
				fragment.setInitialSavedState(savedState);
			}
		}
		while (fragments.size() <= position) {
			fragments.add(null);
		}
		// New pages start hidden; setPrimaryItem turns on the menu and the user hint for the
		// current page only.
		fragment.setMenuVisibility(false);
		fragment.setUserVisibleHint(false);
		fragments.set(position, fragment);
		transaction.add(container.getId(), fragment);
		return fragment;
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return (((Fragment) object).getView() == view);
	}

	@Override
	public void onPageScrollStateChanged(int state) {
	}

	@Override
	public void onPageScrolled(int arg0, float arg1, int arg2) {
	}

	@Override
	public void onPageSelected(int position) {
	}

	@Override
	public void restoreState(Parcelable state, ClassLoader loader) {
		if (state != null) {
			Bundle bundle = (Bundle) state;
			bundle.setClassLoader(loader);
			// "states" is written by saveState, and fragment entries use "f" plus the position, so
			// "f2" maps to position 2; "states" does not start with "f", so the loop below skips
			// it.
			Parcelable[] stateArray = bundle.getParcelableArray("states");
			savedStates.clear();
			fragments.clear();
			if (stateArray != null) {
				for (int i = 0; i < stateArray.length; i++) {
					savedStates.add((SavedState) stateArray[i]);
				}
			}
			Iterator keys = bundle.keySet().iterator();
			while (keys.hasNext()) {
				String key = (String) keys.next();
				if (key.startsWith("f")) {
					int keyNum = Integer.parseInt(key.substring(1));
					Fragment fragment = fragmentManager.getFragment(bundle, key);
					if (fragment != null) {
						while (fragments.size() <= keyNum) {
							fragments.add(null);
						}
						fragment.setMenuVisibility(false);
						fragments.set(keyNum, fragment);
					} else {
						Log.w("FragmentStatePagerAdapter", "Bad fragment at key " + key);
					}
				}
			}
		}

	}

	@Override
	public Parcelable saveState() {
		Bundle bundle = null;
		// Returns null when there is no saved state and no attached fragment.
		if (savedStates.size() > 0) {
			bundle = new Bundle();
			SavedState stateArray[] = new SavedState[savedStates.size()];
			savedStates.toArray(stateArray);
			bundle.putParcelableArray("states", stateArray);
		}
		for (int i = 0; i < fragments.size(); i++) {
			Fragment fragment = (Fragment) fragments.get(i);
			if (fragment != null) {
				if (bundle == null) {
					bundle = new Bundle();
				}
				String key = "f" + i;
				fragmentManager.putFragment(bundle, key, fragment);
			}
		}
		return bundle;
	}

	@Override
	public void setPrimaryItem(final ViewGroup container, final int position,
			final Object object) {

		final Fragment fragment = (Fragment) object;
		// The identity check makes repeated calls for the same page do nothing.
		if (fragment != primaryFragment) {
			if (primaryFragment != null) {
				primaryFragment.setMenuVisibility(false);
				primaryFragment.setUserVisibleHint(false);
			}
			if (fragment != null) {
				fragment.setMenuVisibility(true);
				fragment.setUserVisibleHint(true);
			}

			primaryFragment = fragment;
		}
	}

	@Override
	public void startUpdate(final ViewGroup container) {
	}
}
