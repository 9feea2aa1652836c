/*
 * Lists the games of one topic. start passes the topic id as a string extra and the title as
 * another extra, and setupTitleBar parses them back. initContentView hands the id to a
 * GameListAdapter inside a ListPageController attached to the common list layout. The title bar
 * shows the topic title that was passed in.
 */
package com.baidu.h5gamebox.game;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.baidu.h5gamebox.R;
import com.baidu.h5gamebox.abs.AbsTitleActivity;
import com.baidu.h5gamebox.abs.ListPageController;
import com.baidu.h5gamebox.game.adapter.GameListAdapter;
import com.baidu.h5gamebox.util.ActivityUtil;

import org.apache.http.message.BasicNameValuePair;

/**
 * A topic activity display game list of id.
 */
public class GameTopicListActivity extends AbsTitleActivity {

    private int topicId;

    private String topicTitle = "";

    private ListPageController helper;

    private GameListAdapter adapter;

    private ViewGroup container;

    /**
     * Start topic list activity.
     * 
     * @param context
     *            the start context
     * @param topicId
     *            the topic id
     * @param topicTitle
     *            the topic title that need display
     */
    public static void start(Context context, int topicId, String topicTitle) {

        // The id is sent as a string, which is why setupTitleBar parses it.
        ActivityUtil.startActivityWithExtras(context, GameTopicListActivity.class, new BasicNameValuePair("topic_id",
                String.valueOf(topicId)), new BasicNameValuePair("topic_title", topicTitle));
    }

    @Override
    protected final void initContentView(View view) {
        container = (ViewGroup) view.findViewById(R.id.lay_list);
        helper = new ListPageController(this);
        adapter = new GameListAdapter(this);
        // The adapter gets whatever topicId holds at this point, which is 0 unless setupTitleBar
        // has already parsed the extra.
        adapter.setTopicId(topicId);
        adapter.setListener(this);
        helper.setAdapter(adapter);
        helper.attachToWithLoading(container, true);

    }

    @Override
    protected final void setupTitleBar() {
        super.setupTitleBar();
        Intent intent = getIntent();
        if (intent != null) {
            String id = intent.getStringExtra("topic_id");
            try {
                // A missing or non-numeric extra makes parseInt throw. The error is printed and
                // topicId stays 0.
                topicId = Integer.parseInt(id);
            }
            catch (Exception e) {
                e.printStackTrace();
            }
            // A missing title extra leaves topicTitle null, and getTitleText then returns null.
            topicTitle = intent.getStringExtra("topic_title");
        }
    }

    @Override
    protected final String getTitleText() {
        return topicTitle;
    }

    @Override
    protected final int getContentLayoutId() {
        return R.layout.ay_lay_common_list;
    }

}
