package com.baidu.h5gamebox.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.baidu.h5gamebox.R;
import com.baidu.h5gamebox.lib.imageview.SmartImageView;

/**
 * 可以显示图片加载进度的图片视图
 */
public class ImageLoader extends FrameLayout {

    /**
     * Inflated from load_image; that layout must hold a SmartImageView with this id.
     */
    SmartImageView imageView;

    ProgressBar progressBar;

    public ImageLoader(Context context) {
        super(context);
        initView();
    }

    public ImageLoader(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public ImageLoader(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView();
    }

    /**
     * Runs from every constructor, so the children exist before any loadImage call.
     */
    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.load_image, this, true);
        progressBar = (ProgressBar) findViewById(R.id.load_image_progress);
        imageView = (SmartImageView) findViewById(R.id.load_image_image);
    }

    public final void loadImage(String path) {
        // Each load shows the progress bar and hides the image until the callback fires; the image
        // stays laid out (INVISIBLE) so that Glide can measure it.
        progressBar.setVisibility(View.VISIBLE);
        imageView.setVisibility(View.INVISIBLE);

        imageView.loadWithCallback(path, new ImageLoadCallback(this));
    }
}
