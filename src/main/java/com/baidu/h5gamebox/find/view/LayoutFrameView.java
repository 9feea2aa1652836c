/*
 * Frame layout that inflates fv_layout_frame into itself when constructed, so the layout's views
 * become its children.
 */
package com.baidu.h5gamebox.find.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.baidu.h5gamebox.R;

/**
 * A frame view filled from its layout resource.
 */
public final class LayoutFrameView extends FrameLayout {

    public LayoutFrameView(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.fv_layout_frame, this, true);
    }
}
