/*
 * Adapts Android's ImageDecoder to Glide's ResourceDecoder contract. decode reads the request
 * options, captures them in a header callback, and passes the source and that callback to the
 * subclass's decodeToBitmap, which performs the actual decode. Once the image header is known, the
 * callback chooses hardware or software memory, a low-RAM policy for RGB_565 requests, a target
 * size from the downsample strategy, and a target colour space. The class requires API 28 because
 * ImageDecoder only exists from that level.
 */
package app.image.decode;

import android.annotation.SuppressLint;
import android.graphics.ColorSpace;
import android.graphics.ImageDecoder;
import android.os.Build;
import android.util.Log;
import android.util.Size;

import java.io.IOException;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.PreferredColorSpace;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.load.resource.bitmap.Downsampler;
import com.bumptech.glide.load.resource.bitmap.HardwareConfigState;
import com.bumptech.glide.request.target.Target;

@RequiresApi(Build.VERSION_CODES.P)
public abstract class BitmapImageDecoder<T> implements ResourceDecoder<ImageDecoder.Source, T> {
  public static final String TAG = "ImageDecoder";

  /**
   * Shared Glide singleton, consulted on every decode to decide whether the hardware allocator may
   * be used for the requested size.
   */
  public final HardwareConfigState hardwareConfigState = HardwareConfigState.getInstance();

  /**
   * Accepts every source, so this decoder is always chosen wherever it is registered for
   * ImageDecoder.Source.
   */
  @Override
  public final boolean handles(@NonNull ImageDecoder.Source source, @NonNull Options options) {
    return true;
  }

  @Nullable
  @Override
  public final Resource<T> decode(
      @NonNull final ImageDecoder.Source source,
      final int width,
      final int height,
      @NonNull Options options)
      throws IOException {
    final DecodeFormat decodeFormat = options
        .get(Downsampler.DECODE_FORMAT);
    final DownsampleStrategy downsampleStrategy = options
        .get(DownsampleStrategy.OPTION);
    // ALLOW_HARDWARE_CONFIG may be unset. Treating null as false avoids unboxing a null Boolean.
    final boolean useHardware = options
        .get(Downsampler.ALLOW_HARDWARE_CONFIG) != null
        && options.get(Downsampler.ALLOW_HARDWARE_CONFIG);
    final PreferredColorSpace colorSpaceOption = options.get(Downsampler.PREFERRED_COLOR_SPACE);
    return decodeToBitmap(
        source,
        width,
        height,
        new ImageDecoder.OnHeaderDecodedListener() {
          @SuppressLint("Override")
          @Override
          public void onHeaderDecoded(
              ImageDecoder decoder,
              ImageDecoder.ImageInfo info,
              ImageDecoder.Source source) {
            if (hardwareConfigState.isHardwareConfigAllowed(width, height, useHardware, false)) {
              decoder.setAllocator(ImageDecoder.ALLOCATOR_HARDWARE);
            } else {
              decoder.setAllocator(ImageDecoder.ALLOCATOR_SOFTWARE);
            }

            // Only PREFER_RGB_565 changes the memory policy. Any other format keeps the decoder's
            // default.
            if (decodeFormat == DecodeFormat.PREFER_RGB_565) {
              decoder.setMemorySizePolicy(ImageDecoder.MEMORY_POLICY_LOW_RAM);
            }

            decoder.setOnPartialImageListener(
                new ImageDecoder.OnPartialImageListener() {
                  // Returning false makes a truncated or corrupt stream fail the decode with the
                  // exception, instead of yielding a partly filled image.
                  @Override
                  public boolean onPartialImage(@NonNull ImageDecoder.DecodeException exception) {
                    return false;
                  }
                });

            Size size = info.getSize();

            // Target.SIZE_ORIGINAL on either axis falls back to the source's own dimension on that
            // axis.
            int targetWidth = width == Target.SIZE_ORIGINAL ? size.getWidth() : width;
            int targetHeight = height == Target.SIZE_ORIGINAL ? size.getHeight() : height;

            float scaleFactor = downsampleStrategy.getScaleFactor(size.getWidth(), size.getHeight(), targetWidth, targetHeight);

            // Both axes share one factor, which keeps the aspect ratio. For example, a 4000x3000
            // source with a factor of 0.25 is decoded at 1000x750 after rounding.
            int resizeWidth = Math.round(size.getWidth() * scaleFactor);
            int resizedHeight = Math.round(size.getHeight() * scaleFactor);

            if (Log.isLoggable(TAG, Log.VERBOSE)) {
              Log.v(
                  TAG,
                  "Resizing from ["
                      + size.getWidth()
                      + "x"
                      + size.getHeight()
                      + "]"
                      + " to ["
                      + resizeWidth
                      + "x"
                      + resizedHeight
                      + "]"
                      + " scaleFactor: "
                      + scaleFactor);
            }

            decoder.setTargetSize(resizeWidth, resizedHeight);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
              // Display P3 is used only when it was requested and the source itself is wide-gamut.
              // Every other case is decoded to sRGB.
              boolean isP3Eligible =
                  colorSpaceOption == PreferredColorSpace.DISPLAY_P3 && info.getColorSpace() != null
                      && info.getColorSpace().isWideGamut();

              decoder.setTargetColorSpace(
                  ColorSpace.get(
                      isP3Eligible ? ColorSpace.Named.DISPLAY_P3 : ColorSpace.Named.SRGB));
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
              decoder.setTargetColorSpace(
                  ColorSpace.get(ColorSpace.Named.SRGB));
            }
          }
        });
  }

  /**
   * Subclasses run ImageDecoder with the supplied listener and wrap the result. Width and height
   * are the requested values and may be SIZE_ORIGINAL.
   */
  public abstract Resource<T> decodeToBitmap(
      ImageDecoder.Source source,
      int width,
      int height,
      ImageDecoder.OnHeaderDecodedListener listener)
      throws IOException;
}
