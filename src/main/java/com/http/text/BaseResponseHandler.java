package com.http.text;

import com.loopj.android.http.AsyncHttpResponseHandler;

import org.apache.http.Header;

/**
 * Delivers the status and body on the Looper of the thread that made it (status 0 and a null
 * body when no answer came).
 */
public abstract class BaseResponseHandler extends AsyncHttpResponseHandler implements ResponseHandler {

    public abstract void onSuccessBytes(int statusCode, byte[] responseBytes);

    public abstract void onFailureBytes(int statusCode, byte[] responseBytes);

    @Override
    public final void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        // Headers are dropped; subclasses see only the status and the bytes.
        onSuccessBytes(statusCode, responseBody);
    }

    @Override
    public final void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
        // The Throwable is dropped, so failure handlers see only the status and the body.
        onFailureBytes(statusCode, responseBody);
    }

    @Override
    public void sendFailure(int statusCode, Header[] headers, byte[] body, Throwable error) {
        // Goes through loopj's message path, so onFailure arrives on the handler's Looper, not on
        // the calling thread.
        sendFailureMessage(statusCode, headers, body, error);
    }
}
