/*
 * Shows the about screen: a title-bar activity whose content is the static about layout, with no
 * views wired up in code.
 */
package com.baidu.h5gamebox.setting;

import android.view.View;

import com.baidu.h5gamebox.R;
import com.baidu.h5gamebox.abs.AbsTitleActivity;

/**
 * 关于我们
 */
public class AboutActivity extends AbsTitleActivity {

    @Override
    protected final void initContentView(View contentView) {
        // no op
    }

    @Override
    protected final int getContentLayoutId() {
        return R.layout.activity_about;
    }
}
