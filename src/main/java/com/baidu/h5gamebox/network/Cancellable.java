package com.baidu.h5gamebox.network;

/**
 * Implemented by RequestHandle, so callers need not see the HTTP library.
 */
public interface Cancellable {

  /**
   * Cancels the running work and tells whether that worked.
   */
  public boolean cancel();
}
