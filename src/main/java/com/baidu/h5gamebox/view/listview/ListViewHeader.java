/*
 * Pull-to-refresh header whose height follows the user's drag. Its container starts at height
 * zero, and bottom gravity keeps the content at the lower edge as the container grows.
 * setVisibleHeight resizes it and derives a spacer height from the part beyond a 40 dp trigger.
 * setState changes the status text and arrow between the normal, ready and refreshing states, with
 * different texts in text mode. The height getters read laid-out sizes, so they return zero before
 * the first layout.
 */
package com.baidu.h5gamebox.view.listview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baidu.h5gamebox.R;
import com.baidu.h5gamebox.lib.imageview.SmartImageView;

public class ListViewHeader extends LinearLayout {

	private LinearLayout container;
	private ImageView arrowImage;
	private TextView statusText;
	private View spacer;
	private SmartImageView loadingImage;

	private LinearLayout innerLayout;
	private View headerContent;

	private int state = STATE_NORMAL;
	private boolean textMode = false;
	/**
	 * maxVisibleHeight caps the spacer height; triggerThreshold is 40 dp in px, set in initView.
	 */
	private int maxVisibleHeight = 0, triggerThreshold = 0;

	public ListViewHeader(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView(context);
	}

	public ListViewHeader(Context context, boolean useHeaderTextMode) {
		super(context);
		this.textMode = useHeaderTextMode;
		initView(context);
	}

	private void initView(Context context) {
		container = (LinearLayout) LayoutInflater.from(context).inflate(
				R.layout.listview_header, null);
		LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, 0);
		addView(container, lp);
		setGravity(Gravity.BOTTOM);

		headerContent = container
				.findViewById(R.id.listview_header_content);

		innerLayout = (LinearLayout) container
				.findViewById(R.id.header_content_inner);
		arrowImage = (ImageView) container
				.findViewById(R.id.list_header_text_arrow);
		statusText = (TextView) container
				.findViewById(R.id.refresh_status_textview);
		if (textMode) {
			statusText.setText(R.string.header_hint_normal_text_mode);
		}

		// init the progress bar
		spacer = container.findViewById(R.id.header_image_frame);
		loadingImage = (SmartImageView) container
				.findViewById(R.id.header_progress_bar);
		// Converts 40 dp to px by screen density; at density 2.0 this gives 80.
		triggerThreshold = (int) (40 * getContext().getResources()
				.getDisplayMetrics().density);
	}

	public final void setState(int state) {
		// Repeating the current state does nothing, so text is only set when the state changes.
		if (state == this.state)
			return;

		// The arrow image shows only while refreshing.
		if (state == STATE_REFRESHING) {
			arrowImage.setVisibility(View.VISIBLE);
		} else {
			arrowImage.setVisibility(View.GONE);
		}

		switch (state) {
		case STATE_NORMAL:
			if (textMode) {
				statusText.setText(R.string.header_hint_normal_text_mode);
			} else {
				statusText.setText(R.string.header_hint_normal);
			}
			break;
		case STATE_READY:
			if (this.state != STATE_READY) {
				if (!textMode) {
					statusText.setText(R.string.header_hint_ready);
				} else {
					statusText.setText(R.string.header_hint_ready_text_mode);
				}
			}
			break;
		case STATE_REFRESHING:
			statusText.setText(R.string.header_hint_loading);
			break;
		default:
		}

		this.state = state;
	}

	public final void setVisibleHeight(int height) {
		// The height never drops below the inner layout's height, so the header always shows at
		// least that much.
		if (height < innerLayout.getHeight())
			height = innerLayout.getHeight();
		LayoutParams lp = (LayoutParams) container.getLayoutParams();
		lp.height = height;
		LayoutParams clp = (LayoutParams) spacer.getLayoutParams();
		// The spacer gets the height beyond triggerThreshold: zero below it and at most
		// maxVisibleHeight. Its params object is changed in place and takes effect in the layout
		// that the container update below requests.
		if (height < triggerThreshold) {
			clp.height = 0;
		} else if (height - triggerThreshold > maxVisibleHeight) {
			clp.height = maxVisibleHeight;
		} else {
			clp.height = height - triggerThreshold;
		}

		container.setLayoutParams(lp);
	}

	public final int getContainerHeight() {
		return container.getHeight();
	}

	public final int getContentHeight() {
		return headerContent.getHeight();
	}

	public final int getSpacerHeight() {
		return spacer.getHeight();
	}

	public final int getInnerHeight() {
		return innerLayout.getHeight();
	}

	public final void showImage() {
		if (loadingImage != null) {
			loadingImage.setVisibility(View.VISIBLE);
		}
	}

	public final void hideImage() {
		if (loadingImage != null) {
			loadingImage.setVisibility(View.GONE);
		}
	}

	public static final int STATE_NORMAL = 0;
	public static final int STATE_READY = 1;
	public static final int STATE_REFRESHING = 2;

}
