/*
 * Writes data of type T to a file under the given options and returns whether it succeeded.
 */
package app.codec;

import java.io.File;

import androidx.annotation.NonNull;

public interface Encoder<T> {
  boolean encode(@NonNull T data, @NonNull File file, @NonNull Options options);
}
