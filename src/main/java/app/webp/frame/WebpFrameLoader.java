/*
 * Loads the frames of an animation one at a time through Glide. The constructor prepares a bitmap
 * request builder with the target size and transformation, and keeps the first frame as
 * currentBitmap. loadNextFrame requests the next frame of frameState; onFrameLoaded swaps it in,
 * notifies the listeners and chains the next load. The started, loading and destroyed flags,
 * together with pendingFrame, decide whether a finished frame is shown, parked or handed back to
 * the main-thread handler.
 */
package app.webp.frame;

import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.util.ArrayList;

public final class WebpFrameLoader {
   public static final h4.k_2 cacheStrategyKey = h4.k_2.a(
      CountdownCoroutine.DEFAULT, "com.bumptech.glide.integration.webp.decoder.WebpFrameLoader.CacheStrategy"
   );
   public RewardAdCallback currentFrame;
   public Bitmap currentBitmap;
   public final k4.d_2 bitmapPool;
   public final ArrayList listeners;
   public final com.bumptech.glide.p_2 requestManager;
   public final Handler handler;
   public final int byteCount;
   /**
    * width and height come from the first frame; the constructor's size arguments only set the
    * request size.
    */
   public final int width;
   public final int height;
   public boolean loading;
   public boolean started;
   public final DiaryImageState frameState;
   public com.bumptech.glide.n_2 requestBuilder;
   public boolean destroyed;
   public RewardAdCallback loadingFrame;
   public RewardAdCallback pendingFrame;

   public WebpFrameLoader(
      com.bumptech.glide.b_2 glide,
      DiaryImageState frameState,
      int width,
      int height,
      p4.c_2 transformation,
      Bitmap firstFrame
   ) {
      k4.d_2 pool = glide.b;
      ContextWrapper context = glide.d;
      com.bumptech.glide.p_2 manager = com.bumptech.glide.b_2.d(context.getBaseContext());
      com.bumptech.glide.n_2 builder = com.bumptech.glide.b_2.d(context.getBaseContext()).i(Bitmap.class).y(com.bumptech.glide.p_2.m);
      w4.a_2 sizeOptions = ((w4.e_2) ((w4.e_2) w4.e_2.x(j4.p_2.b).w()).r(true)).j(width, height);
      builder = builder.y(sizeOptions);
      this.listeners = new ArrayList();
      this.started = false;
      this.loading = false;
      this.requestManager = manager;
      this.handler = new Handler(Looper.getMainLooper(), new AppEntryPoint(this, 0));
      this.bitmapPool = pool;
      this.requestBuilder = builder;
      this.frameState = frameState;
      this.currentBitmap = firstFrame;
      // Replaces the builder stored above. builder already carries the size options, so the final
      // request has both the size and the transformation.
      this.requestBuilder = builder.y(new w4.e_2().t(transformation, true));
      this.byteCount = a5.n_2.c(firstFrame);
      this.width = firstFrame.getWidth();
      this.height = firstFrame.getHeight();
   }

   public final void loadNextFrame() {
      // Nothing happens until started is true. At most one frame is in flight, because loading
      // stays true until onFrameLoaded.
      if (this.started && !this.loading) {
         RewardAdCallback pending = this.pendingFrame;
         // A frame parked while stopped is delivered before any new request is made.
         if (pending != null) {
            this.pendingFrame = null;
            this.onFrameLoaded(pending);
         } else {
            this.loading = true;
            DiaryImageState state = this.frameState;
            // The delay is read before advance() and the index after it. For a delay of 100 at
            // uptime 5000, the frame is due at 5100.
            int delay = state.getNextDelay();
            long targetTime = SystemClock.uptimeMillis() + (long)delay;
            state.advance();
            int frameIndex = state.frameIndex;
            this.loadingFrame = new RewardAdCallback(this.handler, frameIndex, targetTime);
            CountdownCoroutine strategy = state.strategy;
            z4.d_2 stateKey = new z4.d_2(state);
            CacheKey frameKey = new CacheKey(frameIndex, stateKey);
            w4.a_2 signedOptions = (w4.e_2)new w4.e_2()
               .p(frameKey);
            // The flag handed to r is true only when the strategy's cacheStrategy is CACHE_NONE.
            boolean skipMemoryCache = strategy.cacheStrategy == AppOpenAdLoadCallback.CACHE_NONE;
            w4.e_2 options = (w4.e_2)signedOptions.r(skipMemoryCache);
            com.bumptech.glide.n_2 request = this.requestBuilder.y(options).F(state);
            request.E(this.loadingFrame, request);
         }
      }
   }

   public final void onFrameLoaded(RewardAdCallback frame) {
      // Cleared first, so that the loadNextFrame call at the end passes the guard.
      this.loading = false;
      boolean isDestroyed = this.destroyed;
      Handler frameHandler = this.handler;
      // After destruction, the frame goes to the handler as message 2, and no further load starts.
      if (isDestroyed) {
         frameHandler.obtainMessage(2, frame).sendToTarget();
      } else if (!this.started) {
         this.pendingFrame = frame;
      } else {
         // A frame with no resource is not shown, but loading still continues.
         if (frame.resource != null) {
            Bitmap bitmap = this.currentBitmap;
            // currentBitmap holds only the constructor's first frame; it is passed to bitmapPool.a
            // once and stays null afterwards.
            if (bitmap != null) {
               this.bitmapPool.a(bitmap);
               this.currentBitmap = null;
            }

            RewardAdCallback previous = this.currentFrame;
            this.currentFrame = frame;
            ArrayList frameListeners = this.listeners;

            // Listeners are walked backwards so they may remove themselves while being notified.
            for (int index = frameListeners.size() - 1; index >= 0; index--) {
               try {
                  AdStateHolder listener = (AdStateHolder)frameListeners.get(index);
                  if (listener != null) {
                     ((FrameReadyHandler)listener).onFrameReady();
                  }
               } catch (IndexOutOfBoundsException e) {
                  e.printStackTrace();
               }
            }

            // The replaced frame goes to the handler only after every listener has seen the new
            // one.
            if (previous != null) {
               frameHandler.obtainMessage(2, previous).sendToTarget();
            }
         }

         this.loadNextFrame();
      }
   }
}
