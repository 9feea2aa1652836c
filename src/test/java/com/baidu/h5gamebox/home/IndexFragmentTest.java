package com.baidu.h5gamebox.home;

import static com.baidu.h5gamebox.TestSupport.scrollTo;
import static com.baidu.h5gamebox.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.HeaderViewListAdapter;
import android.widget.TextView;

import com.baidu.h5gamebox.AppTestRunner;
import com.baidu.h5gamebox.MainActivity;
import com.baidu.h5gamebox.R;
import com.baidu.h5gamebox.TestSupport;
import com.baidu.h5gamebox.game.GameInfoActivity;
import com.baidu.h5gamebox.home.adapter.RecommendAdapter;
import com.baidu.h5gamebox.view.listview.DragListview;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

/** The home tab's banner list with RecommendAdapter's type filter and last-page rule. */
@RunWith(AppTestRunner.class)
public class IndexFragmentTest {

    @Before
    public void setUp() {
        TestSupport.server();
    }

    @Test
    public void bannerListLoadsOnFirstShowPagesRefreshesAndOpensAGame() {
        MainActivity main = TestSupport.startApp().get();
        // the home page holds the headers and the list
        View home = (View) main.findViewById(R.id.layout_condition_container).getParent()
                .getParent().getParent();
        DragListview list = (DragListview) home.findViewById(R.id.ac_mine_drag_listview);
        RecommendAdapter cards = (RecommendAdapter) ((HeaderViewListAdapter) list.getAdapter())
                .getWrappedAdapter();
        // shown at once; page 1 has 20 entries, one a topic, which is left out
        waitUntil(() -> cards.getCount() == 19);
        // Child 0 is the header, so child 1 is the first card.
        View row = list.getChildAt(1);
        TextView title = row.findViewById(R.id.txt_title);
        assertEquals("Star Jumper", title.getText().toString());
        row.performClick();
        Intent info = TestSupport.nextStarted();
        assertEquals(GameInfoActivity.class.getName(), info.getComponent().getClassName());
        assertEquals("1", info.getStringExtra("game_id"));

        // 20 entries (not 19 cards) leave more to load: the list's end loads page 2; its 4
        // entries (3 games) make it the last page, so the end asks for no page 3
        scrollTo(list, list.getCount() - 1);
        // Page 2's 3 games added to 19 cards make 22.
        waitUntil(() -> cards.getCount() == 22);
        scrollTo(list, list.getCount() - 1);
        // The page index stays at 2 because the short page ended the paging.
        assertEquals(2, cards.getPageIndex());

        // pulling the top down loads page 1 again
        scrollTo(list, 0);
        // Down at y 10, then moves to 600, a 590 px pull. Idling 100 ms after each event lets the
        // header follow the finger.
        for (int y : new int[] {10, 100, 200, 600}) {
            list.dispatchTouchEvent(MotionEvent.obtain(0, 0, y == 10 ? MotionEvent.ACTION_DOWN
                    : MotionEvent.ACTION_MOVE, 10, y, 0));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        list.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 10, 600, 0));
        // Letting go resets paging to page 1 at once; the reloaded page replaces the cards rather
        // than adding to them.
        assertEquals(1, cards.getPageIndex());
        waitUntil(() -> cards.getCount() == 19);
        // then the pulled header closes
        View header = (View) list.findViewById(R.id.listview_header_content).getParent();
        // The header closes over drawn frames, so its height is read only after they run.
        TestSupport.drawFrames(main);
        assertEquals(0, header.getHeight());
    }
}
