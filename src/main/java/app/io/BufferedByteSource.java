/*
 * Buffered source that is also a readable channel. It exposes its Buffer, stream and byte-string
 * views, search, peeking and typed reads. Several reads declare EOFException when there are too
 * few bytes.
 */
package app.io;

import java.io.EOFException;
import java.io.InputStream;
import java.nio.channels.ReadableByteChannel;
import java.nio.charset.Charset;
import okio.Buffer;
import okio.ByteString;

public interface BufferedByteSource extends ByteSource, ReadableByteChannel {
    Buffer buffer();

    /**
     * Takes the byte to find plus two long bounds.
     */
    long indexOf(byte b, long j, long j2);

    InputStream inputStream();

    ByteString peek(long j);

    byte readByte();

    byte[] readByteArray() throws EOFException;

    void readFully(byte[] bArr) throws EOFException;

    int readInt();

    long readLong() throws EOFException;

    short readShort();

    String readString(Charset charset);

    void readTo(long j, Buffer bufferSink) throws EOFException;

    long readAll(ByteSink sink);

    String readUtf8(long j) throws EOFException;

    /**
     * Declares EOFException, unlike request, which returns a boolean instead.
     */
    void require(long j) throws EOFException;

    boolean request(long j);

    void skip(long j);

    /**
     * Matches against a SegmentedByteString and returns an int.
     */
    int select(SegmentedByteString segmentedByteString);

    boolean rangeEquals(long j, ByteString byteString);
}
