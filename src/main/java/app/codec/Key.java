/*
 * Contract for values that feed a MessageDigest to build disk cache keys and that define equality
 * and hashing, using UTF-8.
 */
package app.codec;

import java.nio.charset.Charset;
import java.security.MessageDigest;

import androidx.annotation.NonNull;

public interface Key {
  String CHARSET_NAME = "UTF-8";

  Charset CHARSET = Charset.forName(CHARSET_NAME);

  void updateDiskCacheKey(@NonNull MessageDigest messageDigest);

  @Override
  boolean equals(Object o);

  @Override
  int hashCode();
}
