/*
 * Decoder contract: handles reports whether a source can be decoded under the options, and decode
 * builds a resource at the requested size or returns null.
 */
package app.codec;

import java.io.IOException;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.bumptech.glide.load.engine.Resource;

public interface ResourceDecoder<T, Z> {
  boolean handles(@NonNull T source, @NonNull Options options) throws IOException;

  @Nullable
  Resource<Z> decode(@NonNull T source, int width, int height, @NonNull Options options)
      throws IOException;
}
