/*
 * Reports an unparseable reply to the dispatcher's callback as ERROR_CONNECT_PROTOCOL with
 * ResponseData.error().
 */
package com.baidu.h5gamebox.network;

final class FailureRunnable implements Runnable {

  final ResponseDispatcher owner;

  FailureRunnable(ResponseDispatcher owner) {
    this.owner = owner;
  }

  @Override
  public final void run() {
    if (this.owner.callback != null) {
      this.owner.callback.onResponse(ResponseCallback.ERROR_CONNECT_PROTOCOL,
          ResponseData.error());
    }
  }
}
