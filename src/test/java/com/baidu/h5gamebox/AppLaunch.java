/*
 * Runs a full app launch under Robolectric on a 360 by 900 dp screen and reports what the main
 * screen shows. start brings up the server, goes from the splash to the main screen through
 * TestSupport.startApp, and polls until the first ListView in the window has a filled adapter. It
 * then prints the checked tab's label and each row's visible text, and renders the decor view to a
 * PNG. find and texts are both depth-first walks of the view tree.
 */
package com.baidu.h5gamebox;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

/**
 * Starts the app as a phone would (README: mvn -q test -Dtest=AppLaunch): the launcher's intent,
 * the splash for its two seconds, then the main screen, whose tab and list rows are printed and
 * drawn to target/main-screen.png. Not part of the normal test run.
 */
@RunWith(AppTestRunner.class)
@Config(qualifiers = "w360dp-h900dp")
public class AppLaunch {

    @Test
    public void start() throws Exception {
        TestSupport.server();
        MainActivity main = TestSupport.startApp().get();
        View root = main.getWindow().getDecorView();
        ListView list = find(root, ListView.class);
        // The adapter can exist before its rows arrive, so the count is checked too; waitUntil
        // idles the main looper between polls and fails after 15 seconds.
        TestSupport.waitUntil(() -> list.getAdapter() != null && list.getAdapter().getCount() > 2);
        RadioGroup tabs = main.findViewById(R.id.main_tabGroup);
        System.out.println("selected tab: "
                + ((RadioButton) main.findViewById(tabs.getCheckedRadioButtonId())).getText());
        // child 0 is the pull-to-refresh header
        for (int i = 1; i < list.getChildCount(); i++) {
            StringBuilder row = new StringBuilder();
            texts(list.getChildAt(i), row);
            System.out.println("row: " + row.toString().trim());
        }
        // The bitmap takes the decor view's laid-out size; a zero width or height would make
        // createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/main-screen.png")) {
            // PNG is lossless, so the quality value of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: target/main-screen.png");
    }

    /**
     * Pre-order search, so the view is tested before its children and the first match in layout
     * order wins; it returns null when no view of the type exists.
     */
    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Appends the text of every shown TextView under the view, each followed by two spaces that
     * the caller trims; isShown also skips views hidden through an ancestor.
     */
    private static void texts(View view, StringBuilder out) {
        if (view instanceof TextView && view.isShown()) {
            out.append(((TextView) view).getText()).append("  ");
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
