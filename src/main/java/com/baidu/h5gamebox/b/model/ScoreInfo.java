/*
 * Holds a game score, read through a single getter.
 */
package com.baidu.h5gamebox.b.model;

/**
 * 提交游戏分数
 */
public class ScoreInfo {
	
	 private int score;
	 
	 /**
	  * 获取游戏分数
	  */
	 public final int getScore() {
		 return score;
	 }

}
