/*
 * Describes one named setting with an optional default value and an updater that writes the
 * setting into a disk cache digest. Equality and hashing use only the key, so two options with the
 * same key but different defaults or updaters are interchangeable as map keys. keyOnly and
 * withDefault use a shared updater that writes nothing, so those options never change a cache key.
 */
package app.codec;

import java.security.MessageDigest;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.bumptech.glide.util.Preconditions;

/** A single configurable option, compared by its key. */
public final class Option<T> {
  public static final Updater<Object> EMPTY_UPDATER =
      new Updater<Object>() {
        @Override
        public void update(
            @NonNull byte[] keyBytes, @NonNull Object value, @NonNull MessageDigest messageDigest) {
          // Do nothing.
        }
      };

  public final T value;
  public final Updater<T> updater;
  public final String key;
  /**
   * Filled lazily by getKeyBytes. Concurrent first calls may each encode the key, and each
   * produces equal bytes.
   */
  public volatile byte[] keyBytes;

  public Option(@NonNull String key, @Nullable T value, @NonNull Updater<T> updater) {
    this.key = Preconditions.checkNotEmpty(key);
    this.value = value;
    this.updater = Preconditions.checkNotNull(updater);
  }

  @NonNull
  public static <T> Option<T> of(
      @NonNull String key, @Nullable T value, @NonNull Updater<T> updater) {
    return new Option<>(key, value, updater);
  }

  @NonNull
  public static <T> Option<T> withoutDefault(
      @NonNull String key, @NonNull Updater<T> updater) {
    // getValue returns null for such options, so Options.get yields null unless a value was set.
    return new Option<>(key, null /* defaultValue */, updater);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static <T> Updater<T> emptyUpdater() {
    // One shared no-op instance serves every type, since its update ignores all of its arguments.
    return (Updater<T>) EMPTY_UPDATER;
  }

  @NonNull
  public static <T> Option<T> keyOnly(@NonNull String key) {
    return new Option<>(key, null /* value */, Option.<T>emptyUpdater());
  }

  @NonNull
  public static <T> Option<T> withDefault(@NonNull String key, @NonNull T value) {
    return new Option<>(key, value, Option.<T>emptyUpdater());
  }

  @Nullable
  public T getValue() {
    return value;
  }

  @NonNull
  public final byte[] getKeyBytes() {
    if (keyBytes == null) {
      keyBytes = key.getBytes(Key.CHARSET);
    }
    return keyBytes;
  }

  @Override
  public boolean equals(Object o) {
    if (o instanceof Option) {
      Option<?> other = (Option<?>) o;
      return key.equals(other.key);
    }
    return false;
  }

  public void updateDiskCacheKey(@NonNull T o, @NonNull MessageDigest messageDigest) {
    // Hands the updater the UTF-8 key bytes from getKeyBytes together with the value.
    updater.update(getKeyBytes(), o, messageDigest);
  }

  @Override
  public int hashCode() {
    return key.hashCode();
  }

  @Override
  public String toString() {
    return "Option{" + "key='" + key + '\'' + '}';
  }

  /**
   * Updates a digest from an option's key bytes and value.
   *
   * @param <T> The type of the option's value.
   */
  public interface Updater<T> {
    void update(@NonNull byte[] keyBytes, @NonNull T value, @NonNull MessageDigest messageDigest);
  }
}
