package com.baidu.h5gamebox.view;

import android.view.View;

import com.baidu.h5gamebox.lib.imageview.LoadCallback;

/**
 * Hides the loader's progress bar and shows the image once it has loaded.
 */
final class ImageLoadCallback implements LoadCallback {
    final ImageLoader imageLoader;

    ImageLoadCallback(final ImageLoader imageLoader) {
        this.imageLoader = imageLoader;
    }

    @Override
    public final void onLoaded() {
        imageLoader.progressBar.setVisibility(View.GONE);
        imageLoader.imageView.setVisibility(View.VISIBLE);
    }
}
