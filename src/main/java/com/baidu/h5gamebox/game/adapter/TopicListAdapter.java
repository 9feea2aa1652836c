/*
 * Pages through topics twenty at a time and hands them to TopicItemHolder as GameTag items. Each
 * TopicInfo becomes a GameTag holding its id, name and image address, which the holder shows and
 * the click listener uses to open that topic's game list.
 */
package com.baidu.h5gamebox.game.adapter;

import android.content.Context;

import com.baidu.h5gamebox.abs.ItemViewFactory;
import com.baidu.h5gamebox.abs.PagedAdapter;
import com.baidu.h5gamebox.game.request.TopicListRequest;
import com.baidu.h5gamebox.game.holder.TopicItemHolder;
import com.baidu.h5gamebox.game.model.GameTag;
import com.baidu.h5gamebox.game.model.TopicInfo;
import com.baidu.h5gamebox.game.parse.TopicList;
import com.baidu.h5gamebox.network.Requester;

import java.util.ArrayList;
import java.util.List;

public final class TopicListAdapter extends PagedAdapter {
	public TopicListAdapter(Context context) {
		super(context);
	}
	
	@Override
	public Requester createRequest(int page) {
		return TopicListRequest.create(context, page);
	}
	
	@Override
	public ItemViewFactory createViewHolder() {
		return new TopicItemHolder();
	}
	
	@Override
	public boolean hasMore(Object content) {
		TopicList data = (TopicList)content;
		// true means all loaded: a null page and a page with fewer than 20 topics end paging; only
		// a full page of 20 asks for the next.
		if (data == null) {
			return true;
		} else if (data.topics.size() < 20) {
			return true;
		} else {
			return false;
		}
	}

	@Override
	public List parseList(Object content) {
		// A null page or a null topic list returns an empty list, so nothing is appended.
		List result = new ArrayList();
		TopicList topicList = (TopicList)content;
		if (topicList != null) {
			List topics = topicList.topics;
			if (topics != null) {
				for (int i = 0; i < topics.size(); i++) {
					TopicInfo topicInfo = (TopicInfo)topics.get(i);
					GameTag info = new GameTag();
					// A null entry still adds a blank GameTag, so the result keeps one item for
					// each position in the page.
					if (topicInfo != null) {
						info.tagId = topicInfo.topicId;
						info.tagName = topicInfo.topicName;
						// tagValue carries the topic's image address; TopicItemHolder loads it as
						// the picture.
						info.tagValue = topicInfo.topicImg;
					}
					result.add(info);
				}
			}
		}
		return result;
	}
}
