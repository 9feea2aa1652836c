/*
 * Pauses banner auto-scrolling while a finger is down or moving on the pager. It resumes scrolling
 * when the touch lifts or is cancelled.
 */
package com.baidu.h5gamebox.home.view;

import android.view.MotionEvent;
import android.view.View;

final class GameTouchListener implements View.OnTouchListener {
  final HeadGameAdsView owner;

  GameTouchListener(HeadGameAdsView view) {
    owner = view;
  }

  @Override
  public final boolean onTouch(View view, MotionEvent motionevent) {
    switch (motionevent.getAction()) {
      case MotionEvent.ACTION_DOWN:
      case MotionEvent.ACTION_MOVE:
        owner.stopAutoScroll();
        break;
      case MotionEvent.ACTION_UP:
      case MotionEvent.ACTION_CANCEL:
        owner.startAutoScroll();
        break;
      default:
        break;
    }

    // Returning false leaves the event unconsumed, so the ViewPager still receives it and can
    // swipe.
    return false;
  }
}
