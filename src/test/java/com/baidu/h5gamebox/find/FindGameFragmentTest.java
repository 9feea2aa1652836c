/*
 * Opens MainActivity on the game tab with the test server answering, finds the search bar and the
 * game list under the search view's parent, and waits for the first page of 20 games. setUp then
 * clears the log, so lastParams sees only the requests each test makes. Tests type a keyword,
 * search by button or keyboard action, wait on the row count and read the logged params. The last
 * test checks that the static hint flag makes the tab take focus and the keyboard when
 * MainActivity is re-launched on tab 1, and that this clears the flag.
 */
package com.baidu.h5gamebox.find;

import static com.baidu.h5gamebox.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.baidu.h5gamebox.AppTestRunner;
import com.baidu.h5gamebox.MainActivity;
import com.baidu.h5gamebox.R;
import com.baidu.h5gamebox.TestSupport;
import com.baidu.h5gamebox.game.GameInfoActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowInputMethodManager;
import org.robolectric.shadows.ShadowLog;

/** The find tab (tab 1): the paged game list and the keyword search above it. */
@RunWith(AppTestRunner.class)
public class FindGameFragmentTest {
    private ActivityController<MainActivity> controller;
    private MainActivity main;
    private View page;
    private ListView list;
    private EditText input;

    @Before
    public void setUp() {
        TestSupport.server();
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();
        main.findViewById(R.id.main_gameBtn).performClick();
        View search = main.findViewById(R.id.search_view);
        // The search view's parent holds both the search bar and the list, so later lookups are
        // scoped to this page.
        page = (View) search.getParent();
        list = (ListView) page.findViewById(R.id.ac_mine_drag_listview);
        input = (EditText) search.findViewById(R.id.search_input);
        waitUntil(() -> games() == 20);
        ShadowLog.clear();
    }

    @Test
    public void searchFiltersTheListAndARowOpensTheGame() {
        TextView header = (TextView) page.findViewById(R.id.empty_text);
        assertEquals("全部游戏", header.getText().toString());
        input.setText("Star");
        // The clear button appears as soon as the field has text.
        assertEquals(View.VISIBLE, page.findViewById(R.id.search_delete).getVisibility());
        page.findViewById(R.id.search_action).performClick();
        waitUntil(() -> games() == 2);
        assertEquals("搜索结果", header.getText().toString());
        assertEquals("Star Collector", title(1));

        page.findViewById(R.id.search_delete).performClick();
        assertEquals("", input.getText().toString());
        assertEquals(View.GONE, page.findViewById(R.id.search_delete).getVisibility());
        input.setText("ninja jump");
        // The keyboard's search action searches too, and the lower-case keyword still finds the
        // game titled Ninja Jump.
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitUntil(() -> games() == 1);
        assertEquals("Ninja Jump", title(0));

        // The first child after the headers is the first game row; clicking it opens the detail
        // with the game id as a string.
        list.getChildAt(list.getHeaderViewsCount()).performClick();
        Intent started = TestSupport.nextStarted();
        assertEquals(GameInfoActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("16", started.getStringExtra("game_id"));
    }

    @Test
    public void keywordIsSentOnlyWhenNotEmpty() {
        input.setText("slide");
        page.findViewById(R.id.search_action).performClick();
        waitUntil(() -> games() == 2);
        assertTrue(lastParams().contains("kword=slide"));

        input.setText("");
        page.findViewById(R.id.search_action).performClick();
        waitUntil(() -> games() == 20);
        // An empty field sends the request with no kword param at all, and the header goes back to
        // the all-games text.
        assertFalse(lastParams().contains("kword"));
        assertEquals("全部游戏", ((TextView) page.findViewById(R.id.empty_text)).getText().toString());
    }

    @Test
    public void loadMoreStopsAfterAPageShorterThanTwenty() {
        // Selecting the last row loads the next page: 20 plus 6 gives 26. A page of 6 is shorter
        // than 20, so a further scroll to the end sends no request.
        list.setSelection(list.getCount() - 1);
        waitUntil(() -> games() == 26);
        assertTrue(lastParams().contains("page=2"));
        ShadowLog.clear();
        list.setSelection(list.getCount() - 1);
        waitUntil(() -> true);
        assertNull(lastParams());
        assertEquals(26, games());
    }

    @Test
    public void tabShownAfterAnotherScreenAskedFocusesTheSearchField() {
        main.findViewById(R.id.main_indexBtn).performClick();
        assertFalse(keyboard().isSoftInputVisible());
        FindGameFragment.setHintShown(true);
        MainActivity.launch(main, 1);
        // newIntent hands the started intent to the running activity instead of building a new
        // one.
        controller.newIntent(TestSupport.nextStarted());
        assertTrue(input.isFocused());
        assertTrue(keyboard().isSoftInputVisible());
        assertFalse(FindGameFragment.isHintShown());
    }

    private ShadowInputMethodManager keyboard() {
        return shadowOf((InputMethodManager) main.getSystemService(Context.INPUT_METHOD_SERVICE));
    }

    private int games() {
        // ListView counts header and footer views too, so they are subtracted to leave the game
        // rows.
        return list.getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount();
    }

    private String title(int row) {
        return ((TextView) list.getChildAt(list.getHeaderViewsCount() + row).findViewById(R.id.txt_title))
                .getText().toString();
    }

    /** The params of the last find list request (BaseRequest logs url, headers, then params). */
    private static String lastParams() {
        String params = null;
        boolean ours = false;
        // Each url line decides whether the params lines after it belong to a find list request.
        // The last such params line wins, and null means none was logged since the clear.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("BaseRequest")) {
            if (item.msg.startsWith("request url")) {
                ours = item.msg.endsWith("api.gamebox.example/games/list");
            } else if (ours && item.msg.startsWith("request params")) {
                params = item.msg;
            }
        }
        return params;
    }
}
