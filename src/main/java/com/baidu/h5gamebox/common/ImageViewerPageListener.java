/*
 * Forwards ViewPager page selections to the ImageViewerActivity given at construction, so its
 * previous and next buttons are redrawn for the newly selected page; scroll events are ignored.
 */
package com.baidu.h5gamebox.common;

import android.support.v4.view.ViewPager;

final class ImageViewerPageListener implements ViewPager.OnPageChangeListener {

    final ImageViewerActivity activity;

    ImageViewerPageListener(ImageViewerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public final void onPageSelected(int position) {
        this.activity.updateNavButtons(position);
    }
}
