package com.tencent.mm.sdk.modelmsg;

/**
 * Stand-in for the WeChat open SDK: a shared image file.
 */
public class WXImageObject implements WXMediaMessage.IMediaObject {

    public String imagePath;

    public void setImagePath(String path) {
        imagePath = path;
    }
}
