/*
 * Banner pager adapter that adds nothing to AbsPagerAdapter beyond a constructor passing the
 * context up.
 */
package com.baidu.h5gamebox.home.adapter;

import android.content.Context;

import com.baidu.h5gamebox.abs.AbsPagerAdapter;

/**
 * banner类型适配器
 */
public class AdsPagerAdapter extends AbsPagerAdapter {

    public AdsPagerAdapter(Context context) {
        super(context);
    }

}
