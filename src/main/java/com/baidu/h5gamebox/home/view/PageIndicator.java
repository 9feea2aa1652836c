package com.baidu.h5gamebox.home.view;

import android.view.View;
import android.widget.ImageView;

import com.baidu.h5gamebox.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Tracks which dot view is highlighted for the ad pager. It recolors dots with the owner's
 * resources.
 */
public final class PageIndicator {
  private List views;
  private int selectedIndex;

  public PageIndicator(HeadGameAdsView view) {
    owner = view;
    views = new ArrayList();
    // -1 means no dot is selected yet, so the first select call skips the reset step.
    selectedIndex = -1;
  }

  /**
   * Restores the old dot to the normal color, then gives the new one the selected color. Only
   * ImageView entries are recolored. When i already equals the current index, the reset is skipped
   * and the selected color is applied again. An out-of-range index throws from List.get, and that
   * exception is caught and printed.
   */
  public final void select(int i) {
    if (selectedIndex != i) {
      if (selectedIndex != -1) {
        try {
          View view = (View)views.get(selectedIndex);
          if (view instanceof ImageView)
            ((ImageView)view).setBackgroundColor(owner.getResources().getColor(R.color.indicator_normal));
        } catch (Exception exception) {
          exception.printStackTrace();
        }
      }
    }

    selectedIndex = i;
    try {
      View view1 = (View)views.get(i);
      if (view1 instanceof ImageView)
        ((ImageView)view1).setBackgroundColor(owner.getResources().getColor(R.color.indicator_selected));
    } catch (Exception exception1) {
      exception1.printStackTrace();
    }
  }

  final HeadGameAdsView owner;
}
