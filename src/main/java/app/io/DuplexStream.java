/*
 * Two-way stream exposing a source, a sink and cancel.
 */
package app.io;

public interface DuplexStream {
    ByteSource source();

    void cancel();

    ByteSink sink();
}
