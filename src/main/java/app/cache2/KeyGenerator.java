/*
 * Contract for producing a string cache key from data and request options.
 */
package app.cache2;

import coil.request.Options;

public interface KeyGenerator {
    String key(Object data, Options progressListener);
}
