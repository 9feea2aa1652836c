package com.baidu.h5gamebox.account;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;

import com.baidu.h5gamebox.account.utils.ResultRouter;

public class AssistActivity extends Activity {

	/**
	 * Handed over by ResultRouter.login just before this activity starts; only one launch can be
	 * pending at a time.
	 */
	private static ResultRouter pendingRouter = null;
	
	public static void setPendingRouter(ResultRouter router) {
		pendingRouter = router;
	}

	private ResultRouter router = null;
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Hand the login result back to the router that started this activity
		if (router != null) {
			router.dispatchResult(requestCode, resultCode, data);
			finish();
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		// Started without a pending router, for example recreated after process death, there is
		// nothing to report to, so close at once.
		if (pendingRouter == null) {
			finish();
			return;
		}
		
		router = pendingRouter;
		// Cleared so a later launch of this activity does not reuse a router that has already been
		// consumed.
		pendingRouter = null;
		
		Intent intent = new Intent();
		intent.setClass(this, LoginActivity.class);
		startActivityForResult(intent, router.getRequestCode());
	}
	
}
