package com.baidu.h5gamebox.lib.imageview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.bumptech.glide.f_2;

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
    f_2.b(getContext()).a(s).a(this);
  }

  public final void loadWithPlaceholder(String s, int i) {
    f_2.b(getContext()).a(s).a().a(i).a(this);
  }

  public final void loadWithCallback(String s, LoadCallback loadcallback) {
    // The callback is called when the load listener reports completion.
    f_2.b(getContext()).a(s).a().b(0x7f020065).a(new LoadCompleteListener(this, loadcallback)).a(this);
  }

  public final void loadWithFallback(String s) {
    // Uses the same resource as both placeholder and error image.
    f_2.b(getContext()).a(s).a().a(0x7f020044).b(0x7f020044).a(new DefaultLoadListener(this)).a(this);
  }

  /**
   * Goes through the loader too, so a later load on this view replaces this request.
   */
  @Override
  public void setImageResource(int i) {
    f_2.b(getContext()).a(Integer.valueOf(i)).a().a(this);
  }
}
