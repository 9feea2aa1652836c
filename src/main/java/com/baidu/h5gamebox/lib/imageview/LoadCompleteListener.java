package com.baidu.h5gamebox.lib.imageview;

import com.bumptech.glide.g.e;

final class LoadCompleteListener implements e {
  final SmartImageView view;
  final LoadCallback callback;
  LoadCompleteListener(SmartImageView imageview, LoadCallback loadcallback) {
    view = imageview;
    callback = loadcallback;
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
