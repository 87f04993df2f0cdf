/*
 * Wraps an Okio Source in a BufferedSource with Okio.buffer for buffered reading.
 */
package app.util;

import okio.BufferedSource;
import okio.Okio;
import okio.Source;

public abstract class SourceWrapperFactory {

    public static final BufferedSource wrap(Source source) {
        return Okio.buffer(source);
    }
}
