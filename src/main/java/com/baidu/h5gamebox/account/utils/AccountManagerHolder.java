package com.baidu.h5gamebox.account.utils;

/**
 * Its static field is created when getInstance first touches this class, and that is when the
 * saved login is read from preferences.
 */
final class AccountManagerHolder {
	static AccountManager INSTANCE = new AccountManager();
}
