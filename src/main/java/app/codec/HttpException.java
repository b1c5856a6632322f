package app.codec;

import java.io.IOException;

import androidx.annotation.Nullable;

/**
 * An exception thrown when an http request does not complete successfully.
 */
public final class HttpException extends IOException {

  /**
   * Exceptions are serializable, so this version id must stay fixed for serialized form to match.
   */
  public static final long serialVersionUID = 1L;

  /**
   * Status code that isn't known.
   */
  public static final int UNKNOWN_STATUS_CODE = -1;

  public final int statusCode;

  /**
   * The message embeds the code; for example, 404 yields "Http request failed with status code:
   * 404".
   */
  public HttpException(int statusCode) {
    this("Http request failed with status code: " + statusCode, statusCode);
  }

  public int getStatusCode() {
    return statusCode;
  }

  /**
   * Used when no status is known; statusCode becomes UNKNOWN_STATUS_CODE (-1).
   */
  public HttpException(String message) {
    this(message, UNKNOWN_STATUS_CODE);
  }

  public HttpException(String message, int statusCode) {
    this(message, statusCode, null /*cause*/);
  }

  /**
   * Every other constructor ends here.
   */
  public HttpException(String message, int statusCode, @Nullable Throwable cause) {
    super(message, cause);
    this.statusCode = statusCode;
  }
}
