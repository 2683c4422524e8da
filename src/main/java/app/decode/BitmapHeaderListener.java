/*
 * Configures an ImageDecoder once the image header has been read. The constructor takes the
 * requested size and reads the decode options into fields. onHeaderDecoded, which the platform
 * calls during decoding, uses them to choose hardware or software allocation, a low-RAM policy, a
 * target size scaled by the downsample strategy, and a target color space.
 */
package app.decode;

import android.graphics.ColorSpace;
import android.graphics.ImageDecoder;
import android.os.Build;
import android.util.Log;
import android.util.Size;

import image.cache.ColorSpace2;
import cache.DecodeFormat;
import image.cache.Options;

import imaging.DecoderCompat;

import transform.DecoderOptions;
import transform.DownsampleStrategy;
import transform.HardwareConfigPolicy;

public final class BitmapHeaderListener implements ImageDecoder.OnHeaderDecodedListener{
	public final int requestedWidth;
	public final int requestedHeight;
	public final DecodeFormat decodeFormat;
	public final DownsampleStrategy downsampleStrategy;
	public final boolean isHardwareConfigAllowed;
	public final ColorSpace2 preferredColorSpace;
	public final HardwareConfigPolicy bitmapPool;

   public BitmapHeaderListener(int width, int height, Options options) {
      bitmapPool = HardwareConfigPolicy.getInstance();
      this.requestedWidth = width;
      this.requestedHeight         = height;
      this.decodeFormat             = (DecodeFormat) options.get(DecoderOptions.DECODE_FORMAT);
      this.downsampleStrategy = (DownsampleStrategy) options.get(DownsampleStrategy.OPTION);
      // A missing hardware-config option is treated the same as false, so the Boolean is unboxed
      // only after the null check.
      this.isHardwareConfigAllowed               = options.get(DecoderOptions.ALLOW_HARDWARE_CONFIG)!= null &&
                                   (Boolean) options.get(DecoderOptions.ALLOW_HARDWARE_CONFIG);
      this.preferredColorSpace = (ColorSpace2) options.get(DecoderOptions.PREFERRED_COLOR_SPACE);
   } 

	@Override public final void onHeaderDecoded(ImageDecoder decoder, ImageDecoder.ImageInfo info, ImageDecoder.Source source){
      float scaleFactor;
      // The last argument is always false here. The answer decides only which allocator the
      // decoder uses for this decode.
      if (bitmapPool.allowsHardware(requestedWidth, requestedHeight, isHardwareConfigAllowed, false)) {
         DecoderCompat.useHardwareAllocator(decoder);
      } else {
         DecoderCompat.useSoftwareAllocator(decoder);
      }

      // The low-RAM policy is applied only when RGB_565 is preferred. Every other format keeps the
      // decoder's default memory policy.
      if (decodeFormat == DecodeFormat.PREFER_RGB_565) {
         DecoderCompat.useLowRamPolicy(decoder);
      }

      decoder.setOnPartialImageListener(new PartialImageListener());
      Size size = info.getSize();
      int targetWidth = requestedWidth;
      // Integer.MIN_VALUE for either dimension means "use the source size". For example,
      // requesting MIN_VALUE x 200 on a 1000x800 image gives a target of 1000x200 before the
      // strategy picks a scale.
      if (targetWidth == Integer.MIN_VALUE) {
         targetWidth = size.getWidth();
      }

      int targetHeight = requestedHeight;
      if (targetHeight == Integer.MIN_VALUE) {
         targetHeight = size.getHeight();
      }

      scaleFactor = downsampleStrategy.getScaleFactor(size.getWidth(), size.getHeight(), targetWidth, targetHeight);
      // Both sides are scaled by one factor, so the aspect ratio holds up to rounding. For
      // example, 1000x800 at 0.25 gives 250x200.
      int targetWidthX = Math.round((float) size.getWidth() * scaleFactor);
      int targetHeightY = Math.round((float) size.getHeight() * scaleFactor);
      if (Log.isLoggable("ImageDecoder", Log.VERBOSE)) {
         size.getWidth();
         size.getHeight();
      }

      decoder.setTargetSize(targetWidthX, targetHeightY);
      ColorSpace2 preferredColorSpace = this.preferredColorSpace;
      if (preferredColorSpace != null) {
         if (Build.VERSION.SDK_INT >=  28) {
            ColorSpace.Named named;
           
            // Display P3 is chosen only when it was requested and the source reports a wide-gamut
            // color space. Every other case falls back to sRGB.
            if (preferredColorSpace == ColorSpace2.DISPLAY_P3 && info.getColorSpace() != null && info.getColorSpace().isWideGamut()) {
               named = android.graphics.ColorSpace.Named.DISPLAY_P3;
            } else {
               named = android.graphics.ColorSpace.Named.SRGB;
            }

            decoder.setTargetColorSpace(ColorSpace.get(named));
         } else if (Build.VERSION.SDK_INT >=  26) {
            decoder.setTargetColorSpace(ColorSpace.get(android.graphics.ColorSpace.Named.SRGB));
         }
      }
   } 
}
