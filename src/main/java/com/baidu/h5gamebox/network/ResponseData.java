/*
 * Holds the common fields of a reply plus the parsed body. error() builds the value passed on
 * failures, with code -1 and an empty body.
 */
package com.baidu.h5gamebox.network;

public final class ResponseData {

  public static final int ERROR_ILLEGAL_KEY = -11;

  public int code;

  public int newPm;		//新Pm的数量

  public String sessionKey;	//会话Key

  public int serverTime;	//服务器返回的当前时间戳

  public String message;

  public Object body;

  public static ResponseData error() {
    ResponseData r = new ResponseData();
    r.code = -1;
    r.body = "";
    return r;
  }
}
