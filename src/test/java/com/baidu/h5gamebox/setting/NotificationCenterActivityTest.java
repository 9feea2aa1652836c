/*
 * Goes from the login screen through settings to the notification center, which lists three
 * messages. A leftward swipe on the second row opens its clear menu, and tapping the menu deletes
 * that message. The test then opens the detail of the message that moved up and clears it from
 * there. After a pause and resume, only "Welcome" is left. The helpers count and fetch rows net of
 * the list's headers and send synthetic touches to the list.
 */
package com.baidu.h5gamebox.setting;

import static com.baidu.h5gamebox.TestSupport.launch;
import static com.baidu.h5gamebox.TestSupport.nextStarted;
import static com.baidu.h5gamebox.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.baidu.h5gamebox.AppTestRunner;
import com.baidu.h5gamebox.R;
import com.baidu.h5gamebox.TestSupport;
import com.baidu.h5gamebox.util.DateUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** The server's messages 101, 102, 103 (typeid 0, 1, 2): deletes must name the message's id. */
@RunWith(AppTestRunner.class)
public class NotificationCenterActivityTest {

    @Test
    public void swipedRowIsClearedAndSubjectOpensDetailThatClearsItsMessage() {
        TestSupport.server();
        TestSupport.login().get().findViewById(R.id.jump_settings).performClick();
        // Each screen is launched from the intent that the click on the previous screen started.
        // This chains login, settings and then the center.
        launch(SettingActivity.class, nextStarted()).get().findViewById(R.id.notification_center).performClick();
        ActivityController<NotificationCenterActivity> center = launch(NotificationCenterActivity.class, nextStarted());
        ListView list = center.get().findViewById(R.id.ac_mine_drag_listview);
        // Waiting for row 2's view as well as the count makes sure rows 0 to 2 are all laid out,
        // so row(list, 1) below is not null.
        waitUntil(() -> rows(list) == 3 && row(list, 2) != null);

        ViewGroup second = row(list, 1);
        View icon = second.findViewById(R.id.detail_icon);
        // The icon's left edge is relative to its row, so x is a list coordinate only while the
        // row starts at the list's left edge. y is the row's vertical middle.
        float x = icon.getLeft() + icon.getWidth() / 2f, y = second.getTop() + second.getHeight() / 2f;
        touch(list, MotionEvent.ACTION_DOWN, x, y);
        // A short 20-pixel move comes first, then a move to 400 pixels left of the start, and the
        // finger lifts there. Together these form one leftward swipe.
        touch(list, MotionEvent.ACTION_MOVE, x - 20, y);
        touch(list, MotionEvent.ACTION_MOVE, x - 400, y);
        touch(list, MotionEvent.ACTION_UP, x - 400, y);
        // A fully open menu means the row has scrolled by exactly the width of its second child,
        // the clear menu.
        assertEquals("clear menu shown", second.getChildAt(1).getWidth(), second.getScrollX());
        // The open menu sits at the row's right edge, so a tap 5 pixels inside the list's width
        // and at the same y hits it.
        touch(list, MotionEvent.ACTION_DOWN, list.getWidth() - 5, y);
        touch(list, MotionEvent.ACTION_UP, list.getWidth() - 5, y);
        // Worked order: the rows held indexes 0, 1 and 2, and index 1 was deleted. The old third
        // row, "Brain teasers", is now index 1 and only two rows remain.
        waitUntil(() -> rows(list) == 2 && "Brain teasers".equals(text(row(list, 1), R.id.detail_subject)));

        row(list, 1).findViewById(R.id.detail_subject).performClick();
        NotificationDetailActivity detail = launch(NotificationDetailActivity.class, nextStarted()).get();
        View page = detail.getWindow().getDecorView();
        assertEquals("Brain teasers", text(page, R.id.detail_subject));
        assertEquals("A new topic of puzzle games is open.", text(page, R.id.detail_message));
        // The expected text is built with the same formatter from the message's fixed time, so the
        // check does not depend on today's date.
        assertEquals(DateUtil.formatRelativeTime(1421280000000L), text(page, R.id.detail_time));
        detail.findViewById(R.id.title_rightbtn).performClick();
        waitUntil(detail::isFinishing);
        assertEquals(detail.getString(R.string.setting_clear_success), ShadowToast.getTextOfLatestToast());

        // The clear done on the detail screen is only expected to show in the list once the center
        // has been paused and resumed. After that, one row, "Welcome", remains.
        center.pause().resume();
        waitUntil(() -> rows(list) == 1 && "Welcome".equals(text(row(list, 0), R.id.detail_subject)));
    }

    private static int rows(ListView list) {
        // Gives -1 before an adapter is set, so the waiting lambdas compare false instead of
        // throwing.
        return list.getAdapter() == null ? -1 : list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount();
    }

    private static ViewGroup row(ListView list, int index) {
        // Gives null for a row that has not been laid out yet. The waits above rely on this.
        return (ViewGroup) list.getChildAt(list.getHeaderViewsCount() + index);
    }

    private static String text(View parent, int id) {
        // A null row gives null text, so a check such as "Brain teasers".equals(...) reads false
        // while rows are still missing.
        return parent == null ? null : ((TextView) parent.findViewById(id)).getText().toString();
    }

    private static void touch(View view, int action, float x, float y) {
        // Down time, event time and meta state are all 0. Dispatching to the list lets the list
        // route each event to the row under it.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
    }
}
