package com.tencent.mm.sdk.constants;

/**
 * Stand-in for the WeChat open SDK: the WeChat API level from which sharing to the timeline works.
 */
public final class Build {

    public static final int TIMELINE_SUPPORTED_VERSION = 2;
}
