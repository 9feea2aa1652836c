/*
 * Bottom-docked dialog that shares either a web page or a local image to WeChat; which one depends
 * on the constructor that built it. One button sends to a single chat session and the other to the
 * timeline. Both share paths register the WeChat API lazily and stop with a toast if WeChat is
 * missing or the timeline is requested but unsupported. The image path also stops if the image
 * cannot be read. Otherwise the path builds a WXMediaMessage with a thumbnail and sends it.
 */
package com.baidu.h5gamebox.view.dialog;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.baidu.h5gamebox.R;
import com.baidu.h5gamebox.abs.BaseDialog;
import com.baidu.h5gamebox.util.BitmapUtils;
import com.baidu.h5gamebox.util.ScreenUtils;
import com.baidu.h5gamebox.util.ToastUtils;
import com.tencent.mm.sdk.modelmsg.SendMessageToWX;
import com.tencent.mm.sdk.modelmsg.WXImageObject;
import com.tencent.mm.sdk.modelmsg.WXMediaMessage;
import com.tencent.mm.sdk.modelmsg.WXWebpageObject;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import java.io.File;

public final class ShareDialog extends BaseDialog {

	private static final String WX_APP_ID = "YOUR_WECHAT_APP_ID";
	private static final int SHARE_URL = 0;
	private static final int SHARE_IMAGE = 1;

	private String title, description, url;
	private File imageFile;
	/**
	 * Selects the branch in onClick: SHARE_URL uses title, description and url, and SHARE_IMAGE
	 * uses only imageFile.
	 */
	private int shareType = SHARE_URL;

	private IWXAPI wxApi;

	/**
	 * 网页分享
	 */
	public ShareDialog(Context context, String title, String url) {
		super(context);
		this.setCanceledOnTouchOutside(true);
		this.shareType = SHARE_URL;
		this.title = title;
		// The share text is the share_text format string filled with the title first and then the
		// url.
		this.description = String.format(context.getString(R.string.share_text),
				title, url);
		this.url = url;
	}

	/**
	 * 图片分享
	 */
	public ShareDialog(Context context, String imagePath) {
		super(context);
		this.setCanceledOnTouchOutside(true);
		this.shareType = SHARE_IMAGE;
		// Only the image path is stored; title, description and url stay null in this mode.
		imageFile = new File(imagePath);
	}

	@Override
	protected final View createView(LayoutInflater inflater) {
		return inflater.inflate(R.layout.dialog_share, null);
	}

	@Override
	protected final void initViews(View view) {
		super.initViews(view);
		setClickListeners(view, R.id.share_friend, R.id.share_timeline);
	}

	@Override
	public final void onClick(View v) {
		super.onClick(v);
		switch (v.getId()) {
		case R.id.share_friend:
			switch (shareType) {
			case SHARE_URL:
				shareWebpage(title, description, url, false);
				break;
			case SHARE_IMAGE:
				shareImage(imageFile.getAbsolutePath(), false);
				break;
			}
			break;
		case R.id.share_timeline:
			switch (shareType) {
			case SHARE_URL:
				shareWebpage(title, description, url, true);
				break;
			case SHARE_IMAGE:
				shareImage(imageFile.getAbsolutePath(), true);
				break;
			}
			break;
		}

	}

	@Override
	public final void show() {
		super.show();
		// These window settings are applied after super.show(), placing the dialog at the bottom
		// of the screen at full screen width and only as tall as its content.
		Window window = getWindow();
		window.setGravity(Gravity.BOTTOM);
		WindowManager.LayoutParams lp = getWindow().getAttributes();
		lp.width = ScreenUtils.getScreenWidth(context);
		lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
		window.setAttributes(lp);
	}

	private static String buildTransaction(final String type) {
		// Builds a per-request id from the type prefix followed by the current time in
		// milliseconds, such as "img" plus the millisecond count; a null type gives the bare
		// number.
		return (type == null) ? String.valueOf(System.currentTimeMillis())
				: type + System.currentTimeMillis();
	}

	private void registerWxApi() {
		// Created and registered once, on the first share attempt, and reused by later clicks on
		// this dialog.
		if (wxApi == null) {
			wxApi = WXAPIFactory.createWXAPI(getContext(), WX_APP_ID, false);
			wxApi.registerApp(WX_APP_ID);
		}
	}

	/**
	 * @param timeline
	 *            true为朋友圈，false为好友
	 */
	private void shareWebpage(String title, String description, String pageUrl,
			boolean timeline) {
		registerWxApi();
		if (!isWxInstalled(wxApi)) {
			ToastUtils.showToast(getContext(), R.string.share_error_no_wx);
			return;
		}
		if (timeline && !isTimelineSupported(wxApi)) {
			ToastUtils.showToast(getContext(), R.string.share_error_no_wx_timeline);
			return;
		}

		WXWebpageObject webpageObj = new WXWebpageObject();
		webpageObj.webpageUrl = pageUrl;
		WXMediaMessage msg = new WXMediaMessage(webpageObj);
		msg.title = title;
		msg.description = description;

		// The thumbnail is the app icon, and the bitmap is recycled once its bytes are copied into
		// the message.
		Bitmap bitmap = BitmapFactory.decodeResource(getContext()
				.getResources(), R.drawable.icon);
		msg.thumbData = BitmapUtils.toByteArray(bitmap);
		bitmap.recycle();

		SendMessageToWX.Req req = new SendMessageToWX.Req();
		req.transaction = buildTransaction("webpage");
		req.message = msg;
		req.scene = timeline ? SendMessageToWX.Req.WXSceneTimeline
				: SendMessageToWX.Req.WXSceneSession;
		wxApi.sendReq(req);
	}

	private void shareImage(final String imagePath, final boolean timeline) {
		registerWxApi();
		if (!isWxInstalled(wxApi)) {
			ToastUtils.showToast(getContext(), R.string.share_error_no_wx);
			return;
		}
		if (timeline && !isTimelineSupported(wxApi)) {
			ToastUtils.showToast(getContext(), R.string.share_error_no_wx_timeline);
			return;
		}
		if (!imageFile.exists()) {
			ToastUtils.showToast(getContext(), R.string.cannot_find_image);
			return;
		}
		WXImageObject imgObj = new WXImageObject();
		imgObj.setImagePath(imagePath);
		WXMediaMessage msg = new WXMediaMessage();
		msg.mediaObject = imgObj;
		// The thumbnail is forced to 150 by 150 pixels, so images that are not square are
		// stretched.
		final int thumb_size = 150;
		// decodeFile returns null for a file it cannot decode, which is not shared.
		Bitmap bmp = BitmapFactory.decodeFile(imagePath);
		if (bmp == null) {
			ToastUtils.showToast(getContext(), R.string.cannot_find_image);
			return;
		}
		Bitmap thumbBmp = Bitmap.createScaledBitmap(bmp, thumb_size,
				thumb_size, true);
		bmp.recycle();
		msg.thumbData = BitmapUtils.toByteArray(thumbBmp);
		SendMessageToWX.Req req = new SendMessageToWX.Req();
		req.transaction = buildTransaction("img");
		req.message = msg;
		req.scene = timeline ? SendMessageToWX.Req.WXSceneTimeline
				: SendMessageToWX.Req.WXSceneSession;
		wxApi.sendReq(req);
	}

	private static boolean isWxInstalled(final IWXAPI wxApi) {
		return (wxApi != null) ? wxApi.isWXAppInstalled() : false;
	}

	private static boolean isTimelineSupported(final IWXAPI wxApi) {
		// Timeline sharing needs the installed WeChat to report an API level of at least
		// TIMELINE_SUPPORTED_VERSION; a null API counts as unsupported.
		return wxApi != null
				&& wxApi.getWXAppSupportAPI() >= com.tencent.mm.sdk.constants.Build.TIMELINE_SUPPORTED_VERSION;
	}

}
