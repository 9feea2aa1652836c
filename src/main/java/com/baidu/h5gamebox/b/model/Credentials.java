/*
 * Holds a user id and a token, and the token getter strips every whitespace character before
 * returning it.
 */
package com.baidu.h5gamebox.b.model;

/**
 * 用户凭证
 */
public class Credentials {
	 private String uid;
	 private String token;
	 
	 /**
	  * 获取用户Id
	  */
	 public final String getUid() {
		 return uid;
	 }
	 
	 /**
	  * 获取用户凭证
	  */
	 public final String getToken() {
		 return token.replaceAll("\\s*", "");
	 }
}
