/*
 * Builds and fills a compact game row for a GameSummary. createView caches the child views in
 * fields, and bindView fills them and attaches a new GameClickListener to both the click area and
 * the whole row. onViewRecycled clears the picture. The fields assume one holder instance per
 * created view.
 */
package com.baidu.h5gamebox.home.view2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.baidu.h5gamebox.R;
import com.baidu.h5gamebox.abs.ItemViewFactory;
import com.baidu.h5gamebox.home.model.GameSummary;
import com.baidu.h5gamebox.lib.imageview.SmartImageView;
import com.baidu.h5gamebox.view.StarsImageView;

/**
 * 游戏Item视图动态创建Holder
 * 
 */
public final class GameItemHolder implements ItemViewFactory {

    private SmartImageView image;// 图片

    private TextView title;// 标题

    private StarsImageView stars;// 星星级别

    private View clickArea;

    @Override
    public final View createView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.list_item_game, null);
        image = (SmartImageView) view.findViewById(R.id.s_pic);
        title = (TextView) view.findViewById(R.id.txt_title);
        stars = (StarsImageView) view.findViewById(R.id.stars_star);
        // resizeStars runs once at creation, before any setStars call in bindView.
        stars.resizeStars();
        clickArea = view.findViewById(R.id.click_area);
        return view;
    }

    @Override
    public final void bindView(Context context, Object item, View view) {
        GameSummary target = (GameSummary) item;
        // 加载图片
        image.load(target.gamePic);
        // 标题
        title.setText(target.gameTitle);
        // 星级
        stars.setStars(target.gameStar);
        // 添加区域点击事件
        clickArea.setOnClickListener(new GameClickListener(this, context, target));
        view.setOnClickListener(new GameClickListener(this, context, target));
    }

    @Override
    public final void onViewRecycled(View convertView) {
        // Clearing the bitmap keeps the old picture from showing while the next bind's image.load
        // is pending.
        image.setImageBitmap(null);
    }

}
