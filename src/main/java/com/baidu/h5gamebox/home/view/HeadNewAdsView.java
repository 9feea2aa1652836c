/*
 * Header for the new-games section. It inflates header_newgamelist into itself and wires its entry
 * area so that a tap sets the find-game hint flag and launches MainActivity with argument 1. A
 * NewAdsController tied to this view is created after inflation.
 */
package com.baidu.h5gamebox.home.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.baidu.h5gamebox.MainActivity;
import com.baidu.h5gamebox.R;
import com.baidu.h5gamebox.find.FindGameFragment;

import java.util.ArrayList;
import java.util.List;

public class HeadNewAdsView extends LinearLayout implements View.OnClickListener {
  private View entryView;
  private ViewGroup container;

  private NewAdsController controller;
  private List items = new ArrayList();

  public HeadNewAdsView(Context context) {
    super(context);
    LayoutInflater.from(context).inflate(R.layout.header_newgamelist, this, true);
  }

  public HeadNewAdsView(Context context, AttributeSet attributeset) {
    super(context, attributeset);
    LayoutInflater.from(context).inflate(R.layout.header_newgamelist, this, true);
  }

  /**
   * Reacts only to the layout_topic id, which is the one view registered with this listener.
   */
  @Override
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.layout_topic:
        FindGameFragment.setHintShown(true);
        MainActivity.launch(getContext(), 1);
        break;
    }
  }

  @Override
  protected void onFinishInflate() {
    super.onFinishInflate();
    // Uses the package-visible constructor, which ignores its byte argument and forwards to the
    // private one.
    controller = new NewAdsController(this, (byte) 0);
    entryView = findViewById(R.id.layout_topic);
    entryView.setOnClickListener(this);
    container = (ViewGroup)findViewById(R.id.layout_new_container);
  }
}
