package com.http.text;

import com.loopj.android.http.ResponseHandlerInterface;

import org.apache.http.Header;

/**
 * loopj's response handler, plus a way to report a failure from outside the request.
 */
public interface ResponseHandler extends ResponseHandlerInterface {

    /**
     * Lets a caller report a failure through this handler without a request failing.
     */
    void sendFailure(int statusCode, Header[] headers, byte[] body, Throwable error);
}
