package com.baidu.h5gamebox.network;

/**
 * Despite its name, this receives every response, successful or not, with its HTTP status and body
 * text.
 */
public interface ErrorListener {

  public void onError(int responseCode, String responseContent);
}
