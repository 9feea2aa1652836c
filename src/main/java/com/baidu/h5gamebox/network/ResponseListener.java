package com.baidu.h5gamebox.network;

/**
 * Receives every response, successful or not, with its HTTP status and body text.
 */
public interface ResponseListener {

  public void onResponse(int responseCode, String responseContent);
}
