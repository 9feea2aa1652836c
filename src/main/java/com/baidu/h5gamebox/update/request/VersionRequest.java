/*
 * Builds the version-check request for a package name and version code, with caching turned off,
 * and turns the response body into a VersionInfo.
 */
package com.baidu.h5gamebox.update.request;

import android.content.Context;

import com.baidu.h5gamebox.network.BaseRequest;
import com.baidu.h5gamebox.download.info.VersionInfo;

public final class VersionRequest extends BaseRequest {
    private VersionRequest(Context context, String packageName, int mVersionCode) {
        super(context, "http://api.appserver.example/app/ver");
        this.addParam("pagename", packageName);
        this.addParam("version", mVersionCode);
        this.setNoCache();
    }

    public static VersionRequest create(Context context, String packageName, int mVersionCode) {
        return new VersionRequest(context, packageName, mVersionCode);
    }

    /**
     * obj is passed straight to VersionInfo.parseJson, so it must be a JSONObject.
     */
    @Override
    protected final Object parseBody(Object obj){
        VersionInfo versionInfo=new VersionInfo();
        versionInfo.parseJson(obj);
        return versionInfo;
    }
}
