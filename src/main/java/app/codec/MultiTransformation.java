/*
 * Chains several transformations into one. transform feeds each step's output into the next and
 * recycles intermediate resources. The cache key and equality are built from the whole ordered
 * collection, so two instances with the same steps in the same order match.
 */
package app.codec;

import android.content.Context;

import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Collection;

import androidx.annotation.NonNull;
import com.bumptech.glide.load.engine.Resource;

public class MultiTransformation<T> implements Transformation<T> {
  public final Collection<? extends Transformation<T>> transformations;

  @SafeVarargs
  public MultiTransformation(@NonNull Transformation<T>... transformations) {
    if (transformations.length == 0) {
      throw new IllegalArgumentException("MultiTransformation must contain at least one"
          + " Transformation");
    }
    // Arrays.asList keeps the caller's array as backing storage, and the collection constructor
    // stores the given collection itself.
    this.transformations = Arrays.asList(transformations);
  }

  public MultiTransformation(
      @NonNull Collection<? extends Transformation<T>> transformations) {
    if (transformations.isEmpty()) {
      throw new IllegalArgumentException("MultiTransformation must contain at least one"
          + " Transformation");
    }
    this.transformations = transformations;
  }

  @NonNull
  @Override
  public Resource<T> transform(@NonNull Context context, @NonNull Resource<T> resource, int outWidth,
      int outHeight) {
    Resource<T> previous = resource;

    for (Transformation<T> transformation : transformations) {
      Resource<T> transformed = transformation.transform(context, previous, outWidth, outHeight);
      // Recycles the previous step's output only when it is neither the caller's input nor
      // returned again by this step. For steps A then B on input r, r is kept, A's output is
      // recycled after B runs, and B's output is returned.
      if (previous != null && !previous.equals(resource) && !previous.equals(transformed)) {
        previous.recycle();
      }
      previous = transformed;
    }

    return previous;
  }

  @Override
  public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
    // The digest is fed in iteration order, so reordering the steps changes the key.
    for (Transformation<T> transformation : transformations) {
      transformation.updateDiskCacheKey(messageDigest);
    }
  }

  @Override
  public boolean equals(Object o) {
    if (o instanceof MultiTransformation) {
      MultiTransformation<?> other = (MultiTransformation<?>) o;
      return transformations.equals(other.transformations);
    }
    return false;
  }

  @Override
  public int hashCode() {
    return transformations.hashCode();
  }
}
