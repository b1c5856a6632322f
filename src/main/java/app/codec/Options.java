/*
 * Maps options to chosen values and falls back to each option's default on lookup. As a Key, only
 * explicitly set entries feed the disk cache digest, and equality compares only the set entries,
 * so defaults never affect either.
 */
package app.codec;

import java.security.MessageDigest;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.bumptech.glide.util.CachedHashCodeArrayMap;

public final class Options implements Key {
  public final androidx.collection.ArrayMap<Option<?>, Object> values = new CachedHashCodeArrayMap<>();

  @SuppressWarnings("unchecked")
  public static <T> void updateOptionDiskCacheKey(
      @NonNull Option<T> option, @NonNull Object o, @NonNull MessageDigest messageDigest) {
    // Unchecked cast that relies on set having stored a value of the option's type.
    option.updateDiskCacheKey((T) o, messageDigest);
  }

  @Override
  public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
    for (int i = 0; i < values.size(); i++) {
      Option<?> option = values.keyAt(i);
      Object value = values.valueAt(i);
      updateOptionDiskCacheKey(option, value, messageDigest);
    }
  }

  @Nullable
  @SuppressWarnings("unchecked")
  public <T> T get(@NonNull Option<T> option) {
    // Checks containsKey instead of testing get for null, so a stored entry wins over the option's
    // default.
    return values.containsKey(option) ? (T) values.get(option) : option.getValue();
  }

  public void putAll(@NonNull Options options) {
    // Entries from the given options replace any entries here with an equal key, that is, the same
    // key string.
    values.putAll((androidx.collection.SimpleArrayMap<Option<?>, Object>) options.values);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public <T> Options set(@NonNull Option<T> option, @NonNull T value) {
    values.put(option, value);
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o instanceof Options) {
      Options other = (Options) o;
      return values.equals(other.values);
    }
    return false;
  }

  @Override
  public int hashCode() {
    return values.hashCode();
  }

  @Override
  public String toString() {
    return "Options{" + "values=" + values + '}';
  }
}
