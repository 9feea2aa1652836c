package com.baidu.h5gamebox.game;

/**
 * Passes an event payload to the game page's java-script.
 */
final class JsEventRunnable implements Runnable {

    final GameBoxActivity activity;

    final String payload;

    /**
     * Instantiates a new run-able to run java script.
     */
    JsEventRunnable(GameBoxActivity activity, String payload) {
        this.activity = activity;
        this.payload = payload;
    }

    @Override
    public final void run() {
        // escape the payload so it stays inside the single-quoted script string
        String escaped = payload == null ? null : payload.replace("\\", "\\\\").replace("'", "\\'")
                .replace("\n", "\\n").replace("\r", "\\r");
        // A javascript: url runs in the current page instead of navigating. For example, a'b
        // arrives as a\'b, and a null payload reaches the page as the text null.
        activity.webView.loadUrl("javascript:returnH5ucEvent('" + escaped + "')");
    }

}
