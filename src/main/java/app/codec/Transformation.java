package app.codec;

import android.content.Context;

import app.annotation.NonNull;
import app.resource.Resource;

public interface Transformation<T> extends Key {

  /**
   * The result may be the input instance itself; callers must not recycle it in that case.
   */
  @NonNull
  Resource<T> transform(@NonNull Context context, @NonNull Resource<T> resource, int outWidth,
      int outHeight);
}
