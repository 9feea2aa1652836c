package com.baidu.h5gamebox.view;

import android.view.View;

import com.baidu.h5gamebox.lib.imageview.LoadCallback;

/**
 * Hides the loader's progress bar once the image has loaded.
 */
final class ImageLoadCallback implements LoadCallback {
    final ImageLoader imageLoader;

    ImageLoadCallback(final ImageLoader imageLoader) {
        this.imageLoader = imageLoader;
    }

    @Override
    public final void onLoaded() {
        // Only the progress bar is hidden here; the image view stays as loadImage left it.
        imageLoader.progressBar.setVisibility(View.GONE);
    }
}
