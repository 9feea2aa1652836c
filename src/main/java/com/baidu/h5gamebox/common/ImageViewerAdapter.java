/*
 * Pager adapter that creates one ImageLoader view per URL up front, tags each with its URL, and
 * hands those same views to the ViewPager as pages. instantiateItem starts loading the tagged URL
 * and adds the view, and destroyItem removes it, so a page that scrolls back in is loaded again.
 */
package com.baidu.h5gamebox.common;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.baidu.h5gamebox.view.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class ImageViewerAdapter extends PagerAdapter {

    private List loaders;
    private Context context;
    private List urls;

    /**
     * Builds loaders in list order, so index i of loaders pairs with URL i, which instantiateItem
     * and destroyItem rely on.
     */
    public ImageViewerAdapter(Context context, List urls) {
        this.context = context;
        this.urls = urls;
        this.loaders = new ArrayList();

        for (int i = 0; i < urls.size(); i++) {
            String url = (String) urls.get(i);

            ImageLoader imageLoader = new ImageLoader(this.context);
            imageLoader.setTag(url);

            Log.e("ImageViewer", "image - " + url);
            this.loaders.add(imageLoader);
        }
        notifyDataSetChanged();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        ((ViewPager) container).removeView((View) this.loaders.get(position));
    }

    @Override
    public int getCount() {
        return this.urls.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageLoader loader = (ImageLoader) this.loaders.get(position);
        loader.loadImage((String) loader.getTag());
        ((ViewPager) container).addView(loader, 0);
        return loader;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Each page object is the ImageLoader view itself, so an identity comparison suffices.
        return view == object;
    }
}
