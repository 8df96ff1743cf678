/*
 * Glide transformation that center-crops an image and then redraws it with rounded corners, using
 * a pixel radius fixed per instance. transform runs CenterCrop first and passes the result to
 * roundCrop, which paints it through a BitmapShader into an ARGB_8888 bitmap. getId is built from
 * the class name and rounded radius, and it feeds both the disk cache key and hashCode, so
 * transforms with different radii are cached separately.
 */
package com.example.module_lzq_daofangthree.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.luck.picture.lib.utils.DensityUtil;

import java.security.MessageDigest;

public class  GlideRoundTransform extends CenterCrop {

        /** Each instance keeps its own radius, which getId and the cache keys include. */
        private float radius = 10.0f;

        /**
         * Defaults to a 15 dp radius.
         */
        public GlideRoundTransform(Context context) {
            this(context, 15);
        }

        public GlideRoundTransform(Context context, int dp) {
            super();
            // The field's 10.0f starting value is always overwritten here, with the dp value
            // converted to pixels for this device.
            radius = DensityUtil.dip2px(context, dp);
        }

        @Override
        protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
            Bitmap bitmap = super.transform(pool, toTransform, outWidth, outHeight);
            return roundCrop(pool, bitmap);
        }

        private Bitmap roundCrop(BitmapPool pool, Bitmap source) {
            // A null result from CenterCrop passes straight through.
            if (source == null)
                return null;

            // Reuses a pooled bitmap of the same size when one exists; ARGB_8888 keeps the cut-off
            // corners transparent.
            Bitmap result = pool.get(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
            if (result == null) {
                result = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
            }

            Canvas canvas = new Canvas(result);
            Paint paint = new Paint();
            // CLAMP is set on both axes. Because the rectangle matches the source size, the shader
            // maps the source pixel for pixel.
            paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
            paint.setAntiAlias(true);
            RectF rectF = new RectF(0f, 0f, source.getWidth(), source.getHeight());
            canvas.drawRoundRect(rectF, radius, radius, paint);
            return result;
        }

        @Override
        public void updateDiskCacheKey(MessageDigest messageDigest) {
            messageDigest.update(getId().getBytes(CHARSET));
        }

        @Override
        public boolean equals(Object o) {
            // Exact float comparison. Equal radii also round to the same getId, so hashCode stays
            // consistent with equals.
            return o instanceof GlideRoundTransform && ((GlideRoundTransform) o).radius == radius;
        }

        @Override
        public int hashCode() {
            return getId().hashCode();
        }

        public String getId() {
            // A radius of 45 px gives the full class name followed by "45".
            return getClass().getName() + Math.round(radius);
        }
    }
