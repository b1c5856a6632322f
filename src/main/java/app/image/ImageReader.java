/*
 * Gives one way to decode a bitmap and read header facts (format and orientation) from image
 * bytes, whether they come from an InputStream or a ParcelFileDescriptor. Every operation first
 * rewinds its source to the start. Header queries and decode can therefore be called in any order,
 * and more than once, on the same reader. The stream reader reads through an InputStreamRewinder
 * that uses pooled byte arrays, and its close calls the rewinder's cleanup. The descriptor reader
 * never closes its descriptor.
 */
package app.image;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.ParcelFileDescriptor;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.ImageHeaderParserUtils;

import java.io.FileDescriptor;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import com.bumptech.glide.load.data.InputStreamRewinder;
import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.util.Preconditions;

/**
 * Reads a series of bytes of image from an afd, input stream.
 */
public interface ImageReader {

  /**
   * Decode the bitmap from the stream.
   *
   * @param options Options provided to the decoder.
   */
  /*
   * 从stream中解码Bitmap
   */
  @Nullable
  Bitmap decode(BitmapFactory.Options options) throws IOException;

  /**
   * Reads only header bytes, using the reader's parser list; the source is rewound again before
   * any later call.
   */
  ImageHeaderParser.ImageType getImageType() throws IOException;

  int getImageOrientation() throws IOException;

  void close();

  /*
   * Reads the bytes of an image from an {@link InputStream} that is rewound before each read.
   */
  final class StreamImageReader implements ImageReader {
    public final ArrayPool arrayPool;
    public final List<ImageHeaderParser> parsers;
    public final InputStreamRewinder rewinder;

    /**
     * Every later read goes through the rewinder made here, with buffers taken from byteArrayPool.
     */
    public StreamImageReader(InputStream is, List<ImageHeaderParser> parsers, ArrayPool byteArrayPool) {
      this.arrayPool = Preconditions.checkNotNull(byteArrayPool);
      this.parsers = Preconditions.checkNotNull(parsers);
      this.rewinder = new InputStreamRewinder(is, byteArrayPool);
    }

    /*
     * 读取输入流中的Bitmap到内存中
     */
    @Nullable
    @Override
    public Bitmap decode(BitmapFactory.Options options) throws IOException {
      // Rewinding first means an earlier header read cannot leave the decoder starting partway
      // through the stream.
      return BitmapFactory.decodeStream(rewinder.rewindAndGet(), null, options);
    }

    @Override
    public void close() {
      rewinder.cleanup();
    }

    /*
     * 获取流中的图片Orientation
     */
    @Override
    public int getImageOrientation() throws IOException {
      // Reads orientation from the same rewound stream, passing the pool so the parsers can borrow
      // buffers.
      return ImageHeaderParserUtils.getOrientation(parsers, rewinder.rewindAndGet(), this.arrayPool);
    }

    /*
     * 获取流中的图片格式
     */
    @Override
    public ImageHeaderParser.ImageType getImageType() throws IOException {
      return ImageHeaderParserUtils.getType(parsers, rewinder.rewindAndGet(), this.arrayPool);
    }
  }

  /*
   * Reads image data directly from a {@link ParcelFileDescriptor}.
   */
  @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
  final class FileDescriptorImageReader implements ImageReader {
    public final ArrayPool arrayPool;
    public final List<ImageHeaderParser> parsers;
    public final ParcelFileDescriptorRewinder rewinder;

    public FileDescriptorImageReader(ParcelFileDescriptor parcelFileDescriptor,
                                     List<ImageHeaderParser> parsers,
                                     ArrayPool byteArrayPool) {
      this.arrayPool = Preconditions.checkNotNull(byteArrayPool);
      this.parsers = Preconditions.checkNotNull(parsers);
      // The rewinder lets the descriptor be moved back to its start before each read, in place of
      // buffering the bytes.
      rewinder = new ParcelFileDescriptorRewinder(parcelFileDescriptor);
    }

    @Nullable
    @Override
    public Bitmap decode(BitmapFactory.Options options) throws IOException {
      ParcelFileDescriptor preWrappedDataSource = rewinder.rewindAndGet();
      final FileDescriptor fileDescriptor = preWrappedDataSource.getFileDescriptor();
      // Decodes straight from the descriptor, so no stream copy or pooled buffer is involved.
      return BitmapFactory.decodeFileDescriptor(fileDescriptor, null /*outPadding*/, options);
    }

    @Override
    public ImageHeaderParser.ImageType getImageType() throws IOException {
      // The rewinder itself is passed in, not an open stream, so the utility can rewind the
      // descriptor for each parser it tries.
      return ImageHeaderParserUtils.getType(parsers, rewinder, arrayPool);
    }

    @Override
    public int getImageOrientation() throws IOException {
      return ImageHeaderParserUtils.getOrientation(parsers, rewinder, arrayPool);
    }

    /**
     * The descriptor is left open; whoever created it stays responsible for closing it.
     */
    @Override
    public void close() {
      // Do nothing.
    }
  }
}
