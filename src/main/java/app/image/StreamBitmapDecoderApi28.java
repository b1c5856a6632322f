/*
 * Decodes an InputStream into a Bitmap resource on Android P and later. It reads the whole stream
 * into a ByteBuffer, wraps the buffer as an ImageDecoder source and hands it to the
 * ImageDecoder-based bitmap decoder with the requested size and options. Because handles returns
 * true unconditionally, this decoder accepts every stream it is offered.
 */
package app.image;

import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.os.Build;

import java.io.IOException;
import java.io.InputStream;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.bitmap.BitmapImageDecoderResourceDecoder;
import com.bumptech.glide.util.ByteBufferUtil;

@RequiresApi(api = Build.VERSION_CODES.P)
public final class StreamBitmapDecoderApi28 implements ResourceDecoder<InputStream, Bitmap> {
    public final BitmapImageDecoderResourceDecoder decoder = new BitmapImageDecoderResourceDecoder();

    @Nullable
    @Override
    public Resource<Bitmap> decode(@NonNull InputStream source, int width, int height, @NonNull Options options)
            throws IOException {
        // The entire stream is read into memory before decoding, so buffer size grows with the
        // encoded image size.
        ImageDecoder.Source imageSource = ImageDecoder.createSource(ByteBufferUtil.fromStream(source));
        return decoder.decode(imageSource, width, height, options);
    }

    @Override
    public boolean handles(@NonNull InputStream source, @NonNull Options options) throws IOException {
        // Returns true without looking at the stream, so no bytes are consumed here.
        return true;
    }
}
