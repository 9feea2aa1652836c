/*
 * Checks push handling end to end inside Robolectric. push hands a message JSON to the intent
 * service class that the push agent reports, then returns the newest notification from the
 * NotificationManager shadow. tap fires a notification's content intent and, if that started a
 * service, runs it the same way. afterSplash advances the main looper in 200 ms steps until the
 * splash finishes, then collects the activities it started by short class name, the last intent
 * winning for a repeated name. navigate sends the navigation broadcast directly, with a Bundle
 * carrying the UI number and one extra.
 */
package com.baidu.h5gamebox;

import static android.os.Looper.getMainLooper;
import static com.baidu.h5gamebox.TestSupport.launch;
import static com.baidu.h5gamebox.TestSupport.nextStarted;
import static com.baidu.h5gamebox.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.baidu.h5gamebox.game.GameInfoActivity;
import com.umeng.message.PushAgent;
import com.umeng.message.UTrack;

import java.time.Duration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** Pushes: shown by the app's handlers; a tap opens the screen the push names. */
@RunWith(AppTestRunner.class)
public class PushTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /** As the push SDK does: the message JSON to the service the main screen registered. */
    private Notification push(String json) {
        deliver(new Intent().putExtra("body", json));
        List<Notification> shown = shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications();
        // The newest notification is the last entry; if none was ever shown, get(-1) throws.
        return shown.get(shown.size() - 1);
    }

    private void deliver(Intent intent) {
        // create() then handleIntent() runs the service's work on the test thread; idling the main
        // looper afterwards runs whatever that work posted.
        Robolectric.buildIntentService(PushAgent.getInstance(app).getPushIntentServiceClass(), intent)
                .create().handleIntent();
        shadowOf(getMainLooper()).idle();
    }

    private void tap(Notification shown) throws Exception {
        // Clearing first means any service found afterwards was started by this tap alone.
        shadowOf(app).clearStartedServices();
        shown.contentIntent.send();
        shadowOf(getMainLooper()).idle();
        if (shadowOf(app).peekNextStartedService() != null) {
            deliver(shadowOf(app).getNextStartedService());
        }
    }

    /** Lets the splash's two seconds pass; the screens it opened, by short class name. */
    private Map<String, Intent> afterSplash(ActivityController<LoadingActivity> splash) {
        // Each poll moves the clock 200 ms, so the two-second splash is passed in about ten polls,
        // which waitUntil's own idle alone would not do.
        waitUntil(() -> {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(200));
            return splash.get().isFinishing();
        });
        Map<String, Intent> opened = new HashMap<>();
        // Draining the queue here means later nextStarted calls see only starts made after the
        // splash.
        for (Intent i; (i = shadowOf(app).getNextStartedActivity()) != null;) {
            opened.put(i.getComponent().getShortClassName(), i);
        }
        return opened;
    }

    /** The broadcast a tapped push sends, naming a screen. */
    private void navigate(int ui, String key, String value) {
        Bundle screen = new Bundle();
        screen.putInt("UI", ui);
        screen.putString(key, value);
        // setPackage keeps the broadcast to this app's receivers; the message extra is an empty
        // JSON object.
        app.sendBroadcast(new Intent("com.baidu.h5gamebox.intent.navigation").setPackage(app.getPackageName())
                .putExtra("bundle", screen).putExtra("message", "{}"));
        shadowOf(getMainLooper()).idle();
    }

    @Before
    public void setUp() {
        TestSupport.server();
    }

    @Test
    public void pushesAreShownAsTheAppSays() throws Exception {
        ActivityController<MainActivity> main = launch(MainActivity.class, new Intent());
        // The test expects builder_id 1 to give custom_notification_layout and the custom field to
        // be toasted on tap.
        Notification shown = push("{\"builder_id\":1,\"title\":\"Sale\",\"text\":\"Half price\",\"custom\":\"Go\"}");
        assertEquals(R.layout.custom_notification_layout, shown.contentView.getLayoutId());
        // apply inflates the RemoteViews into real views so their texts can be read.
        View layout = shown.contentView.apply(app, new FrameLayout(app));
        assertEquals("Sale", ((TextView) layout.findViewById(R.id.notification_title)).getText().toString());
        assertEquals("Half price", ((TextView) layout.findViewById(R.id.notification_text)).getText().toString());
        tap(shown);
        assertEquals("Go", ShadowToast.getTextOfLatestToast());
        int clicks = UTrack.getInstance(app).getClickCount();
        push("{\"display_type\":\"custom\",\"custom\":\"Hi\"}");
        assertEquals("Hi", ShadowToast.getTextOfLatestToast());
        // With display_type custom the message toasts without any tap, and the click counter rises
        // by exactly one.
        assertEquals(clicks + 1, UTrack.getInstance(app).getClickCount());
        main.destroy();
    }

    @Test
    public void tappedPushOpensItsScreenThroughTheSplash() throws Exception {
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // A plain launcher start opens only the main screen.
        assertEquals(Set.of(".MainActivity"), afterSplash(launch(LoadingActivity.class, launcher)).keySet());
        // A main screen is started so the push service gets registered, then destroyed so none
        // stays open and the tap must go through the splash.
        launch(MainActivity.class, new Intent()).destroy();
        // UI 3 with game_id 3 names the game detail screen; the tap starts the splash, which
        // carries that request.
        tap(push("{\"title\":\"New\",\"text\":\"Try it\",\"extra\":{\"UI\":\"3\",\"game_id\":\"3\"}}"));
        Map<String, Intent> opened = afterSplash(launch(LoadingActivity.class, nextStarted()));
        assertEquals(Set.of(".MainActivity", ".game.GameInfoActivity"), opened.keySet());
        GameInfoActivity game = launch(GameInfoActivity.class, opened.get(".game.GameInfoActivity")).get();
        // Fruit Slice is the title the server returns for game 3, so this waits for the detail
        // request to finish.
        waitUntil(() -> "Fruit Slice".equals(((TextView) game.findViewById(R.id.txt_title)).getText().toString()));
    }

    @Test
    public void pushedScreensWaitInTheSplashAndOpenByUI() {
        // While the app is not in the foreground, each navigation broadcast starts the splash
        // again; that intent is handed to the same splash through newIntent and the screens open
        // only when it ends.
        AppContext.setInForeground(false);
        ActivityController<LoadingActivity> splash = launch(LoadingActivity.class, new Intent());
        navigate(4, "topic_id", "1");
        splash.newIntent(nextStarted());
        navigate(2, "flag_url", "http://api.playsite.example/play/1.html");
        splash.newIntent(nextStarted());
        assertEquals(Set.of(".MainActivity", ".game.GameTopicListActivity", ".common.WebViewActivity"),
                afterSplash(splash).keySet());
        // In the foreground, navigation opens the named screen at once with no splash in between.
        AppContext.setInForeground(true);
        navigate(3, "game_id", "1");
        assertEquals(".game.GameInfoActivity", nextStarted().getComponent().getShortClassName());
        AppContext.setInForeground(false);
    }
}
