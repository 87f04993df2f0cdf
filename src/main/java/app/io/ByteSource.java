/*
 * Closeable source that reads into a Buffer, with a Timeout.
 */
package app.io;

import java.io.Closeable;
import okio.Buffer;
import okio.Timeout;

public interface ByteSource extends Closeable {
    long read(long j, Buffer bufferSink);

    Timeout timeout();
}
