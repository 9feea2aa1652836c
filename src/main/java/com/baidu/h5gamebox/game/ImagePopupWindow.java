/*
 * Full-width bottom popup, inflated from popup_image, that shows a title and one image per
 * non-empty URL. Tapping an image opens ImageViewerActivity on the whole list with that image
 * selected. The bottom area, the close button, a finger lifted above the content panel, or a fast
 * downward fling each dismiss it. Touches reach the fling detector through PopupTouchListener,
 * installed as the touch interceptor. Every dismissal goes through the overridden dismiss, which
 * then notifies the PopupDismissListener.
 */
package com.baidu.h5gamebox.game;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.baidu.h5gamebox.R;
import com.baidu.h5gamebox.common.ImageViewerActivity;
import com.baidu.h5gamebox.lib.imageview.SmartImageView;
import com.baidu.h5gamebox.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

public final class ImagePopupWindow extends PopupWindow implements View.OnClickListener {
    /**
     * Left package-visible so PopupTouchListener can feed it events; it is created in initViews
     * while the constructor runs.
     */
    GestureDetector gestureDetector;
    
    private Context context;
    /**
     * Raw list of image URLs. Each entry is cast to String, and the whole list, empty entries
     * included, is passed to the viewer.
     */
    private List images;
    private PopupDismissListener listener;
    private String title;
    private TextView titleView;
    private ViewGroup container;
    
    public ImagePopupWindow(Context context, String title, List images, PopupDismissListener listener) {
        super(context);
        this.context = context;
        this.title = title;
        this.images = images;
        this.listener = listener;
        
        View contentView = LayoutInflater
            .from(context)
            .inflate(R.layout.popup_image, null);
        initViews(contentView);
        this.setContentView(contentView);
        
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setFocusable(true);
        
        this.setAnimationStyle(R.style.AnimBottomPopup);
        this.setBackgroundDrawable(new ColorDrawable(0x00000000));
        
        // Touches on the content view itself go to PopupOutsideTouchListener, which dismisses the
        // popup when a finger lifts above the popup_image_pop panel.
        contentView.setOnTouchListener(new PopupOutsideTouchListener(this, contentView));
    }
    
    private void initViews(View contentView) {
        titleView = (TextView) contentView.findViewById(R.id.popup_image_title);
        container = (ViewGroup) contentView.findViewById(R.id.popup_image_container);
        titleView.setText(StringUtils.nullToEmpty(title));
        // A null or empty list hides the container. Otherwise the container is cleared and
        // refilled; empty URLs add no view but still count in the list sent to the viewer.
        if (images != null && images.size() > 0) {
            container.removeAllViews();
            container.setVisibility(View.VISIBLE);
            for (int i = 0; i < images.size(); i++) {
                String imageUrl = (String) images.get(i);
                if (!StringUtils.isEmpty(imageUrl)) {
                    View imageItem = LayoutInflater.from(context).inflate(R.layout.item_popup_image, null);
                    SmartImageView smartImage = (SmartImageView) imageItem.findViewById(R.id.item_image_iv);
                    smartImage.loadWithFallback(imageUrl);
                    // The tag carries the URL so that onClick can tell the viewer which image to
                    // show first.
                    smartImage.setTag(imageUrl);
                    smartImage.setOnClickListener(this);
                    container.addView(imageItem);
                }
            }
        } else {
            container.setVisibility(View.GONE);
        }
        contentView.findViewById(R.id.popup_image_bottom).setOnClickListener(this);
        contentView.findViewById(R.id.popup_image_close).setOnClickListener(this);
        
        gestureDetector = new GestureDetector(context, new FlingDismissListener(this));
        // The interceptor sees touches dispatched to the popup before its views do, and passes
        // each one to the fling detector.
        this.setTouchInterceptor(new PopupTouchListener(this));
    }
    
    @Override
    public void dismiss() {
        // The listener runs after the window has closed, on every dismissal path, including those
        // started by the touch listeners.
        super.dismiss();
        if (listener != null) {
            listener.onDismiss();
        }
    }
    
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        case R.id.popup_image_bottom:
            dismiss();
            break;
        case R.id.popup_image_close:
            dismiss();
            break;
        case R.id.item_image_iv:
            // A screenshot opens the image viewer on that image.
            Intent intent = new Intent(context, ImageViewerActivity.class);
            // The list is copied into an ArrayList so it can be passed as a Serializable extra.
            // The viewer gets every URL, with the tapped one as default_image.
            intent.putExtra("urls", new ArrayList(images));
            intent.putExtra("default_image", (String) v.getTag());
            context.startActivity(intent);
            break;
        default:
            break;
        }
    }
}
