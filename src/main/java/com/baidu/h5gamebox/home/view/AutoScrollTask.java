/*
 * Advances the owner's ad ViewPager by one page with a smooth scroll and wraps back to the first
 * page.
 */
package com.baidu.h5gamebox.home.view;

final class AutoScrollTask implements Runnable {
  final HeadGameAdsView owner;

  AutoScrollTask(HeadGameAdsView view) {
    owner = view;
  }

  @Override
  public final void run() {
    if (owner.adapter.getCount() > 0) {
      int i = owner.viewPager.getCurrentItem() + 1;
      // Wraps past the end. With 3 pages and page 2 showing, i becomes 3 and 3 % 3 gives page 0.
      if (i >= owner.adapter.getCount())
        i %= owner.adapter.getCount();

      owner.viewPager.setCurrentItem(i, true);
    }
  }
}
