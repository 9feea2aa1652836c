package com.baidu.h5gamebox;

import com.umeng.message.UmengBaseIntentService;

public class UmengPushIntentService extends UmengBaseIntentService {

	private static final String TAG = UmengPushIntentService.class
            .getSimpleName();
}
