/*
 * Buffered sink that is also a writable channel. Its write methods return the sink, so calls can
 * be chained.
 */
package app.io;

import java.nio.channels.WritableByteChannel;
import okio.ByteString;

public interface BufferedByteSink extends ByteSink, WritableByteChannel {
    @Override // java.io.Flushable
    void flush();

    BufferedByteSink write(byte[] bArr);

    BufferedByteSink writeByte(int i);

    BufferedByteSink writeByteString(ByteString byteString);

    BufferedByteSink writeInt(int i);

    /**
     * Takes an int even though it writes a short value.
     */
    BufferedByteSink writeShort(int i);

    BufferedByteSink writeUtf8(String str);
}
