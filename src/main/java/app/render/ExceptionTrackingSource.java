/*
 * Okio source wrapper that remembers the last exception thrown by a read and rethrows it.
 */
package app.render;

import okio.Buffer;
import okio.ForwardingSource;
import okio.Source;

public final class ExceptionTrackingSource extends ForwardingSource {
    public Exception lastError;

    public ExceptionTrackingSource(Source delegate) {
        super(delegate);
    }

    @Override
    public final long read(Buffer buffer, long count) throws java.io.IOException {
        try {
            return super.read(buffer, count);
        } catch (Exception e) {
            // Kept after later successful reads; nothing here clears it.
            this.lastError = e;
            throw e;
        }
    }
}
