/*
 * Compile-time build constants for the toast package: debug flag, library package name and
 * version.
 */
package toasty;

public final class ToastyConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE = "es.dmoral.toasty";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 150;
  public static final String VERSION_NAME = "1.5.0";
}
