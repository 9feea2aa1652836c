package com.baidu.h5gamebox.lib.imageview;

/**
 * Declares a final class that has no fields or methods.
 */
public final class ImageViewHelper {
}
