/*
 * Header layout for the featured-topic section. It inflates header_choiceness into itself and,
 * once inflation finishes, looks up its child views. A tap on the topic area opens
 * GameTopicActivity. The image sizing depends on the screen width read in onFinishInflate.
 */
package com.baidu.h5gamebox.home.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baidu.h5gamebox.R;
import com.baidu.h5gamebox.game.GameTopicActivity;
import com.baidu.h5gamebox.lib.imageview.SmartImageView;
import com.baidu.h5gamebox.util.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

public class HeadChoicenessAdsView extends LinearLayout implements View.OnClickListener {
  private LinearLayout.LayoutParams imageParams = null;

  private ViewGroup container;

  private View divider;
  private View topicButton;
  private SmartImageView image;
  private TextView title;

  private List items = new ArrayList();

  public HeadChoicenessAdsView(Context context) {
    super(context);
    LayoutInflater.from(context).inflate(R.layout.header_choiceness, this, true);
  }

  public HeadChoicenessAdsView(Context context, AttributeSet attributeset) {
    super(context, attributeset);
    LayoutInflater.from(context).inflate(R.layout.header_choiceness, this, true);
  }

  /**
   * Only the topic layout has this view registered as its click listener, so other ids fall
   * through and do nothing.
   */
  @Override
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.layout_topic:
        GameTopicActivity.start(getContext());
        break;
    }
  }

  @Override
  protected void onFinishInflate() {
    super.onFinishInflate();
    // The width is the full screen width in pixels, and the height is 2 dp converted to pixels for
    // this device's density.
    int width = ScreenUtils.getScreenWidth(getContext());
    int height = ScreenUtils.dipToPx(getContext(), 2.0F);
    imageParams = new LinearLayout.LayoutParams(width, height);
    topicButton = findViewById(R.id.layout_topic);
    topicButton.setOnClickListener(this);
    divider = findViewById(R.id.divider_topic);
    // Hides the divider from the start. Nothing in this class makes it visible again.
    divider.setVisibility(View.GONE);
    image = ((SmartImageView)findViewById(R.id.view_topic_image));
    image.setLayoutParams(imageParams);
    title = ((TextView)findViewById(R.id.view_topic_title));
    container = ((ViewGroup)findViewById(R.id.layout_condition_container));
  }
}
