/*
 * An empty singleton reached through getInstance; the byte constructor lets InstanceHolder call
 * the private one.
 */
package com.baidu.h5gamebox.network;

public final class SharedInstance {

  private SharedInstance() {
  }

  SharedInstance(byte marker) {
    this();
  }

  public static SharedInstance getInstance() {
    return InstanceHolder.instance;
  }
}
