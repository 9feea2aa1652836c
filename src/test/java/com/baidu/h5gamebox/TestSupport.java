package com.baidu.h5gamebox;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import com.baidu.h5gamebox.account.LoginActivity;
import com.baidu.h5gamebox.account.utils.AccountManager;
import com.baidu.h5gamebox.wxapi.WXEntryActivity;

import java.time.Duration;
import java.util.Arrays;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import stubserver.ApiServer;

/** Shared steps of the app's tests: the stand-in server, waiting for answers, logging in. */
public final class TestSupport {

    private TestSupport() {
    }

    /** Starts the stand-in server (once per JVM) and forgets any login an earlier test left. */
    public static ApiServer server() {
        // Called from every test's setup; the JVM keeps one server.
        ApiServer server = ApiServer.start();
        // A login left by an earlier test would change which screens open.
        if (AccountManager.getInstance().isLoggedIn()) {
            AccountManager.getInstance().logout(RuntimeEnvironment.getApplication());
        }
        return server;
    }

    /** Runs the main looper until the condition holds; answers arrive from loopj's threads. */
    public static void waitUntil(BooleanSupplier condition) {
        // A 15-second limit on the wall clock, not Robolectric's clock, because answers come from
        // real threads.
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            // Idles before checking, since the condition often depends on callbacks just posted to
            // the main looper.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            // The deadline is tested after the condition, so a condition that holds at the
            // deadline still passes.
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            try {
                // The short sleep lets the network threads run between checks.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * Runs the main looper until no request, answer or image load is still on its way (a thread
     * idle in a looper counts as done).
     */
    public static void settle() {
        waitUntil(() -> {
            for (StackTraceElement[] stack : Thread.getAllStackTraces().values()) {
                // A thread parked in a looper is waiting for messages, not doing work, so it
                // counts as done.
                if (Arrays.toString(stack).contains("nativePollOnce")) {
                    continue;
                }
                for (StackTraceElement frame : stack) {
                    String name = frame.getClassName();
                    // A frame from a loopj request, the app's network code or a Glide load means
                    // work is still running.
                    if (name.startsWith("com.loopj.android.http.AsyncHttpRequest")
                            || name.startsWith("com.baidu.h5gamebox.network.")
                            || name.startsWith("com.bumptech.glide.load.engine.EngineRunnable")) {
                        return false;
                    }
                }
            }
            return true;
        });
        // A final idle runs the callbacks posted by threads that just finished.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The next activity the app started, or fails. */
    public static Intent nextStarted() {
        // Takes the intent off the queue, so the next call sees the one after it.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (intent == null) {
            throw new AssertionError("no activity was started");
        }
        return intent;
    }

    /**
     * Goes through the login screen as a person would: the WeChat button, WeChat's answer to
     * WXEntryActivity, back to the login screen, which logs in with the server.
     */
    public static ActivityController<LoginActivity> login() {
        ActivityController<LoginActivity> login = Robolectric.buildActivity(LoginActivity.class).setup();
        login.get().findViewById(R.id.weixin_login).performClick();
        Robolectric.buildActivity(WXEntryActivity.class, nextStarted()).setup();
        // Pausing and resuming stand for coming back from WeChat; the login screen logs in when it
        // resumes.
        login.pause().resume();
        waitUntil(() -> AccountManager.getInstance().isLoggedIn());
        return login;
    }

    /** Starts the activity the intent names, as the system would. */
    public static <T extends Activity> ActivityController<T> launch(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup();
    }

    /** Starts the app as the launcher does: the splash for two seconds, then the main screen. */
    public static ActivityController<MainActivity> startApp() {
        Application app = RuntimeEnvironment.getApplication();
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        launch(LoadingActivity.class, launcher);
        waitUntil(() -> {
            // Advances Robolectric's clock in 500 ms steps until the splash has started its next
            // screen.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            return shadowOf(app).peekNextStartedActivity() != null;
        });
        return launch(MainActivity.class, nextStarted());
    }

    /** Lets time pass and draws the screen frame by frame, as a phone runs a scroll's animation. */
    public static void drawFrames(Activity activity) {
        View screen = activity.getWindow().getDecorView();
        // The window must already be laid out, because createBitmap rejects a zero width or
        // height.
        Canvas canvas = new Canvas(Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888));
        // Five frames of 300 ms each, 1.5 seconds in all.
        for (int i = 0; i < 5; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
            screen.draw(canvas);
        }
    }

    /** Scrolls the list to the position and lays it out, as a fling there would. */
    public static void scrollTo(ListView list, int position) {
        list.setSelection(position);
        // The 100 ms let the layout that the selection posts run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }
}
