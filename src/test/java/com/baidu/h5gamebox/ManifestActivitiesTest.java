/*
 * Opens every activity the package manager lists for the app, each through a full Robolectric
 * setup, so any layout or resource an activity needs at start must resolve. EXTRAS supplies the
 * intent extras for the activities that need them; any activity without a row starts with an empty
 * intent.
 */
package com.baidu.h5gamebox;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Every activity of the manifest opens with the extras its starter passes: no resource is missing. */
@RunWith(AppTestRunner.class)
public class ManifestActivitiesTest {
    private static final String PAGE = "http://api.playsite.example/play/3.html";
    private static final String SHOT = "http://api.gamehub.example/img/shot-3-1.png";
    /**
     * Each row is a class-name suffix after the package name, then key and value pairs; an Integer
     * goes in as an int extra and any other value as Serializable, so other value types must be
     * Serializable.
     */
    private static final Object[][] EXTRAS = {
        {".MainActivity", "index", 1},
        {".common.WebViewActivity", "flag_url", PAGE, "flag_title", "T"},
        {".common.ImageViewerActivity", "urls", new ArrayList<>(List.of(SHOT)), "default_image", SHOT},
        {".game.GameInfoActivity", "game_id", "3", "game_title", "T"},
        {".game.GameBoxActivity", "game_url", PAGE, "game_score", 0, "game_title", "T", "game_id", 3, "game_open", 1},
        {".game.GameTopicListActivity", "topic_id", "1", "topic_title", "T"},
        {".personalcenter.UnbindPhoneActivity", "phone", "13800000000"},
        {".setting.NotificationDetailActivity", "id", "1", "subject", "S", "message", "M", "avatar", SHOT,
            "time", "1400000000000"},
    };

    @Test
    public void everyActivityOpens() throws Exception {
        TestSupport.server();
        String app = RuntimeEnvironment.getApplication().getPackageName();
        for (ActivityInfo activity : RuntimeEnvironment.getApplication().getPackageManager()
                .getPackageInfo(app, PackageManager.GET_ACTIVITIES).activities) {
            Intent intent = new Intent();
            for (Object[] row : EXTRAS) {
                // The name check sits in the loop condition, so rows for other activities add
                // nothing; for the main row i is 1, puts index=1, then stops at 3.
                for (int i = 1; activity.name.equals(app + row[0]) && i < row.length; i += 2) {
                    if (row[i + 1] instanceof Integer) {
                        intent.putExtra((String) row[i], (int) row[i + 1]);
                    } else {
                        intent.putExtra((String) row[i], (Serializable) row[i + 1]);
                    }
                }
            }
            Robolectric.buildActivity(Class.forName(activity.name).asSubclass(Activity.class), intent).setup();
        }
        // Clears the foreground flag so that later tests in the same process do not start with the
        // app counted as in the foreground.
        AppContext.setInForeground(false); // the main screen is left open, not closed
    }
}
