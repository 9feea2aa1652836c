/*
 * Checks where the home tab's header entries lead. For the more-games button and the new-games
 * section's entry alike, it hides the keyboard, returns to the home tab, taps the entry, hands the
 * started MainActivity intent back to the running activity and expects the game tab checked with
 * the soft keyboard shown. The topic entry must then start GameTopicActivity.
 */
package com.baidu.h5gamebox.home.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.RadioGroup;

import com.baidu.h5gamebox.AppTestRunner;
import com.baidu.h5gamebox.MainActivity;
import com.baidu.h5gamebox.R;
import com.baidu.h5gamebox.TestSupport;
import com.baidu.h5gamebox.game.GameTopicActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.android.controller.ActivityController;

/** The home tab's headers. */
@RunWith(AppTestRunner.class)
public class HeadersTest {

    @Before
    public void setUp() {
        TestSupport.server();
    }

    @Test
    public void moreAndNewGamesOpenTheFindTabWithItsSearchHintTheTopicEntryOpensTopics() {
        ActivityController<MainActivity> main = TestSupport.startApp();
        // The new-games entry is looked up inside the parent of layout_new_container, where its
        // layout_topic sits.
        View newGames = ((View) main.get().findViewById(R.id.layout_new_container).getParent())
                .findViewById(R.id.layout_topic);
        for (View entry : new View[] {main.get().findViewById(R.id.button_more_game), newGames}) {
            InputMethodManager keyboard = (InputMethodManager) main.get()
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            // Hiding the keyboard first makes each pass prove that its own entry showed it, not
            // the pass before.
            keyboard.hideSoftInputFromWindow(entry.getWindowToken(), 0);
            // Each pass goes back to the home tab, since the previous pass left the game tab
            // checked.
            main.get().findViewById(R.id.main_indexBtn).performClick();
            entry.performClick();
            Intent intent = TestSupport.nextStarted();
            assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
            // The entry starts MainActivity itself; newIntent delivers that intent to the running
            // activity, and the checks below rest on it.
            main.newIntent(intent);
            RadioGroup tabs = main.get().findViewById(R.id.main_tabGroup);
            assertEquals(R.id.main_gameBtn, tabs.getCheckedRadioButtonId());
            assertTrue(shadowOf(keyboard).isSoftInputVisible());
        }

        ((View) main.get().findViewById(R.id.view_topic_title).getParent()).performClick();
        assertEquals(GameTopicActivity.class.getName(),
                TestSupport.nextStarted().getComponent().getClassName());
    }
}
