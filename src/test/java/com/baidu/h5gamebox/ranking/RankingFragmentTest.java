/*
 * Opens the real main screen against the test server and switches to the ranking tab. It then
 * waits until the tab's list holds the expected games and checks the title of the first one.
 * Clicking that row must start GameInfoActivity for game "1".
 */
package com.baidu.h5gamebox.ranking;

import static com.baidu.h5gamebox.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.baidu.h5gamebox.AppTestRunner;
import com.baidu.h5gamebox.MainActivity;
import com.baidu.h5gamebox.R;
import com.baidu.h5gamebox.TestSupport;
import com.baidu.h5gamebox.game.GameInfoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/** The ranking tab (tab 2): the "hot" games, most played first. */
@RunWith(AppTestRunner.class)
public class RankingFragmentTest {

    @Test
    public void hotGamesAreListedAndARowOpensTheGame() {
        TestSupport.server();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The fragment lookup below returns null unless this click has made the pager create page
        // 2, so the click must come first.
        main.findViewById(R.id.main_rankBtn).performClick();
        // FragmentPagerAdapter's tag for page 2
        Fragment page = main.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.main_pager + ":2");
        ListView list = (ListView) page.getView().findViewById(R.id.ac_mine_drag_listview);
        // The count leaves out header and footer rows, so 26 is the number of game rows alone.
        // Polling is needed because the rows arrive after setup returns.
        waitUntil(() -> list.getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount() == 26);
        // getChildAt counts from the first visible child. The list has not scrolled, so skipping
        // the headers gives the first game row.
        View first = list.getChildAt(list.getHeaderViewsCount());
        assertEquals("Star Jumper", ((TextView) first.findViewById(R.id.txt_title)).getText().toString());
        first.performClick();
        // nextStarted hands back the intent that the row click started, so the click must come
        // just before it.
        Intent started = TestSupport.nextStarted();
        assertEquals(GameInfoActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("1", started.getStringExtra("game_id"));
    }
}
