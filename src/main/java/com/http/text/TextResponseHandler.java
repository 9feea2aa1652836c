/*
 * Response handler that decodes the raw byte body into a string and passes it, with the status
 * code, to the subclass's onSuccess or onFailure. The public constructor fixes the charset to
 * UTF-8.
 */
package com.http.text;

import com.baidu.h5gamebox.util.Logger;

import java.io.UnsupportedEncodingException;

public abstract class TextResponseHandler extends BaseResponseHandler {

    public TextResponseHandler() {
        this("UTF-8");
    }

    private TextResponseHandler(String encoding) {
        setCharset(encoding);
    }

    private static String decodeString(byte[] body, String charset) {
        String result = null;
        // A null body, or a charset the platform cannot decode, yields null, so subclasses receive
        // a null responseString in those cases.
        if(body != null) {
            try {
                result = new String(body, charset);
            } catch (UnsupportedEncodingException e) {
            	Logger.errorWithThrowable("TextHttpResponseHandler", "Encoding response into string failed", e);
            }
        }
        return result;
    }
    
    public abstract void onSuccess(int statusCode, String responseString);

    @Override
    public final void onSuccessBytes(int statusCode, byte[] responseBytes) {
        onSuccess(statusCode, decodeString(responseBytes, getCharset()));
    }

    public abstract void onFailure(int statusCode, String responseString);

    @Override
    public final void onFailureBytes(int statusCode, byte[] responseBytes) {
        onFailure(statusCode, decodeString(responseBytes, getCharset()));
    }
    
}
