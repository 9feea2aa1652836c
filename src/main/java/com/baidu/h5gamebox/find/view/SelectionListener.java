package com.baidu.h5gamebox.find.view;

/**
 * The listener interface for radio button checked event.
 */
public interface SelectionListener {
}
