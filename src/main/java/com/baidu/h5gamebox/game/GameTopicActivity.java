/*
 * Shows topics in a paged list. initContentView puts a TopicListAdapter, with this activity as its
 * listener, into a ListPageController attached to lay_list. The title and the content layout come
 * from resources.
 */
package com.baidu.h5gamebox.game;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.baidu.h5gamebox.R;
import com.baidu.h5gamebox.abs.AbsTitleActivity;
import com.baidu.h5gamebox.abs.ListPageController;
import com.baidu.h5gamebox.game.adapter.TopicListAdapter;
import com.baidu.h5gamebox.util.ActivityUtil;

/**
 * Topic list display.
 */
public class GameTopicActivity extends AbsTitleActivity {

    private ListPageController helper;

    private TopicListAdapter adapter;

    private ViewGroup container;

    public static void start(Context context) {
        ActivityUtil.startActivityWithExtras(context, GameTopicActivity.class);
    }

    @Override
    protected final void initContentView(View view) {
        container = (ViewGroup) view.findViewById(R.id.lay_list);
        // The adapter is set on the controller before the controller attaches to the container.
        helper = new ListPageController(this);
        adapter = new TopicListAdapter(this);
        adapter.setListener(this);
        helper.setAdapter(adapter);
        helper.attachToWithLoading(container, true);
    }

    @Override
    protected final String getTitleText() {
        return getString(R.string.text_sdk_topic);
    }

    @Override
    protected final int getContentLayoutId() {
        return R.layout.ay_act_game_topic;
    }

}
