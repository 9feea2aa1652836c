/*
 * Keeps the page indicator in step with the ad pager. After every page change it re-arms the
 * auto-scroll timer while auto-scrolling is on.
 */
package com.baidu.h5gamebox.home.view;

import android.support.v4.view.ViewPager;

final class GamePageListener implements ViewPager.OnPageChangeListener {
  final HeadGameAdsView owner;

  GamePageListener(HeadGameAdsView view) {
    owner = view;
  }

  @Override
  public final void onPageScrollStateChanged(int i) {
  }

  @Override
  public final void onPageScrolled(int i, float f, int j) {
  }

  @Override
  public final void onPageSelected(int i) {
    // Reduces the position modulo the page count before highlighting the matching dot.
    int j = i % owner.adapter.getCount();
    owner.indicator.select(j);
    // AutoScrollTask posts no follow-up task of its own, so this restart is what keeps the
    // 5-second cycle running.
    if (owner.autoScrolling)
      owner.startAutoScroll();
  }
}
