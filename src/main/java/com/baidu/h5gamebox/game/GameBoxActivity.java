/*
 * Hosts an H5 game in a WebView with a tool bar and three stacked layers (loading, play and
 * result), showing at most one of them at a time. start packs the game data into extras, and
 * onCreate reads them back. initView configures the web view, stores its cookie and loads the
 * game. The page calls back through GameBoxJsBridge, registered as H5UCapp. Its calls land in the
 * instance methods, which hop to the UI thread and reach the static handlers. The handlers answer
 * the page through runJsEvent.
 */
package com.baidu.h5gamebox.game;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.baidu.h5gamebox.AppContext;
import com.baidu.h5gamebox.MainActivity;
import com.baidu.h5gamebox.R;
import com.baidu.h5gamebox.abs.AbsActivity;
import com.baidu.h5gamebox.account.utils.AccountManager;
import com.baidu.h5gamebox.b.model.Credentials;
import com.baidu.h5gamebox.b.model.GameName;
import com.baidu.h5gamebox.b.model.ScoreInfo;
import com.baidu.h5gamebox.b.result.ResultBuilder;
import com.baidu.h5gamebox.game.request.PlayRequest;
import com.baidu.h5gamebox.util.QrCodeUtil;
import com.baidu.h5gamebox.util.Logger;
import com.baidu.h5gamebox.util.StorageUtil;
import com.baidu.h5gamebox.util.StringUtils;
import com.baidu.h5gamebox.util.ToastUtils;
import com.baidu.h5gamebox.view.GameToolBarView;
import com.baidu.h5gamebox.view.ToolBarListener;
import com.baidu.h5gamebox.view.dialog.ShareDialog;

import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.util.Random;

/**
 * A h5game play activity with tool bar.
 */
public class GameBoxActivity extends AbsActivity implements ToolBarListener {
    final static String TAG = GameBoxActivity.class.getSimpleName();

    private String gameUrl = "";

    private String gameTitle = "";

    private int gameOpen;

    private TextView loadingText;

    /**
     * Package-private because JsEventRunnable loads script into it.
     */
    WebView webView;

    private WebSettings webSettings;

    private GameToolBarView toolBar;

    /**
     * showLoading, showGame and the end status switch among these three layers.
     */
    View loadingView;

    View playView;

    View resultView;

	private ImageView loadingImage;

    /**
     * Embedded in the score and login JSON replies. It stays 0 when the extra is absent, and then
     * no play request is sent.
     */
    int gameId;

    int gameScore;

    /**
     * Stored as a cookie for gameUrl before the first load.
     */
    String extraCookie = "srctype=android";

    /**
     * Start h5game play activity.
     * 
     * @param context
     *            the context to start this activity
     * @param gameScore
     *            the game score
     * @param gameId
     *            the game id
     * @param gameUrl
     *            the game url
     * @param gameTitle
     *            the game title
     * @param gameOpen
     *            the game open flag
     */
    public static void start(Context context, int gameScore, int gameId, String gameUrl, String gameTitle,
            int gameOpen) {
        // These keys must match the ones onCreate reads.
        Intent intent = new Intent(context, GameBoxActivity.class);
        intent.putExtra("game_url", gameUrl);
        intent.putExtra("game_score", gameScore);
        intent.putExtra("game_title", gameTitle);
        intent.putExtra("game_id", gameId);
        intent.putExtra("game_open", gameOpen);
        context.startActivity(intent);
    }

    static void sendGameEvent(GameBoxActivity activity, ScoreInfo event) {
        // Answers the page with score JSON built from the event and this game's id.
        activity.runJsEvent(ResultBuilder.buildScoreJson(event, activity.gameId));
    }

    static void showShareDialog(GameBoxActivity activity, Credentials event) {
        // A null event opens no dialog and sends no reply.
        if (event != null) {
            new ShareDialog(activity, event.getUid(), event.getToken()).show();
            activity.runJsEvent("");
        }
    }

    static void handleStatusEvent(GameBoxActivity activity, GameName event) {
        // Names match case-insensitively. Any other name, or a null or empty one, is ignored and
        // gets no reply.
        if (event != null && !StringUtils.isEmpty(event.getName())) {
            if (event.getName().equalsIgnoreCase("begin")) {
                activity.showGame();
                activity.runJsEvent(ResultBuilder.buildCompleteJson("status"));
            }
            else if (event.getName().equalsIgnoreCase("end")) {
                // End hides the loading and play layers and shows the result layer.
                activity.loadingView.setVisibility(View.GONE);
                activity.playView.setVisibility(View.GONE);
                activity.resultView.setVisibility(View.VISIBLE);
                activity.runJsEvent(ResultBuilder.buildCompleteJson("status"));
            }
        }
    }

    static void postJsEvent(GameBoxActivity activity, String js) {
        activity.runJsEvent(js);
    }

    static void handleLoginEvent(GameBoxActivity activity) {
        // A logged-in user gets a login reply at once. Otherwise the login flow starts with
        // GameBoxLoginListener as its listener.
        if (AccountManager.getInstance().isLoggedIn()) {
            activity.runJsEvent(ResultBuilder.buildLoginRequestJson(activity.gameId));
        }
        else {
            AccountManager.getInstance();
            AccountManager.createRouter().login(activity, new GameBoxLoginListener(activity));
        }
    }

    static void backToMain(GameBoxActivity activity) {
        activity.finish();
        MainActivity.launch(activity, 1);
    }

    @Override
    protected final void initView() {
        setContentView(R.layout.ay_act_game_box);
        loadingView = findViewById(R.id.lay_loading);
        playView = findViewById(R.id.lay_play);
        resultView = findViewById(R.id.lay_result);
        toolBar = (GameToolBarView) findViewById(R.id.tool_bar);
        if (toolBar != null) {
            toolBar.setListener(this);
        }
        loadingImage = (ImageView) findViewById(R.id.img_loading);
        Animation rotation = AnimationUtils.loadAnimation(this, R.anim.loading_animation);
        loadingImage.startAnimation(rotation);
        webView = (WebView) findViewById(R.id.web_game);
        // Runs after the three layers are looked up, since it sets their visibility.
        showLoading();
        loadingText = (TextView) findViewById(R.id.txt_game_loading);
        if (loadingText != null) {
            // Picks one of 13 loading strings by name. nextInt(13) gives 0 to 12, so a draw of 4
            // becomes index 5 and the resource text_sdk_game_loading_5.
            int index = new Random().nextInt(13) + 1;
            if (index > 13 || index <= 0) {
                index = 1;
            }
            try {
                int id = getResources().getIdentifier("text_sdk_game_loading_" + index, "string", getPackageName());
                // getIdentifier returns 0 for a missing name, which falls back to the first
                // loading string.
                loadingText.setText(getString(id == 0 ? R.string.text_sdk_game_loading_1 : id));
            }
            catch (Exception e) {

                e.printStackTrace();
            }
        }
        webView.requestFocus();
        webSettings = webView.getSettings();
        try {
            // A cookie failure is swallowed, so the web view setup still goes ahead.
            syncCookies(gameUrl, extraCookie);
        }
        catch (Exception e) {
        }

        webSettings.setAllowFileAccess(true);
        /*
         * support H5游戏
         */
        webSettings.setJavaScriptEnabled(true);
        webSettings.setBuiltInZoomControls(true);
        /*
         * H5游戏 windows.localStorage
         */
        webSettings.setDomStorageEnabled(true);
        /*
         * H5游戏 openDatabase()
         */
        webSettings.setDatabaseEnabled(true);
        /*
         * H5游戏 window.applicationCatch
         */
        webSettings.setAppCacheEnabled(true);

        /*
         * 当页面宽度大于WebView宽度时，缩小使页面宽度等于WebView宽度
         */
        webSettings.setUseWideViewPort(true);
        // 缩放至屏幕大小
        webSettings.setLoadWithOverviewMode(true);
        // 内建缩放工具
        webSettings.setBuiltInZoomControls(true);
        // 支持缩放
        webSettings.setSupportZoom(true);

        // The app cache is capped at 8 × 1024 × 1024 bytes (8 MiB) and kept in an app-private
        // directory obtained from getDir.
        webSettings.setAppCacheMaxSize(8 * 1024 * 1024);
        String dir = getApplicationContext().getDir("cache", Context.MODE_PRIVATE).getPath();
        webSettings.setAppCachePath(dir);
        webSettings.setAllowFileAccess(true);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        webSettings.setPluginState(WebSettings.PluginState.ON);

        webView.setWebViewClient(new GameBoxWebViewClient(this));

        webView.setWebChromeClient(new GameBoxWebChromeClient(this));

        // Page script reaches GameBoxJsBridge as window.H5UCapp. Its calls arrive off the UI
        // thread, which is why the runOnUiThread wrappers below exist.
        webView.addJavascriptInterface(new GameBoxJsBridge(this), "H5UCapp");

        // The URL goes through AppContext.passThrough before loading, both here and in loadGame.
        String url = AppContext.passThrough(gameUrl);
        new com.umeng.analytics.MobclickAgentJSInterface(this, webView);
        webView.loadUrl(url);
        // These are the ids that onClick handles.
        setClickListeners(this, new int[] { R.id.btn_result, R.id.btn_again, R.id.lay_loading, R.id.lay_play,
                R.id.lay_result });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The extras are copied into fields before super.onCreate, so any setup it triggers
        // already sees the game data.
        Intent intent = getIntent();
        if (intent != null) {
            gameUrl = intent.getStringExtra("game_url");
            gameTitle = intent.getStringExtra("game_title");
            gameId = intent.getIntExtra("game_id", 0);
            gameScore = intent.getIntExtra("game_score", 0);
            gameOpen = intent.getIntExtra("game_open", 0);
        }
        if (gameId > 0) {
            // Only a positive id sends the play request, and GameBoxEmptyCallback discards the
            // response. The request is posted before the login check below.
            postOnLooper(PlayRequest.create(this, gameId).send(new GameBoxEmptyCallback(this)));
        }
        // Without a login the activity shows a failure toast and finishes. super.onCreate still
        // runs, because the platform requires it in every onCreate.
        if (!AccountManager.getInstance().isLoggedIn()) {
            ToastUtils.showToast(this, R.string.text_sdk_game_show_failure);
            finish();
        }
        super.onCreate(savedInstanceState);
    }

    private void showLoading() {
        loadingView.setVisibility(View.VISIBLE);
        playView.setVisibility(View.GONE);
        resultView.setVisibility(View.GONE);
        // Only when gameOpen is 0 is a GameBoxRefreshTask posted 3 seconds later. Each call,
        // including a reload through loadGame, posts another one.
        if (gameOpen == 0) {
            postDelayed(new GameBoxRefreshTask(this), 3000L);
        }
    }

    final void showGame() {
        loadingView.setVisibility(View.GONE);
        playView.setVisibility(View.VISIBLE);
        resultView.setVisibility(View.GONE);
    }

    /** There is no page-progress view: the loading layer follows GameBoxRefreshTask and status. */
    final void showPageLoading() {
    }

    final void stopPageLoading() {
    }

    // The bridge's calls come from the JavaBridge thread; each one goes on on the UI thread.
    final void login() {
        runOnUiThread(() -> handleLoginEvent(this));
    }

    final void share(Credentials event) {
        runOnUiThread(() -> showShareDialog(this, event));
    }

    final void gameOver(ScoreInfo event) {
        runOnUiThread(() -> sendGameEvent(this, event));
    }

    final void changeStatus(GameName event) {
        runOnUiThread(() -> handleStatusEvent(this, event));
    }

    final void moreGame() {
        runOnUiThread(() -> backToMain(this));
    }

    final void sendMessage(String js) {
        runOnUiThread(() -> postJsEvent(this, js));
    }

    private void runJsEvent(String js) {
        // Payloads that StringUtils.isEmpty rejects are dropped. Any other payload is queued
        // through postOnLooper as a JsEventRunnable instead of running inline.
        if (!StringUtils.isEmpty(js)) {
            postOnLooper(new JsEventRunnable(this, js));
        }
    }

    /**
     * Sets the given cookie for the url in the web view's cookie store.
     */
    public final void syncCookies(String url, String cookiestr) {
        Logger.info(TAG, "synCookies:" + url);
        // createInstance has to come before CookieSyncManager.getInstance, which fails without it.
        // sync then flushes the stored cookie.
        CookieSyncManager.createInstance(this);
        CookieManager cookieManager = CookieManager.getInstance();
        // 允许接受cookie
        cookieManager.setAcceptCookie(true);
        Logger.info(TAG, "cookie set");
        cookieManager.setCookie(url, cookiestr);
        CookieSyncManager.getInstance().sync();

    }

    @Override
    public void onDestroy() {
        // The tool bar listener is cleared and the web view destroyed before super.onDestroy, so
        // the tool bar no longer holds this activity as its listener.
        if (toolBar != null) {
            toolBar.clearListener();
        }
        if (webView != null) {
            webView.destroy();
        }
        super.onDestroy();
    }

    @SuppressWarnings("deprecation")
    @Override
    protected void onPause() {
        // The web view pauses before the activity's own step and resumes after it.
        webView.onPause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        webView.onResume();
    }

    @Override
    public final void onExitClick() {
        finish();
    }

    @Override
    public final void onShareClick() {
        hideToolBar();
        try {
            String path = StorageUtil.getScreenshotPath(this);
            // Builds the share image from the root layout and the game URL. A null bitmap writes
            // nothing, but the preview dialog still opens.
            Bitmap bmp = QrCodeUtil.createShareImage(this, findViewById(R.id.lay_root), gameUrl);
            if (bmp != null) {
                FileOutputStream out = new FileOutputStream(path);
                try {
                    ByteArrayOutputStream os = new ByteArrayOutputStream();
                    // The bitmap is compressed to JPEG at quality 100 in memory, then written in
                    // one call. The finally block closes the file even when writing fails.
                    bmp.compress(Bitmap.CompressFormat.JPEG, 100, os);
                    byte[] buffer = os.toByteArray();
                    out.write(buffer);
                } finally {
                    out.close();
                }
            }
            new ImagePreviewDialog(this).show();
        }
        catch (Exception e) {
            // Any failure, including opening the file, skips the preview dialog and is only
            // printed.
            e.printStackTrace();
        }
    }

    @Override
    public final void onRefreshClick() {
        hideToolBar();
        loadGame();
    }

    @Override
    public final void onBackClick() {
        finish();
    }

    private void hideToolBar() {
        if (toolBar != null) {
            toolBar.hidePanel();
        }
    }

    private void loadGame() {
        // An empty URL leaves the current page and layers untouched.
        if (!StringUtils.isEmpty(gameUrl)) {
            showLoading();
            String url = AppContext.passThrough(gameUrl);
            webView.loadUrl(url);
        }
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        // This id is resolved by name at run time and is not a compile-time constant, so it is
        // tested before the switch, whose cases need constants.
        if (view.getId() == AppContext.getResourceId(this, "id", "act_actionbar_title_option")) {
            finish();
        }
        else {
            switch (view.getId()) {
                case R.id.btn_again:
                    hideToolBar();
                    loadGame();
                    break;
                case R.id.lay_loading:
                    hideToolBar();
                    break;
                case R.id.btn_result:
                    hideToolBar();
                    // The result button hides all three layers and shows the web view itself.
                    loadingView.setVisibility(View.GONE);
                    playView.setVisibility(View.GONE);
                    resultView.setVisibility(View.GONE);
                    webView.setVisibility(View.VISIBLE);
                    break;
                case R.id.lay_play:
                    hideToolBar();
                    break;
                case R.id.lay_result:
                    hideToolBar();
                    break;
                default:
                    break;
            }
        }
    }
}
