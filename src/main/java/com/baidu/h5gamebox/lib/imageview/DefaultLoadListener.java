package com.baidu.h5gamebox.lib.imageview;

import com.bumptech.glide.g.e;

/**
 * Its callback is always null, so a load only reaches the view.
 */
final class DefaultLoadListener implements e {
  final SmartImageView view;
  final LoadCallback callback;
  DefaultLoadListener(SmartImageView imageview) {
    view = imageview;
    callback = null;
  }

  @Override
  public final boolean a(Object obj) {
    com.bumptech.glide.d.d.b.b drawable = (com.bumptech.glide.d.d.b.b)obj;
    if (callback != null) {
      drawable.getCurrent();
      callback.onLoaded();
    }
    return false;
  }
}
