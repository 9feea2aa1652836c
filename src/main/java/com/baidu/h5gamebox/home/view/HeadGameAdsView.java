/*
 * Header with an ad banner ViewPager that advances itself every 5 seconds. AutoScrollTask,
 * GamePageListener, GameTouchListener and PageIndicator work directly on the package-private
 * fields adapter, viewPager, indicator and autoScrolling. onFinishInflate creates the handler,
 * adapter and listeners, so the scroll methods may run only after inflation. A "more games" button
 * switches the main screen to another tab.
 */
package com.baidu.h5gamebox.home.view;

import android.content.Context;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.baidu.h5gamebox.MainActivity;
import com.baidu.h5gamebox.R;
import com.baidu.h5gamebox.find.FindGameFragment;
import com.baidu.h5gamebox.home.adapter.AdsPagerAdapter;
import com.baidu.h5gamebox.util.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

public class HeadGameAdsView extends LinearLayout implements View.OnClickListener {
  private Handler handler;
  private Runnable autoScrollTask;
  /**
   * True while an auto-scroll cycle is active. GamePageListener reads it to decide whether to
   * schedule the next advance.
   */
  boolean autoScrolling;

  private View indicatorContainer;
  private LinearLayout.LayoutParams indicatorParams = null;

  private ViewGroup dotsContainer;
  AdsPagerAdapter adapter;
  ViewPager viewPager;
  PageIndicator indicator;
  private List ads = new ArrayList();

  public HeadGameAdsView(Context context) {
    super(context);
    autoScrolling = false;
    autoScrollTask = new AutoScrollTask(this);
    LayoutInflater.from(context).inflate(R.layout.header_gamelist, this, true);
  }

  public HeadGameAdsView(Context context, AttributeSet attributeset) {
    super(context, attributeset);
    autoScrolling = false;
    autoScrollTask = new AutoScrollTask(this);
    LayoutInflater.from(context).inflate(R.layout.header_gamelist, this, true);
  }

  public final void startAutoScroll() {
    // With no pages, nothing is posted and the flag stays as it was.
    if (adapter.getCount() > 0) {
      autoScrolling = true;
      // Removing pending callbacks first ensures at most one advance is queued, even after
      // repeated starts from touches and page changes.
      handler.removeCallbacks(autoScrollTask);
      handler.postDelayed(autoScrollTask, 5000L);
    }
  }

  public final void stopAutoScroll() {
    handler.removeCallbacks(autoScrollTask);
    autoScrolling = false;
  }

  @Override
  public void onClick(View view) {
    switch (view.getId()) {
      // Sets the find-game hint flag before launching MainActivity with argument 1.
      case R.id.button_more_game:
        FindGameFragment.setHintShown(true);
        MainActivity.launch(getContext(), 1);
        break;
    }
  }

  @Override
  protected void onFinishInflate() {
    super.onFinishInflate();
    // The Handler binds to the looper of the thread running onFinishInflate, so the posted scroll
    // task runs on that thread.
    handler = new Handler();
    int width = ScreenUtils.getScreenWidth(getContext());
    int height = ScreenUtils.dipToPx(getContext(), 2.0F);
    // The indicator strip spans the screen width and is 2 dp tall in pixels.
    indicatorParams = new LinearLayout.LayoutParams(width, height);
    indicator = new PageIndicator(this);
    indicatorContainer = findViewById(R.id.layout_indicator_container);
    indicatorContainer.setLayoutParams(indicatorParams);
    dotsContainer = ((ViewGroup)findViewById(R.id.layout_page_indicator));
    findViewById(R.id.button_more_game).setOnClickListener(this);
    viewPager = ((ViewPager)findViewById(R.id.pager_ads));
    adapter = new AdsPagerAdapter(getContext());
    viewPager.setAdapter(adapter);
    viewPager.setOnPageChangeListener(new GamePageListener(this));
    viewPager.setOnTouchListener(new GameTouchListener(this));
  }
}
