/*
 * Adds nothing to AbsActivity; subclasses still supply initView.
 */
package com.baidu.h5gamebox.abs;

public abstract class AbsLoadingActivity extends AbsActivity {
}
