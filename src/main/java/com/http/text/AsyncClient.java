/*
 * Adds a post overload that sends an entity with the given headers and content type, and wraps
 * loopj's handle in the app's cancellable RequestHandle.
 */
package com.http.text;

import com.loopj.android.http.AsyncHttpClient;

import org.apache.http.Header;
import org.apache.http.HttpEntity;

/**
 * loopj's AsyncHttpClient, handing back the app's RequestHandle.
 */
public class AsyncClient extends AsyncHttpClient {

    public RequestHandle post(String url, Header[] headers, HttpEntity entity, String contentType,
            ResponseHandler handler) {
        // With a null Context, the request is not grouped under any context, so loopj's
        // cancelRequests(Context) does not reach it; only the returned handle can cancel it.
        return new RequestHandle(post(null, url, headers, entity, contentType, handler));
    }
}
