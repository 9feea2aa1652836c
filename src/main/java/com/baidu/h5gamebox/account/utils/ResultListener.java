package com.baidu.h5gamebox.account.utils;

/**
 * Callback for a ResultRouter.login caller: onSuccess when the login returns RESULT_OK with data,
 * onCancel when it returns RESULT_CANCELED.
 */
public interface ResultListener {
	public void onSuccess();
	public void onCancel();
}
