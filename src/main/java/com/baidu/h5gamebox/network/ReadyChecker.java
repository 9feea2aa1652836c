package com.baidu.h5gamebox.network;

public interface ReadyChecker {

  /**
   * Reports whether the implementer is ready.
   */
  public boolean isReady();
}
