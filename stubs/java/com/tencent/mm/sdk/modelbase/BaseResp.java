package com.tencent.mm.sdk.modelbase;

/**
 * Stand-in for the WeChat open SDK: WeChat's answer to a request; errCode 0 = ok.
 */
public abstract class BaseResp {

    public int errCode;
}
