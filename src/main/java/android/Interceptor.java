/*
 * Takes a Chain and returns a Response2; may throw IOException.
 */
package android;

import java.io.IOException;

public interface Interceptor {
  Response2 intercept(Chain chain) throws IOException;
}
