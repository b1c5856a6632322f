/*
 * Identity transformation. One shared instance returns every resource unchanged and adds nothing
 * to the disk cache key, so applying it never alters the output or its cache identity.
 */
package app.image.decode;

import android.content.Context;

import java.security.MessageDigest;

import androidx.annotation.NonNull;

import app.codec.Transformation;
import com.bumptech.glide.load.engine.Resource;

public final class UnitTransformation<T> implements Transformation<T> {
  public static final Transformation<?> INSTANCE = new UnitTransformation<>();

  @SuppressWarnings("unchecked")
  @NonNull
  public static <T> UnitTransformation<T> get() {
    // One instance can serve every T because none of its methods reads or creates a T.
    return (UnitTransformation<T>) INSTANCE;
  }

  @NonNull
  @Override
  public Resource<T> transform(@NonNull Context context, @NonNull Resource<T> resource, int outWidth, int outHeight) {
    return resource;
  }

  @Override
  public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
    // Do nothing.
  }
}
