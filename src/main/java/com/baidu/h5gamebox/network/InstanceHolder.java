/*
 * Holds the one SharedInstance, created when this holder class is first loaded.
 */
package com.baidu.h5gamebox.network;

final class InstanceHolder {

  static SharedInstance instance = new SharedInstance((byte) 0);
}
