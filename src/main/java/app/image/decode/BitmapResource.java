/*
 * Wraps a decoded value as a Glide Resource without any pooling. The reported size lets the memory
 * cache account for it.
 */
package app.image.decode;

import androidx.annotation.NonNull;

import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.util.Preconditions;
import com.bumptech.glide.util.Util;

public class BitmapResource<T> implements Resource<T> {
  public final T value;

  public BitmapResource(@NonNull T bitmap) {
    this.value = Preconditions.checkNotNull(bitmap);
  }

  /**
   * Returns the {@link Class} of the wrapped resource instance.
   */
  @NonNull
  @Override
  public Class<T> getResourceClass() {
    // Reports the runtime class of the wrapped value, which may be a subclass of T, through an
    // unchecked cast.
    return (Class<T>) value.getClass();
  }

  @NonNull
  @Override
  public final T get() {
    return value;
  }

  @Override
  public void recycle() {
    // no-op
  }

  @Override
  public final int getSize() {
    // A Bitmap counts by its byte size. Any other value counts as 1, so the cache treats it as a
    // single unit.
    if (value instanceof Bitmap) {
      return Util.getBitmapByteSize((Bitmap) value);
    }
    return 1;
  }
}
