/*
 * Builds and fills the banner row for a GameCard. createView inflates the layout and sizes the
 * cover and the tag overlay to full screen width. bindView loads images and text and registers the
 * holder as the row's click listener. onClick opens the game screen for the last bound card, and
 * onViewRecycled removes the listener.
 */
package com.baidu.h5gamebox.home.view2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.baidu.h5gamebox.R;
import com.baidu.h5gamebox.abs.ItemViewFactory;
import com.baidu.h5gamebox.game.GameInfoActivity;
import com.baidu.h5gamebox.home.model.GameCard;
import com.baidu.h5gamebox.lib.imageview.SmartImageView;
import com.baidu.h5gamebox.util.ScreenUtils;
import com.baidu.h5gamebox.util.StringUtils;
import com.baidu.h5gamebox.view.StarsImageView;

/**
 * 游戏Banner类型视图动态创建Holder
 * 
 */
public final class GameBannerHolder implements View.OnClickListener, ItemViewFactory {

    /**
     * Passed to ScreenUtils.getHeightByRatio together with the screen width to get the banner
     * height.
     */
    private static final float RATIO = 2.069F;

    protected Context context;

    protected View root;

    protected SmartImageView cover;

    protected ImageView tag;

    protected SmartImageView icon;

    protected TextView title;

    protected StarsImageView stars;

    protected GameCard card;

    @Override
    public final View createView(Context context) {
        this.context = context;
        // With a null parent the root's XML layout parameters are not applied. The list container
        // sets the sizing instead.
        View view = LayoutInflater.from(context).inflate(R.layout.list_item_game_banner, null);
        root = view.findViewById(R.id.root);
        // 设置banner比例
        cover = (SmartImageView) view.findViewById(R.id.s_cover);
        FrameLayout.LayoutParams coverParams = new FrameLayout.LayoutParams(ScreenUtils.getScreenWidth(context), ScreenUtils.getHeightByRatio(context, RATIO));
        cover.setLayoutParams(coverParams);
        // 设置banner比例
        tag = (ImageView) view.findViewById(R.id.tag);
        // The tag gets the same width and height as the cover, so the overlay lines up with the
        // whole banner.
        FrameLayout.LayoutParams tagParams = new FrameLayout.LayoutParams(ScreenUtils.getScreenWidth(context), ScreenUtils.getHeightByRatio(context, RATIO));
        tag.setLayoutParams(tagParams);
        // 图标
        icon = (SmartImageView) view.findViewById(R.id.s_pic);
        // 标题
        title = (TextView) view.findViewById(R.id.txt_title);
        // 星级
        stars = (StarsImageView) view.findViewById(R.id.stars_star);
        return view;
    }

    @Override
    public final void bindView(Context context, Object item, View view) {
        // The card is kept in a field because onClick reads it later. This holder's clicks
        // therefore always go to the most recently bound card.
        card = (GameCard) item;
        // 封面
        if (!StringUtils.isEmpty(card.gameCover)) {
            cover.loadWithPlaceholder(StringUtils.nullToEmpty(card.gameCover), R.drawable.default_game_cover);
        } else {
            cover.setImageResource(R.drawable.default_game_cover);
        }
        // 图标
        if (!StringUtils.isEmpty(card.gamePic)) {
            icon.load(StringUtils.nullToEmpty(card.gamePic));
        }
        // 标题
        title.setText(StringUtils.nullToEmpty(card.gameTitle));
        // 星级
        stars.setStars(card.gameStar);
        // root点击事件
        view.setOnClickListener(this);
    }

    @Override
    public final void onViewRecycled(View convertView) {
        convertView.setOnClickListener(null);
    }

    @Override
    public final void onClick(View v) {
        // The context captured in createView is used here, so createView must have run first.
        GameInfoActivity.start(context, card.typeId, card.gameTitle);
    }

}
