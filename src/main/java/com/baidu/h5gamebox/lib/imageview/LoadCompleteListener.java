package com.baidu.h5gamebox.lib.imageview;

import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

/**
 * Glide listener used by SmartImageView.loadWithCallback. It tells the caller's LoadCallback when
 * an image has loaded, and it leaves display to Glide in every case.
 */
final class LoadCompleteListener implements RequestListener<String, GlideDrawable> {
  final SmartImageView view;
  final LoadCallback callback;
  LoadCompleteListener(SmartImageView view, LoadCallback callback) {
    this.view = view;
    this.callback = callback;
  }

  @Override
  public final boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
    // Failures are not reported to the callback. Returning false lets Glide show the error
    // drawable.
    return false;
  }

  @Override
  public final boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
    // A null callback makes success a no-op.
    if (callback != null) {
      resource.getCurrent();
      callback.onLoaded();
    }
    // False means Glide still puts the image into the view after the callback runs.
    return false;
  }
}
