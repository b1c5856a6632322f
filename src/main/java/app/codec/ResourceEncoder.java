package app.codec;

import app.annotation.NonNull;
import app.resource.Resource;

public interface ResourceEncoder<T> extends Encoder<Resource<T>> {

  /**
   * Chooses how the resource is encoded for the given options.
   */
  @NonNull
  EncodeStrategy getEncodeStrategy(@NonNull Options options);
}
