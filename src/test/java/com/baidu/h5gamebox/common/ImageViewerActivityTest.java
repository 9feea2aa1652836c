/*
 * Checks the screenshot viewer's previous and next buttons, which show normal or disabled icons by
 * position. The first test reaches the viewer as a user would: it opens game 3's detail screen and
 * waits for its title. It then opens the description popup, taps a screenshot and launches the
 * started intent. Finally it pages forward twice and waits for Glide to fill the first page's
 * image. The second test opens the viewer with no extras.
 */
package com.baidu.h5gamebox.common;

import static com.baidu.h5gamebox.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.baidu.h5gamebox.AppTestRunner;
import com.baidu.h5gamebox.R;
import com.baidu.h5gamebox.TestSupport;
import com.baidu.h5gamebox.game.GameInfoActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

/** The image viewer, opened from a screenshot in a game's description. */
@RunWith(AppTestRunner.class)
public class ImageViewerActivityTest {

    private static void assertIcon(int drawable, ImageView button) {
        // Robolectric's shadow records which resource a drawable was created from, so icons are
        // checked by resource id.
        assertEquals(drawable, shadowOf(button.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void screenshotsPageWithButtonsGreyAtTheEnds() {
        TestSupport.server();
        GameInfoActivity game = TestSupport.launch(GameInfoActivity.class,
                new Intent().putExtra("game_id", "3")).get();
        waitUntil(() -> ((TextView) game.findViewById(R.id.txt_title)).length() > 0);
        game.findViewById(R.id.lay_desc).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.item_image_iv).performClick();
        ImageViewerActivity viewer = TestSupport.launch(ImageViewerActivity.class, TestSupport.nextStarted()).get();
        ImageView prev = viewer.findViewById(R.id.act_imageviewer_prev);
        ImageView next = viewer.findViewById(R.id.act_imageviewer_next);
        // At page 0 only previous is disabled; two clicks reach the page where next is disabled,
        // which implies three screenshots.
        assertIcon(R.drawable.ic_btn_prev_disable, prev);
        assertIcon(R.drawable.ic_btn_next_normal, next);
        next.performClick();
        assertIcon(R.drawable.ic_btn_prev_normal, prev);
        next.performClick();
        assertIcon(R.drawable.ic_btn_next_disable, next);

        // getChildAt(0) is the first child the pager holds, read after paging has already moved
        // on.
        View page = ((ViewPager) viewer.findViewById(R.id.act_imageviewer_pager)).getChildAt(0);
        ImageView image = page.findViewById(R.id.load_image_image);
        // Glide waits for a drawn frame to size the view: let the clock move while waiting
        waitUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            return image.getDrawable() != null;
        });
        assertEquals(View.VISIBLE, image.getVisibility());
        // Once the image is in, the progress view is gone.
        assertEquals(View.GONE, page.findViewById(R.id.load_image_progress).getVisibility());
    }

    @Test
    public void viewerOpenedWithoutImagesShowsBothButtonsGrey() {
        ImageViewerActivity viewer = TestSupport.launch(ImageViewerActivity.class, new Intent()).get();
        ImageView next = viewer.findViewById(R.id.act_imageviewer_next);
        assertIcon(R.drawable.ic_btn_prev_disable, viewer.findViewById(R.id.act_imageviewer_prev));
        assertIcon(R.drawable.ic_btn_next_disable, next);
        // With no images, pressing next must neither move the viewer nor close it.
        next.performClick();
        assertFalse(viewer.isFinishing());
    }
}
