/*
 * Exercises the topic game list both through its screen and directly on GameListAdapter, whose
 * getCount counts rows of up to three games rather than games. The first test opens the screen
 * from a push bundle through ActivityRouter and checks the title, the row packing, what a cell's
 * tap starts and the state of the last row. The second calls hasMore on a hand-built GameList of
 * 20 and then 19 games, then pages 26 games with refresh and loadMore. The third drops the network
 * for one loadMore and checks that the next call still brings page 2.
 */
package com.baidu.h5gamebox.game;

import static com.baidu.h5gamebox.TestSupport.scrollTo;
import static com.baidu.h5gamebox.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.HeaderViewListAdapter;
import android.widget.TextView;

import com.baidu.h5gamebox.ActivityRouter;
import com.baidu.h5gamebox.AppTestRunner;
import com.baidu.h5gamebox.R;
import com.baidu.h5gamebox.TestSupport;
import com.baidu.h5gamebox.abs.ListPageController;
import com.baidu.h5gamebox.game.adapter.GameListAdapter;
import com.baidu.h5gamebox.game.model.FeaturedGames;
import com.baidu.h5gamebox.game.model.GameBrief;
import com.baidu.h5gamebox.game.parse.GameList;
import com.baidu.h5gamebox.view.listview.DragListview;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowConnectivityManager;

/** A topic's games and GameListAdapter's paging and three-per-row packing. */
@RunWith(AppTestRunner.class)
public class GameTopicListActivityTest {
    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        TestSupport.server();
    }

    @Test
    public void topicGamesShowThreeToARowAndACellOpensItsGame() {
        // as a push for the topic "Speed and skill" opens it (UI 4)
        Bundle push = new Bundle();
        push.putInt("UI", 4);
        push.putString("topic_id", "3");
        push.putString("topic_title", "Speed and skill");
        // ActivityRouter turns the bundle into a started intent, which the next line launches as
        // GameTopicListActivity.
        ActivityRouter.launch(app, push);
        GameTopicListActivity screen = TestSupport.launch(GameTopicListActivity.class,
                TestSupport.nextStarted()).get();
        TextView title = screen.findViewById(R.id.title_textview);
        assertEquals("Speed and skill", title.getText().toString());
        DragListview list = screen.findViewById(R.id.ac_mine_drag_listview);
        GameListAdapter rows = (GameListAdapter) ((HeaderViewListAdapter) list.getAdapter())
                .getWrappedAdapter();
        // 11 games: rows of 3, 3, 3 and 2
        waitUntil(() -> rows.getCount() == 4);
        // h5u_cell2 is the middle of the row's three cells.
        View cell = list.getChildAt(1).findViewById(R.id.h5u_cell2);
        TextView name = cell.findViewById(R.id.h5u_gameName);
        assertEquals("Sky Racer", name.getText().toString());
        cell.performClick();
        Intent info = TestSupport.nextStarted();
        assertEquals(GameInfoActivity.class.getName(), info.getComponent().getClassName());
        // game_id travels as a string extra, while the adapter tests compare gameId as a number.
        assertEquals("4", info.getStringExtra("game_id"));

        // fewer than 20 games: the last page; the short last row keeps its empty cell's place
        scrollTo(list, list.getCount() - 1);
        assertEquals(1, rows.getPageIndex());
        // Subtracting the first visible position turns a list position into a child index; count -
        // 2 leaves out the one view that follows the last row.
        View last = list.getChildAt(list.getCount() - 2 - list.getFirstVisiblePosition());
        assertEquals(View.VISIBLE, last.findViewById(R.id.h5u_cell2).getVisibility());
        // INVISIBLE, unlike GONE, still takes up layout space, so the two games stay in the same
        // columns as the full rows above.
        assertEquals(View.INVISIBLE, last.findViewById(R.id.h5u_cell3).getVisibility());
    }

    @Test
    public void aFullPageLeavesMoreAndTheNextPageFillsTheShortLastRowFirst() {
        GameList page = new GameList();
        while (page.games.size() < 20) {
            page.games.add(new GameBrief());
        }
        GameListAdapter adapter = new GameListAdapter(app);
        assertFalse(adapter.hasMore(page));
        page.games.remove(0);
        assertTrue(adapter.hasMore(page));

        // no topic: all 26 games, a page of 20 (rows 1-6 full, row 7 with games 19 and 20), then 6
        adapter.setListener(results -> { });
        // The adapter runs here with no screen: only an empty results listener and a
        // ListPageController are attached before the first refresh.
        new ListPageController(app).setAdapter(adapter);
        adapter.refresh();
        waitUntil(() -> adapter.getCount() == 7);
        adapter.loadMore();
        // Page 2's six games first fill row 7's empty third slot with game 21, then the other five
        // make rows of 22-24 and 25-26, so 7 rows become 9.
        waitUntil(() -> adapter.getCount() == 9);
        FeaturedGames row = (FeaturedGames) adapter.getItem(6);
        // Index 6 is row 7, whose third slot was empty after page 1.
        assertEquals(21, row.third.gameId);
        row = (FeaturedGames) adapter.getItem(8);
        assertEquals(25, row.first.gameId);
        assertEquals(26, row.second.gameId);
        // Row 9 holds only two games, so its third slot stays null.
        assertNull(row.third);
    }

    @Test
    public void pageThatFailedOfflineIsAskedForAgain() {
        GameListAdapter adapter = new GameListAdapter(app);
        adapter.setListener(results -> { });
        new ListPageController(app).setAdapter(adapter);
        adapter.refresh();
        waitUntil(() -> adapter.getCount() == 7);
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        // Kept so the same connection can be restored after the offline call.
        NetworkInfo online = connectivity.getActiveNetworkInfo();
        ShadowConnectivityManager network = shadowOf(connectivity);
        network.setActiveNetworkInfo(null);
        adapter.loadMore();
        network.setActiveNetworkInfo(online);
        // Nine rows can only come from page 2, so the offline loadMore must have left the next
        // page to ask for unchanged.
        adapter.loadMore();
        waitUntil(() -> adapter.getCount() == 9);
    }
}
