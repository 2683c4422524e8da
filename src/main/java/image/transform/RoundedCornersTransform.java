/*
 * A bitmap transformation that draws the input into a pooled bitmap of the same size, with every
 * corner rounded to a fixed pixel radius. transform does the drawing. updateDiskCacheKey, equals
 * and hashCode all depend only on the radius, so two instances with equal radius produce the same
 * cache key and compare equal.
 */
package image.transform;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.RectF;
import android.graphics.Shader;

import common.CoroutineUtils;

import image.cache.CacheKey;

import pool.BitmapStore;

import shape.CornerRadius;

import util.HashUtils;

import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.util.concurrent.locks.Lock;

public final class RoundedCornersTransform extends BitmapTransform {
    public static final byte[] ID_BYTES = "com.bumptech.glide.load.resource.bitmap.RoundedCorners"
            .getBytes(CacheKey.CHARSET);

    public final int radius;

    /**
     * Rounds all four corners.
     *
     * @param roundingRadius the corner radius, must be greater than 0.
     */
    public RoundedCornersTransform(int roundingRadius) {
        CoroutineUtils.checkArgument(roundingRadius > 0, "roundingRadius must be greater than 0.");
        radius = roundingRadius;
    }

    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
        // ByteBuffer writes the int big-endian, so a radius of 16 adds the bytes 00 00 00 10 after
        // the identifier.
        messageDigest.update(ByteBuffer.allocate(4).putInt(radius).array());
    }

    @Override
    public final Bitmap transform(
            BitmapStore pool,
            Bitmap toTransform,
            int outWidth,
            int outHeight) {
        // Reading the shared paint makes sure the utility class is initialized.
        Paint defaultPaint = TransformUtils.DEFAULT_PAINT;
        int radius = this.radius;
        CoroutineUtils.checkArgument(radius > 0, "roundingRadius must be greater than 0.");
        CornerRadius corner = new CornerRadius(radius);
        Bitmap.Config config = TransformUtils.getSafeConfig(toTransform);
        Bitmap source = TransformUtils.getSafeBitmap(toTransform, pool);
        // The output takes the source's width and height, and outWidth and outHeight do not change
        // it. For example, a 200x100 input with radius 16 yields a 200x100 result with 16-pixel
        // corner arcs.
        Bitmap result = pool.obtain(source.getWidth(), source.getHeight(), config);
        // Alpha is switched on so the corners left outside the rounded rectangle can be
        // transparent.
        result.setHasAlpha(true);
        Shader.TileMode mode = Shader.TileMode.CLAMP;
        BitmapShader shader = new BitmapShader(source, mode, mode);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setShader(shader);
        RectF rect = new RectF(0.0F, 0.0F, result.getWidth(), result.getHeight());
        Lock lock = TransformUtils.BITMAP_LOCK;
        // Drawing is serialised on the shared BITMAP_LOCK, and the finally block releases it even
        // if drawing throws.
        lock.lock();
        try {
            Canvas canvas = new Canvas(result);
            // Clearing first means pixels already in the pooled bitmap do not show through in the
            // corners.
            canvas.drawColor(0, PorterDuff.Mode.CLEAR);
            float cornerRadius = corner.radius;
            canvas.drawRoundRect(rect, cornerRadius, cornerRadius, paint);
            canvas.setBitmap(null);
        } finally {
            lock.unlock();
        }
        // A converted copy was drawn from; hand it back to the pool.
        if (!source.equals(toTransform)) {
            pool.release(source);
        }
        return result;
    }

    @Override
    public final boolean equals(Object o) {
        return o instanceof RoundedCornersTransform && radius == ((RoundedCornersTransform) o).radius;
    }

    @Override
    public final int hashCode() {
        return HashUtils.hash(-569625254, HashUtils.hash(radius, 17));
    }
}
