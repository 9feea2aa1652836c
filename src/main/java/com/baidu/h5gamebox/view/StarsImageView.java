/*
 * A five-star rating row whose stars are filled up to an integer score. The star ImageViews come
 * from the stats_layout layout and are found in onFinishInflate, so setStars and resizeStars need
 * that step to have run. starOnResId names the filled-star drawable, and resetStarImage sets it
 * back to the default.
 */
package com.baidu.h5gamebox.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.baidu.h5gamebox.R;

/**
 * 游戏评分星级视图
 */
public class StarsImageView extends LinearLayout {

	private ImageView firstStar;

	private ImageView secondStar;

	private ImageView thirdStar;

	private ImageView fourthStar;

	private ImageView fifthStar;

	private int starOnResId = R.drawable.star;

	public StarsImageView(Context context) {
		super(context);
		LayoutInflater.from(context).inflate(R.layout.stats_layout, this, true);
	}

	public StarsImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
		LayoutInflater.from(context).inflate(R.layout.stats_layout, this, true);
	}

	public final void resizeStars() {
		// getDimension returns pixels as a float, and the cast truncates, so 24.7 becomes 24.
		int size = (int) getContext().getResources().getDimension(R.dimen.app_score_star_size);
		firstStar.setLayoutParams(new LinearLayout.LayoutParams(size, size));
		secondStar.setLayoutParams(new LinearLayout.LayoutParams(size, size));
		thirdStar.setLayoutParams(new LinearLayout.LayoutParams(size, size));
		fourthStar.setLayoutParams(new LinearLayout.LayoutParams(size, size));
		fifthStar.setLayoutParams(new LinearLayout.LayoutParams(size, size));
	}

	/**
	 * Each star checks its own threshold. A score of 3 fills the first three stars and empties the
	 * fourth and fifth; 0 or below empties all, and 5 or above fills all. Every star is set on
	 * each call, so nothing from an earlier score remains.
	 */
	public final void setStars(int score) {
		if (score >= 5) {
			fifthStar.setImageResource(starOnResId);
		} else {
			fifthStar.setImageResource(R.drawable.star_off);
		}

		if (score >= 4) {
			fourthStar.setImageResource(starOnResId);
		} else {
			fourthStar.setImageResource(R.drawable.star_off);
		}

		if (score >= 3) {
			thirdStar.setImageResource(starOnResId);
		} else {
			thirdStar.setImageResource(R.drawable.star_off);
		}

		if (score >= 2) {
			secondStar.setImageResource(starOnResId);
		} else {
			secondStar.setImageResource(R.drawable.star_off);
		}

		if (score > 0) {
			firstStar.setImageResource(starOnResId);
		} else {
			firstStar.setImageResource(R.drawable.star_off);
		}
	}

	public final void resetStarImage() {
		starOnResId = R.drawable.star;
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		firstStar = (ImageView) findViewById(R.id.stars_first);
		secondStar = (ImageView) findViewById(R.id.stars_second);
		thirdStar = (ImageView) findViewById(R.id.stars_third);
		fourthStar = (ImageView) findViewById(R.id.stars_fourth);
		fifthStar = (ImageView) findViewById(R.id.stars_fifth);
	}
}
