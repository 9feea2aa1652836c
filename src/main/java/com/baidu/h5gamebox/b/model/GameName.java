/*
 * Holds a game name, read through a single getter.
 */
package com.baidu.h5gamebox.b.model;

/**
 * 游戏名称
 */
public class GameName {

	
	 private String name;
	 
	 /**
	  * 获取游戏名称
	  */
	 public final String getName() {
		 return name;
	 }
	 
}
