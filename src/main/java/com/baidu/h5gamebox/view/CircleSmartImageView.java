/*
 * Wraps every bitmap passed to setImageBitmap as a round image with a white ring before
 * SmartImageView receives it. makeCircleBitmap first crops the source to a circle on one canvas.
 * It then paints that circle onto a larger white disc on a second canvas.
 */
package com.baidu.h5gamebox.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.util.AttributeSet;

import com.baidu.h5gamebox.lib.imageview.SmartImageView;

/**
 * 带白色圆形边框的智能图片视图
 */
public class CircleSmartImageView extends SmartImageView {

	public CircleSmartImageView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public CircleSmartImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public CircleSmartImageView(Context context) {
		super(context);
	}

	// 根据原图绘制带白色边框的圆形图片
	private static Bitmap makeCircleBitmap(Bitmap src) {
		if (src == null) {
			return null;
		}
		Bitmap result = null;
		try {
			// The radius is half the shorter side, rounded down. A 100x81 source gives 40, so the
			// inner image is 80x80 and uses the top-left 80x80 of the source, not a centred
			// square.
			int radius = (src.getWidth() < src.getHeight()) ? src.getWidth() >> 1 : src.getHeight() >> 1;
			Bitmap innerImage = Bitmap.createBitmap(radius << 1, radius << 1, Bitmap.Config.ARGB_8888);
			Canvas canvas = new Canvas(innerImage);
	
			canvas.drawARGB(0, 0, 0, 0);
			Paint paint = new Paint();
			paint.setAntiAlias(true);
			paint.setColor(Color.WHITE);
			canvas.drawCircle(radius, radius, radius, paint);
	
			Rect rect = new Rect(0, 0, radius << 1, radius << 1);
			// SRC_IN keeps source pixels only where the white disc was already drawn, so
			// everything outside the circle stays transparent.
			paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
			canvas.drawBitmap(src, rect, rect, paint);
	
			// The eight extra pixels leave a 4-pixel white ring. The inner image is drawn at
			// offset 4, which centres it on the disc of radius plus 4.
			result = Bitmap.createBitmap(radius * 2 + 8, radius * 2 + 8, Bitmap.Config.ARGB_8888);
			canvas = new Canvas(result);
			canvas.drawARGB(0, 0, 0, 0);
	
			Paint outerPaint = new Paint();
			outerPaint.setAntiAlias(true);
			outerPaint.setFilterBitmap(true);
			outerPaint.setDither(true);
			outerPaint.setColor(Color.WHITE);
			canvas.drawCircle(radius + 4, radius + 4, radius + 4, outerPaint);
	
			canvas.drawBitmap(innerImage, 4, 4, null);
		} catch (OutOfMemoryError e) {
			// If either bitmap allocation runs out of memory, the error is caught and null is
			// returned, so the view is given a null bitmap.
			e.printStackTrace();
		}
		return result;
	}

	@Override
	public void setImageBitmap(Bitmap src) {
		super.setImageBitmap(makeCircleBitmap(src));
	}
}
