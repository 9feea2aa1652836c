package com.http.text;

import org.apache.http.HttpEntity;
import org.apache.http.entity.StringEntity;

import java.io.UnsupportedEncodingException;

/**
 * loopj's RequestParams whose values are put already URL-encoded: toString gives k=v&k=v with
 * them as stored, and the posted form body is that string. Also says whether the answer may be
 * cached.
 */
public class RequestParams extends com.loopj.android.http.RequestParams {

    private boolean cacheEnabled;

    public void setCacheEnabled(boolean cacheEnabled) {
        this.cacheEnabled = cacheEnabled;
    }

    public HttpEntity toEntity(ResponseHandler handler) throws UnsupportedEncodingException {
        // The body is the UTF-8 bytes of toString(), so any value that was not encoded goes out
        // raw.
        StringEntity entity = new StringEntity(toString(), "UTF-8");
        // Set by hand, because StringEntity otherwise labels the body text/plain.
        entity.setContentType("application/x-www-form-urlencoded");
        return entity;
    }
}
