/*
 * Drives the topics screen from the home tab's topic entry and checks what its list shows and
 * starts. The tap only yields a started intent, so the screen is built by launching that intent,
 * and the paging adapter is taken out of the list's header wrapper. The test waits for three
 * topics, checks the third row's title and the extras its tap passes on, then scrolls to the end
 * to confirm no second page was requested.
 */
package com.baidu.h5gamebox.game;

import static com.baidu.h5gamebox.TestSupport.launch;
import static com.baidu.h5gamebox.TestSupport.nextStarted;
import static com.baidu.h5gamebox.TestSupport.scrollTo;
import static com.baidu.h5gamebox.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.HeaderViewListAdapter;
import android.widget.TextView;

import com.baidu.h5gamebox.AppTestRunner;
import com.baidu.h5gamebox.MainActivity;
import com.baidu.h5gamebox.R;
import com.baidu.h5gamebox.TestSupport;
import com.baidu.h5gamebox.abs.PagedAdapter;
import com.baidu.h5gamebox.view.listview.DragListview;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

/** The topic list, opened from the home tab's topic entry. */
@RunWith(AppTestRunner.class)
public class GameTopicActivityTest {

    @Before
    public void setUp() {
        TestSupport.server();
    }

    @Test
    public void topicsListAndATapOpensThatTopicsGames() {
        MainActivity main = TestSupport.startApp().get();
        ((View) main.findViewById(R.id.view_topic_title).getParent()).performClick();
        // nextStarted gives the intent the entry's tap started, and launch builds the topics
        // screen from it.
        GameTopicActivity screen = launch(GameTopicActivity.class, nextStarted()).get();
        DragListview list = screen.findViewById(R.id.ac_mine_drag_listview);
        // DragListview's adapter is a HeaderViewListAdapter around the paging adapter, so counts
        // and page index are read from the wrapped one.
        PagedAdapter topics = (PagedAdapter) ((HeaderViewListAdapter) list.getAdapter())
                .getWrappedAdapter();
        waitUntil(() -> topics.getCount() == 3);
        // getChildAt counts on-screen children from the first visible position, header rows
        // included.
        View row = list.getChildAt(2);
        TextView title = row.findViewById(R.id.h5u_topicTitle);
        assertEquals("Brain teasers", title.getText().toString());
        row.performClick();
        Intent games = nextStarted();
        assertEquals(GameTopicListActivity.class.getName(), games.getComponent().getClassName());
        // The topic id and title travel as string extras under the same keys the push bundle in
        // GameTopicListActivityTest uses.
        assertEquals("2", games.getStringExtra("topic_id"));
        assertEquals("Brain teasers", games.getStringExtra("topic_title"));

        // 3 topics, fewer than a page of 20: the end of the list asks for no page 2
        scrollTo(list, list.getCount() - 1);
        // A page index of 2 here would mean the list's end had called loadMore.
        assertEquals(1, topics.getPageIndex());
    }
}
