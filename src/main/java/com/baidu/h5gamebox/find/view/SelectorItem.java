package com.baidu.h5gamebox.find.view;

/**
 * A single radio button item descriptor.
 */
public final class SelectorItem {

}
