package app.io;

import java.io.Closeable;

/**
 * Readable end of a stream with its own timeout; reads fill a BufferSink.
 */
public interface ByteSource extends Closeable {
    long read(long j, BufferSink bufferSink);

    Timeout timeout();
}
