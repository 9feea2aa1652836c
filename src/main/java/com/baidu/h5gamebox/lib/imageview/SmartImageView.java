package com.baidu.h5gamebox.lib.imageview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * ImageView that loads its picture through the Glide request chain, keyed by URL or resource id.
 */
public class SmartImageView extends ImageView {
  public SmartImageView(Context context) {
    super(context);
  }

  public SmartImageView(Context context, AttributeSet attributeset) {
    super(context, attributeset);
  }

  public SmartImageView(Context context, AttributeSet attributeset, int i) {
    super(context, attributeset, i);
  }

  public final void load(String s) {
    Glide.with(getContext()).load(s).asBitmap().into(this);
  }

  public final void loadWithPlaceholder(String s, int i) {
    Glide.with(getContext()).load(s).dontAnimate().placeholder(i).into(this);
  }

  public final void loadWithCallback(String s, LoadCallback loadcallback) {
    // The callback is called when the load listener reports completion.
    Glide.with(getContext()).load(s).dontAnimate().error(0x7f020065).listener(new LoadCompleteListener(this, loadcallback)).into(this);
  }

  public final void loadWithFallback(String s) {
    // Uses the same resource as both placeholder and error image.
    Glide.with(getContext()).load(s).dontAnimate().placeholder(0x7f020044).error(0x7f020044).listener(new DefaultLoadListener(this)).into(this);
  }

  /**
   * Goes through the loader too, so a later load on this view replaces this request.
   */
  @Override
  public void setImageResource(int i) {
    Glide.with(getContext()).load(Integer.valueOf(i)).dontAnimate().into(this);
  }
}
