package com.tencent.mm.sdk.modelmsg;

/**
 * Stand-in for the WeChat open SDK: a shared message (title, description, thumbnail, and the shared object).
 */
public class WXMediaMessage {

    /** What is shared: a web page or an image. */
    public interface IMediaObject {
    }

    public String title;
    public String description;
    public byte[] thumbData;
    public IMediaObject mediaObject;

    public WXMediaMessage() {
    }

    public WXMediaMessage(IMediaObject mediaObject) {
        this.mediaObject = mediaObject;
    }
}
