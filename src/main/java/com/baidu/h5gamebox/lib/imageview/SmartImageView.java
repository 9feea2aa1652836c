/*
 * ImageView whose loads all go through Glide, with variants for a placeholder, an error image, and
 * a completion callback.
 */
package com.baidu.h5gamebox.lib.imageview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.baidu.h5gamebox.R;
import com.bumptech.glide.Glide;

public class SmartImageView extends ImageView {
  public SmartImageView(Context context) {
    super(context);
  }

  public SmartImageView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public SmartImageView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }

  public final void load(String url) {
    // asBitmap decodes the source as a still bitmap.
    Glide.with(getContext()).load(url).asBitmap().into(this);
  }

  public final void loadWithPlaceholder(String url, int placeholderId) {
    // dontAnimate skips Glide's fade-in, and the given resource shows until the load finishes.
    Glide.with(getContext()).load(url).dontAnimate().placeholder(placeholderId).into(this);
  }

  public final void loadWithCallback(String url, LoadCallback callback) {
    // On failure it shows image_load_error. On success LoadCompleteListener calls the callback.
    Glide.with(getContext()).load(url).dontAnimate().error(R.drawable.image_load_error).listener(new LoadCompleteListener(this, callback)).into(this);
  }

  public final void loadWithFallback(String url) {
    // default_screenshot is shown both while loading and after a failure.
    Glide.with(getContext()).load(url).dontAnimate().placeholder(R.drawable.default_screenshot).error(R.drawable.default_screenshot).listener(new DefaultLoadListener(this)).into(this);
  }

  @Override
  public void setImageResource(int resId) {
    // Overrides the platform method so that resource ids also load through Glide, as an Integer
    // model.
    Glide.with(getContext()).load(Integer.valueOf(resId)).dontAnimate().into(this);
  }
}
