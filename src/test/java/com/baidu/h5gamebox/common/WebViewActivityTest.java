/*
 * Drives WebViewActivity under Robolectric and checks what it wires into its WebView. It does so
 * by calling the ShadowWebView's chrome client, web view client and download listener directly, as
 * the page would. The first test reaches the activity the way a UI 2 push does, through
 * ActivityRouter; the second builds it straight from a flag_url intent. Both hand a picked image
 * back through the activity result and check that it reaches the callback given to
 * openFileChooser.
 */
package com.baidu.h5gamebox.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.baidu.h5gamebox.ActivityRouter;
import com.baidu.h5gamebox.AppTestRunner;
import com.baidu.h5gamebox.R;
import com.baidu.h5gamebox.TestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowWebView;

/** The in-app web page, opened as by a push with UI 2. */
@RunWith(AppTestRunner.class)
public class WebViewActivityTest {

    @Test
    public void pageStaysInsideTheApp() {
        String url = "http://api.playsite.example/play/3.html";
        Bundle page = new Bundle();
        page.putInt("UI", 2);
        page.putString("flag_url", url);
        page.putString("flag_title", "Event");
        // ActivityRouter starts an intent rather than the activity itself, so the next line must
        // take that intent from nextStarted before launching.
        ActivityRouter.launch(RuntimeEnvironment.getApplication(), page);
        WebViewActivity web = TestSupport.launch(WebViewActivity.class, TestSupport.nextStarted()).get();
        WebView view = web.findViewById(R.id.act_webview);
        ShadowWebView shadow = shadowOf(view);
        assertEquals("Event", ((TextView) web.findViewById(R.id.act_actionbart_title)).getText().toString());
        assertEquals(url, shadow.getLastLoadedUrl());
        // assertEquals rather than contains, so srctype=android must be the only cookie set for
        // this url.
        assertEquals("srctype=android", CookieManager.getInstance().getCookie(url));
        ProgressBar bar = web.findViewById(R.id.act_page_progressbar);
        shadow.getWebChromeClient().onProgressChanged(view, 40);
        // A hidden bar maps to -1, so this one assertion fails unless the bar is both visible and
        // at 40.
        assertEquals(40, bar.getVisibility() == View.VISIBLE ? bar.getProgress() : -1);
        shadow.getWebChromeClient().onProgressChanged(view, 100);
        assertEquals(View.GONE, bar.getVisibility());

        String link = "http://api.playsite.example/play/4.html";
        // true means the client took the link itself, and the next assertion shows it loaded it in
        // the same view instead of handing it out.
        assertTrue(shadow.getWebViewClient().shouldOverrideUrlLoading(view, link));
        assertEquals(link, shadow.getLastLoadedUrl());
        // A download of an apk link starts an activity whose data is the download url itself.
        shadow.getDownloadListener().onDownloadStart(link + ".apk", "", "", "", 1);
        assertEquals(link + ".apk", TestSupport.nextStarted().getDataString());

        // A one-element array lets the lambda store the Uri, since a captured local must be
        // effectively final.
        Uri[] chosen = new Uri[1];
        ((WebChromeHandler) shadow.getWebChromeClient()).openFileChooser(
                (ValueCallback<Uri>) uri -> chosen[0] = uri, "image/*", "");
        Intent picker = shadowOf(web).getNextStartedActivityForResult().intent;
        assertEquals("image/*", picker.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getType());
        Uri file = Uri.parse("content://media/external/images/media/1");
        shadowOf(web).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(file));
        assertEquals(file, chosen[0]);
        web.findViewById(R.id.act_actionbar_title_option).performClick();
        assertTrue(web.isFinishing());
    }

    @Test
    public void fileChosenOnAnOlderWebViewReachesThePageUnreloaded() {
        ActivityController<WebViewActivity> web = Robolectric.buildActivity(WebViewActivity.class,
                new Intent().putExtra("flag_url", "http://api.playsite.example/play/3.html")).setup();
        ShadowWebView view = shadowOf((WebView) web.get().findViewById(R.id.act_webview));
        Uri[] chosen = new Uri[1];
        ((WebChromeHandler) view.getWebChromeClient()).openFileChooser((ValueCallback<Uri>) uri -> chosen[0] = uri);
        web.pause().stop(); // the picker in front
        Intent picker = shadowOf(web.get()).getNextStartedActivityForResult().intent;
        Uri file = Uri.parse("content://media/external/images/media/1");
        shadowOf(web.get()).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(file));
        web.start().resume();
        assertEquals(file, chosen[0]);
        // Coming back to the front after the picker must leave the page as it was, with no reload.
        assertEquals(0, view.getReloadInvocations());
    }
}
