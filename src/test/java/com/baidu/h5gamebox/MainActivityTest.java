/*
 * Exercises the main screen's tab bar against its ViewPager. setUp gives each test a fresh
 * MainActivity, already driven through its start, and keeps the pager for assertions. The tests
 * check tab clicks, MainActivity.launch and back-key presses. launch is checked by handing the
 * intent it started back through newIntent. Results are read from pager position, checked radio
 * id, recorded analytics events and toasts.
 */
package com.baidu.h5gamebox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.widget.RadioGroup;

import com.umeng.analytics.MobclickAgent;

import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** The main screen: its tab buttons and pager, MainActivity.launch, tab events and the back key. */
@RunWith(AppTestRunner.class)
public class MainActivityTest {
    private ActivityController<MainActivity> controller;
    private MainActivity main;
    private ViewPager pager;

    @Before
    public void setUp() {
        TestSupport.server();
        // setup() runs create, start and resume, so the tabs are laid out and clickable when each
        // test begins.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();
        pager = (ViewPager) main.findViewById(R.id.main_pager);
    }

    @Test
    public void tabButtonsSwitchThePager() {
        assertEquals(0, pager.getCurrentItem());
        main.findViewById(R.id.main_rankBtn).performClick();
        // The mapping traced here is index button to page 0, game button to page 1 and rank button
        // to page 2.
        assertEquals(2, pager.getCurrentItem());
        main.findViewById(R.id.main_gameBtn).performClick();
        assertEquals(1, pager.getCurrentItem());
        main.findViewById(R.id.main_indexBtn).performClick();
        assertEquals(0, pager.getCurrentItem());
    }

    @Test
    public void launchSelectsTheTabOnTheRunningMainScreen() {
        MainActivity.launch(main, 2);
        // launch only asks for an activity start; delivering the started intent to the running
        // activity is what switches the tab.
        controller.newIntent(TestSupport.nextStarted());
        assertEquals(2, pager.getCurrentItem());
        assertEquals(R.id.main_rankBtn, ((RadioGroup) main.findViewById(R.id.main_tabGroup)).getCheckedRadioButtonId());
    }

    @Test
    public void eachTabSwitchSendsOneEvent() {
        // Only events logged from this point on are compared, so anything recorded during setup
        // does not count.
        int before = MobclickAgent.events().size();
        main.findViewById(R.id.main_gameBtn).performClick();
        main.findViewById(R.id.main_gameBtn).performClick();
        main.findViewById(R.id.main_rankBtn).performClick();
        MainActivity.launch(main, 0);
        controller.newIntent(TestSupport.nextStarted());
        List<String> events = MobclickAgent.events();
        // The second click on the already selected game tab adds no event, and returning to page 0
        // through launch logs choiceClick, so four actions yield three events.
        assertEquals(Arrays.asList("gameClick", "rankClick", "choiceClick"), events.subList(before, events.size()));
    }

    @Test
    public void backLeavesOnlyWhenPressedTwiceWithinTwoSeconds() throws InterruptedException {
        back();
        assertFalse(main.isFinishing());
        assertEquals(main.getString(R.string.two_seconds_to_exit_the_application), ShadowToast.getTextOfLatestToast());
        // Sleeping past the two-second window makes the next press count as a new first press,
        // giving a second toast; only the third press, within two seconds of that one, finishes
        // the activity.
        Thread.sleep(2100); // MainActivity reads the wall clock
        back();
        assertFalse(main.isFinishing());
        assertEquals(2, ShadowToast.shownToastCount());
        back();
        assertTrue(main.isFinishing());
    }

    private void back() {
        // Both down and up are sent, as a real key press delivers them.
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }
}
