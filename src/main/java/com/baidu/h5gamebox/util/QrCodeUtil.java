/*
 * Builds a share image from a snapshot of a view's drawing cache, drawn on a rounded background.
 * Below the snapshot sits a QR code of the given content, with an asset mark image to its right.
 * The QR matrix is drawn to a 300×300 bitmap. scaleBitmap then scales the QR to 30% and the mark
 * to 60% of the snapshot width. The result is null for empty content, a QR encoding failure or a
 * snapshot of zero size.
 */
package com.baidu.h5gamebox.util;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.Bitmap.Config;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextUtils;
import android.view.View;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.baidu.h5gamebox.R;

import java.io.IOException;
import java.io.InputStream;
import java.util.Hashtable;

public final class QrCodeUtil
{
    /**
     * Side length in pixels of the QR bitmap before scaling.
     */
    private static final int imgWidth = 300;

    public static Bitmap createShareImage(Context ctx, View view, String content)
    {
        Bitmap result = null;
        if (TextUtils.isEmpty(content))
        {
            return null;
        }
        // The drawing cache must be enabled and built before getDrawingCache returns the view's
        // pixels. It is released after the image is put together.
        view.setDrawingCacheEnabled(true);
        view.buildDrawingCache();
        Bitmap src = view.getDrawingCache();

        int widthSrc, heightSrc;
        // heightSrc is assigned only when the width is positive, because && short-circuits.
        if ((widthSrc = src.getWidth()) > 0 && (heightSrc = src.getHeight()) > 0)
        {
            int padding = 20;
            int margin = 1;

            Bitmap qrMark = null;
            try
            {
                AssetManager am = ctx.getResources().getAssets();
                InputStream is = am.open("screen_mark.png");
                qrMark = BitmapFactory.decodeStream(is);
                // The mark is scaled to 60% of the snapshot width; a 720 px snapshot gives a 432
                // px wide mark.
                qrMark = scaleBitmap(qrMark, (int) (widthSrc * 0.6f));
                is.close();
            }
            catch (IOException e)
            {
                e.printStackTrace();
            }

            // 二维码
            Bitmap qrcode = null;
            try
            {
                Hashtable<EncodeHintType, String> hints =
                        new Hashtable<EncodeHintType, String>();
                // The UTF-8 hint makes non-ASCII content encode as UTF-8 bytes in the QR code.
                hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
                QRCodeWriter qrWriter = new QRCodeWriter();
                BitMatrix matrix =
                        qrWriter.encode(content, BarcodeFormat.QR_CODE, imgWidth, imgWidth,
                                hints);

                // Each set module becomes opaque black and each clear module opaque white, stored
                // row by row at index y*300+x.
                int[] pixels = new int[imgWidth * imgWidth];
                for (int y = 0; y < imgWidth; y++)
                {
                    for (int x = 0; x < imgWidth; x++)
                    {
                        if (matrix.get(x, y))
                        {
                            pixels[y * imgWidth + x] = 0xff000000;
                        }
                        else
                        {
                            pixels[y * imgWidth + x] = 0xffffffff;
                        }
                    }
                }
                qrcode =
                        Bitmap.createBitmap(imgWidth, imgWidth, Config.ARGB_8888);
                qrcode.setPixels(pixels, 0, imgWidth, 0, 0, imgWidth, imgWidth);
                // The QR code is reduced to 30% of the snapshot width; 720 gives 216 px, a scale
                // of 0.72.
                qrcode = scaleBitmap(qrcode, (int) (widthSrc * 0.3f));
            }
            catch (WriterException e)
            {
                return null;
            }

            // The width adds 20 px of padding on each side. The height adds two gaps of 2% of the
            // snapshot width, the QR height and the padding. For a 720×1280 snapshot with a 216 px
            // QR, that is 760 wide and 1280+28.8+216+40 = 1564.8, truncated to 1564, high.
            int widthDst = widthSrc + padding * 2;
            int heightDst =
                    (int) (heightSrc + widthSrc * margin * 0.02f * 2
                            + qrcode.getHeight() + padding * 2);

            result = Bitmap.createBitmap(widthDst, heightDst, Config.ARGB_8888);
            Canvas canvas = new Canvas(result);

            Paint paint = new Paint();
            paint.setColor(ctx.getResources().getColor(
                    R.color.screen_background));
            canvas.drawRoundRect(new RectF(0, 0, widthDst, heightDst), 20, 20,
                    paint);
            canvas.drawBitmap(src, padding, padding, null);
            // The QR code sits one 2% gap inside the padding, just below the snapshot; in the
            // example that is (34, 1314).
            canvas.drawBitmap(qrcode, (int) (padding + widthSrc * margin * 0.02f),
                    (int) (padding + widthSrc * margin * 0.02f + heightSrc), null);
            // The mark's x is the padding plus the QR width plus three gaps: 20+216+43.2 gives 279
            // in the example. Its y centres it on the QR row by half the height difference, using
            // integer division.
            canvas.drawBitmap(qrMark,
                    (int) (padding + qrcode.getWidth() + widthSrc * margin
                            * 0.02f * 3),
                    (int) (padding + widthSrc * margin * 0.02f + heightSrc + (qrcode.getHeight() - qrMark.getHeight()) / 2),
                    null);

            view.destroyDrawingCache();
            view.setDrawingCacheEnabled(false);
        }
        return result;
    }

    /**
     * 第一个参数表示将要缩放的图片，第二个参数表示缩放后的宽度
     */
    private static Bitmap scaleBitmap(Bitmap src, int frameLength)
    {
        Bitmap temp = null;

        // A target width of 0 is treated as unbounded.
        if (frameLength == 0)
            frameLength = Integer.MAX_VALUE;

        // Scales both axes by frameLength/width. The Integer.MAX_VALUE/height term is far larger,
        // so in practice the width alone sets the scale; for example, 300 px down to 216 gives
        // 0.72.
        if (frameLength > 0)
        {

            int width = src.getWidth();
            int height = src.getHeight();
            float scale =
                    Math.min(frameLength / (float) width, Integer.MAX_VALUE
                            / (float) height);

            Matrix matrix = new Matrix();
            matrix.postScale(scale, scale);

            try
            {
                // Any Throwable from createBitmap, out-of-memory included, is printed, a GC is
                // requested and null is returned.
                temp =
                        Bitmap.createBitmap(src, 0, 0, width, height, matrix,
                                true);
            }
            catch (Throwable e)
            {
                e.printStackTrace();
                temp = null;
                System.gc();
            }
            return temp;
        }

        else if (frameLength == 0)
        {

            int width = src.getWidth();
            int height = src.getHeight();
            float scale =
                    (frameLength > 0) ? (frameLength / (float) width)
                            : (Integer.MAX_VALUE / (float) height);

            Matrix matrix = new Matrix();
            matrix.postScale(scale, scale);

            try
            {
                temp =
                        Bitmap.createBitmap(src, 0, 0, width, height, matrix,
                                true);
            }
            catch (Throwable e)
            {
                e.printStackTrace();
                System.gc();
            }
            return temp;
        }
        else
        {
            // A negative target width returns the source bitmap unscaled.
            return src;
        }
    }
}
