/*
 * Callback contract through which a download task reports that it started, its progress as current
 * and total amounts, success, failure and cancellation.
 */
package com.baidu.h5gamebox.common;

public interface DownloadCallback {
    /**
     * 任务开始下载时回调
     */
    void onDownloadStart();

    /**
     * 下载进度更新时回调
     */
    void onProgress(long current, long total);

    /**
     * 任务下载完成时回调
     */
    void onSuccess();

    /**
     * 任务失败时回调
     */
    void onFailure();

    /**
     * 任务取消时回调
     */
    void onCancel();
}
