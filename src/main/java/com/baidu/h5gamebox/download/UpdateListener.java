package com.baidu.h5gamebox.download;

/**
 * APK更新状态监听
 */
public interface UpdateListener {
}
