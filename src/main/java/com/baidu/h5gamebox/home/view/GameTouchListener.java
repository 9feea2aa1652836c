package com.baidu.h5gamebox.home.view;

import android.view.MotionEvent;
import android.view.View;

/**
 * Pauses auto scroll while a finger is down or moving and resumes it on release.
 */
final class GameTouchListener implements View.OnTouchListener {
  final HeadGameAdsView owner;

  GameTouchListener(HeadGameAdsView view) {
    owner = view;
  }

  @Override
  public final boolean onTouch(View view, MotionEvent motionevent) {
    switch (motionevent.getAction()) {
      // 0 and 2 are ACTION_DOWN and ACTION_MOVE; 1 and 3 are ACTION_UP and ACTION_CANCEL.
      case 0:
      case 2:
        owner.stopAutoScroll();
        break;
      case 1:
      case 3:
        owner.startAutoScroll();
        break;
      default:
        break;
    }

    // Returning false lets the ViewPager still handle the swipe.
    return false;
  }
}
