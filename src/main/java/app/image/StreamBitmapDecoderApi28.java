package app.image;

import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.os.Build;

import java.io.IOException;
import java.io.InputStream;

import annotation.NonNull;
import annotation.Nullable;
import annotation.RequiresApi;
import app.codec.Options;
import app.codec.ResourceDecoder;
import engine.Resource;
import util.ByteBufferUtil;

@RequiresApi(api = Build.VERSION_CODES.P)
public final class StreamBitmapDecoderApi28 implements ResourceDecoder<InputStream, Bitmap> {
    public final ImageDecoderBitmapDecoder decoder = new ImageDecoderBitmapDecoder();

    @Nullable
    @Override
    public Resource<Bitmap> decode(@NonNull InputStream source, int width, int height, @NonNull Options options)
            throws IOException {
        // The whole stream is read into a buffer before decoding, so memory use grows with the
        // encoded size of the image.
        ImageDecoder.Source imageSource = ImageDecoder.createSource(ByteBufferUtil.fromStream(source));
        return decoder.decode(imageSource, width, height, options);
    }

    @Override
    public boolean handles(@NonNull InputStream source, @NonNull Options options) throws IOException {
        // Accepts every stream; whether the format decodes is left to ImageDecoder at decode time.
        return true;
    }
}
