/*
 * Fetches a picture on a new thread per call, decodes it, crops it to a centered circle and posts
 * the result to the main looper, where the ImageView is set. Network errors are logged, and data
 * that does not decode leaves the view unchanged.
 */
package com.ixnetia.hjyGameSs.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Shader;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

public class ImageUtils {
    /**
     * Loads the picture at url off the main thread and shows it cut to a circle. An empty url
     * leaves the view as it is.
     */
    public static void loadCirclePic(Context context, final String url, final ImageView imageView) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                Bitmap bitmap;
                try (InputStream in = new URL(url).openStream()) {
                    bitmap = BitmapFactory.decodeStream(in);
                } catch (IOException e) {
                    KLog.e("ImageUtils", "loadCirclePic: " + e);
                    return;
                }
                if (bitmap == null) {
                    return;
                }
                final Bitmap circle = toCircle(bitmap);
                // Views may only be touched on the main thread, so setting the bitmap is posted
                // there.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        imageView.setImageBitmap(circle);
                    }
                });
            }
        }).start();
    }

    private static Bitmap toCircle(Bitmap source) {
        // The square's side is the shorter edge, e.g. 300x200 gives 200.
        int size = Math.min(source.getWidth(), source.getHeight());
        Bitmap output = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // Crops the centered square: for 300x200 the offsets are (50, 0), so 50 columns are cut
        // from each side.
        paint.setShader(new BitmapShader(Bitmap.createBitmap(source, (source.getWidth() - size) / 2,
                (source.getHeight() - size) / 2, size, size), Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        // Draws a circle of radius size/2 centered in the square; pixels outside it stay
        // transparent, since a new ARGB_8888 bitmap starts that way.
        new Canvas(output).drawCircle(size / 2f, size / 2f, size / 2f, paint);
        return output;
    }
}
