/*
 * Builds and fills one row of the personal center game list. createView inflates the layout and
 * keeps its child views in fields, then bindView writes a GameInfo into them and installs the
 * click listener. createView must run on an instance before bindView, because bindView reads those
 * fields. onViewRecycled puts back the default icon, so a reused row does not show the previous
 * game's image.
 */
package com.baidu.h5gamebox.personalcenter.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.baidu.h5gamebox.R;
import com.baidu.h5gamebox.abs.ItemViewFactory;
import com.baidu.h5gamebox.lib.imageview.SmartImageView;
import com.baidu.h5gamebox.personalcenter.model.GameInfo;
import com.baidu.h5gamebox.view.StarsImageView;

public final class GameItemHolder implements ItemViewFactory {
    private TextView lastPlayed;
    private SmartImageView icon;
    private TextView title;
    private StarsImageView stars;
    private TextView subtitle;
    private TextView playCount;

    @Override
    public final void bindView(Context context, Object item, View view) {
        final GameInfo gameInfo = (GameInfo) item;
        this.icon.load(gameInfo.iconUrl);
        this.title.setText(gameInfo.title);
        this.stars.setStars(gameInfo.rating);
        // A null or whitespace-only subtitle is set to GONE so it takes no space. Otherwise it is
        // made VISIBLE again, because a reused row may have been hidden for an earlier item.
        if (gameInfo.subtitle == null || "".equals(gameInfo.subtitle.trim())) {
            this.subtitle.setVisibility(View.GONE);
        } else {
            this.subtitle.setVisibility(View.VISIBLE);
            this.subtitle.setText(gameInfo.subtitle);
        }
        // Converts the play count to a string and fills it into the localized format resource.
        this.playCount.setText(String.format(context.getString(R.string.index_game_play),
                String.valueOf(gameInfo.playCount)));
        // The lastPlayed view shows the score value as a plain number.
        this.lastPlayed.setText(String.valueOf(gameInfo.score));
        view.setOnClickListener(new GameItemClickListener(this, context, gameInfo));
    }

    @Override
    public final View createView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.list_game_item_layout, null);
        this.icon = (SmartImageView) view.findViewById(R.id.score_item_icon);
        this.title = (TextView) view.findViewById(R.id.score_item_title);
        this.stars = (StarsImageView) view.findViewById(R.id.score_item_stars);
        this.subtitle = (TextView) view.findViewById(R.id.score_item_subtitle);
        this.playCount = (TextView) view.findViewById(R.id.score_item_play_count);
        this.lastPlayed = (TextView) view.findViewById(R.id.score_item_last_played);
        return view;
    }

    @Override
    public final void onViewRecycled(View view) {
        this.icon.setImageResource(R.drawable.default_game_icon);
    }
}
