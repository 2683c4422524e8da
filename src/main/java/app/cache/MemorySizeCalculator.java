/*
 * Computes byte budgets for an image memory cache, a bitmap pool and an array pool from a Glide
 * builder's settings, the device memory class and the screen size. Targets are multiples of one
 * full screen of pixels. When their total exceeds the usable memory, the cache and the pool shrink
 * in proportion to their screen counts, while the array pool share stays as it is.
 */
package app.cache;

import android.app.ActivityManager;
import android.content.Context;
import android.text.format.Formatter;
import android.util.DisplayMetrics;
import android.util.Log;

import com.bumptech.glide.load.engine.cache.MemorySizeCalculator$Builder;

public final class MemorySizeCalculator {
  public final Context context;

  /**
   * Initialized during construction; immutable therefore thread-safe.
   */
  public final int bitmapPoolSize;
  /**
   * Initialized during construction; immutable therefore thread-safe.
   */
  public final int memoryCacheSize;
  /**
   * Initialized during construction; immutable therefore thread-safe.
   */
  public final int lowRamAdjustedSize;

  public MemorySizeCalculator(MemorySizeCalculator$Builder builder) {
    context = builder.context;

    ActivityManager activityManager = builder.activityManager;
    // Low-RAM devices get half of the configured array pool size, and this reduced value counts
    // against the total below.
    lowRamAdjustedSize = activityManager.isLowRamDevice()
            ? builder.arrayPoolSizeBytes / 2 : builder.arrayPoolSizeBytes;

    // getMemoryClass is in megabytes; for example 256 gives 268435456 bytes.
    final int maxRawMemorySize = activityManager.getMemoryClass() * 1024 * 1024;
    final int usefulMemorySize = activityManager.isLowRamDevice()
            ? Math.round(maxRawMemorySize * builder.lowMemoryMaxSizeMultiplier) : Math.round(maxRawMemorySize * builder.maxSizeMultiplier);

    DisplayMetrics displayMetrics = (DisplayMetrics) builder.screenDimensions.displayMetrics;

    // Four bytes per pixel, as for ARGB_8888; a 1080 by 1920 screen gives 8294400 bytes.
    final int screenSize = displayMetrics.widthPixels * displayMetrics.heightPixels * 4;
    final int targetBitmapPoolSize = Math.round(screenSize * builder.bitmapPoolScreens);
    final int targetMemoryCacheSize = Math.round(screenSize * builder.memoryCacheScreens);
    final int targetTotal =
            targetBitmapPoolSize + targetMemoryCacheSize + lowRamAdjustedSize;

    if (targetTotal <= usefulMemorySize) {
      memoryCacheSize = targetMemoryCacheSize;
      bitmapPoolSize = targetBitmapPoolSize;
    } else {
      // Example: 100 MB usable with a 4 MB array pool leaves 96 MB; with 4 pool screens and 2
      // cache screens that is 16 MB per screen, giving a 32 MB cache and a 64 MB pool.
      float part = (float) (usefulMemorySize - lowRamAdjustedSize)
              / (builder.bitmapPoolScreens + builder.memoryCacheScreens);
      memoryCacheSize = Math.round(part * builder.memoryCacheScreens);
      bitmapPoolSize = Math.round(part * builder.bitmapPoolScreens);
    }

    if (Log.isLoggable("MemorySizeCalculator", Log.DEBUG)) {
      Formatter.formatFileSize(context, memoryCacheSize);
      Formatter.formatFileSize(context, bitmapPoolSize);
      Formatter.formatFileSize(context, lowRamAdjustedSize);
      Formatter.formatFileSize(context, usefulMemorySize);
      activityManager.getMemoryClass();
      activityManager.isLowRamDevice();
    }
  }
}
