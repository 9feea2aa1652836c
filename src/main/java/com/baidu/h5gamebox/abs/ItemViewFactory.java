/*
 * Contract for creating a list row view, binding an item's data to it, and handling its reuse.
 */
package com.baidu.h5gamebox.abs;

import android.content.Context;
import android.view.View;

/**
 * 数据项视图工厂
 *
 */
public interface ItemViewFactory {

    public View createView(Context context); // 创建视图

    public void bindView(Context context, Object item, View view); // 绑定数据

    public void onViewRecycled(View view); // 重用视图

}
