/*
 * Receives a request's outcome: errorType 0 means a reply was read and rspData carries its code,
 * and the nonzero constants mark failures on the client side.
 */
package com.baidu.h5gamebox.network;

public interface ResponseCallback {

  public static final int ERROR_CONNECT_NOT_NET = 1;	//无网络 

  public static final int ERROR_CONNECT_NET = 2;		//网络连接失败

  public static final int ERROR_CONNECT_PROTOCOL = 3;	//协议解析失败

  public void onResponse(int errorType, ResponseData rspData);
}
