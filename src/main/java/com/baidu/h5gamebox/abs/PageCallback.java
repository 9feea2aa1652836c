package com.baidu.h5gamebox.abs;

/**
 * 页面事件回调
 *
 */
public interface PageCallback {

}
