package com.baidu.h5gamebox.lib.imageview;

/**
 * Single-method callback that LoadCompleteListener invokes once Glide delivers a loaded image.
 */
public interface LoadCallback {
  public abstract void onLoaded();
}
