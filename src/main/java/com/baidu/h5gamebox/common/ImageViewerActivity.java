/*
 * Full-screen pager over a list of image URLs passed in the intent, with previous and next
 * buttons. initView reads the list, a start position and an optional default image, installs
 * ImageViewerAdapter and jumps to the chosen page. ImageViewerPageListener then calls
 * updateNavButtons on every page change, so the arrow icons track the current page. Taps on the
 * arrows move one page, bounded by the adapter count, and any other registered view closes the
 * screen.
 */
package com.baidu.h5gamebox.common;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.baidu.h5gamebox.R;
import com.baidu.h5gamebox.abs.AbsActivity;

import java.util.ArrayList;
import java.util.List;

public class ImageViewerActivity extends AbsActivity {

    private ViewPager viewPager;
    private List imageUrls;
    private ImageView prevButton;
    private ImageView nextButton;

    /**
     * Greys out the previous arrow on the first page, and the next arrow on the last page or when
     * no list was given; with three URLs, position 2 gives an active previous arrow and a disabled
     * next arrow.
     */
    void updateNavButtons(int position) {
        if (position == 0) {
            prevButton.setImageResource(R.drawable.ic_btn_prev_disable);
        } else {
            prevButton.setImageResource(R.drawable.ic_btn_prev_normal);
        }
        if (this.imageUrls == null || position == this.imageUrls.size() - 1) {
            nextButton.setImageResource(R.drawable.ic_btn_next_disable);
        } else {
            nextButton.setImageResource(R.drawable.ic_btn_next_normal);
        }
    }

    @Override
    protected final void initView() {
        super.setContentView(R.layout.activity_imageviewer);

        super.setClickListeners(this, R.id.act_imageviewer_prev, R.id.act_imageviewer_next, R.id.act_imageviewer_content,
                R.id.layout_root, R.id.act_image_download);
        this.prevButton = (ImageView) findViewById(R.id.act_imageviewer_prev);
        this.nextButton = (ImageView) findViewById(R.id.act_imageviewer_next);
        this.viewPager = (ViewPager) findViewById(R.id.act_imageviewer_pager);
        Intent intent = super.getIntent();

        this.imageUrls = (ArrayList) intent.getSerializableExtra("urls");
        int position = intent.getIntExtra("position", 0);
        String image = intent.getStringExtra("default_image");

        if (this.imageUrls != null && this.imageUrls.size() > 0) {
            ImageViewerAdapter adapter = new ImageViewerAdapter(this, this.imageUrls);
            this.viewPager.setAdapter(adapter);
            // A default_image found in the list overrides the position extra with its index.
            if (!TextUtils.isEmpty(image) && this.imageUrls.contains(image)) {
                position = this.imageUrls.indexOf(image);
            }
            this.viewPager.setCurrentItem(position, true);
        }

        // Called directly because the page-change listener is only attached on the next line, so
        // the initial page would otherwise keep the layout's icons.
        this.updateNavButtons(position);
        this.viewPager.setOnPageChangeListener(new ImageViewerPageListener(this));
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.act_imageviewer_prev:
                if ((this.viewPager.getCurrentItem() - 1) >= 0) {
                    this.viewPager.setCurrentItem((this.viewPager.getCurrentItem() - 1), true);
                }
                break;
            case R.id.act_imageviewer_next:
                if (this.viewPager.getAdapter() != null
                        && (this.viewPager.getCurrentItem() + 1) < this.viewPager.getAdapter().getCount()) {
                    this.viewPager.setCurrentItem((this.viewPager.getCurrentItem() + 1), true);
                }
                break;
            default:
                super.finish();
                break;
        }
    }
}
