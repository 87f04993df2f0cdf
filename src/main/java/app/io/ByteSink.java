/*
 * Closeable, flushable sink that writes a given number of bytes from a Buffer and exposes a
 * Timeout.
 */
package app.io;

import java.io.Closeable;
import java.io.Flushable;
import okio.Buffer;
import okio.Timeout;

public interface ByteSink extends Closeable, Flushable {
    @Override // java.io.Closeable
    void close();

    Timeout timeout();

    @Override // java.io.Flushable
    void flush();

    void write(long j, Buffer bufferSink);
}
