/*
 * Shared HTTP/2 frame helpers: the logger and connection preface, padding arithmetic, a 24-bit
 * read, and IOException throwing without a throws clause.
 */
package app.http2;

import okhttp3.internal.http2.Http2;
import okio.BufferedSource;
import okio.ByteString;

import java.io.IOException;
import java.util.Locale;
import java.util.logging.Logger;

public final class Http2Util {
    public static final Logger logger = Logger.getLogger(Http2.class.getName());
    public static final ByteString connectionPreface = ByteString.encodeUtf8("PRI * HTTP/2.0\r\n\r\nSM\r\n\r\n");

    public static final int lengthWithoutPadding(int i, byte b, short s) {
        // With the PADDED flag (0x8) set, one payload byte holds the pad length, so length 10 with
        // padding 3 gives 9 - 3 = 6.
        int i2 = (b & 8) != 0 ? i - 1 : i;
        if (s <= i2) {
            return (short) (i2 - s);
        }
        throwIOException("PROTOCOL_ERROR padding %s > remaining length %s", Short.valueOf(s), Integer.valueOf(i2));
        // Never reached, since throwIOException always throws; it only gives the method a way to
        // end without a return.
        throw null;
    }

    public static final int readMedium(BufferedSource byteSource) throws IOException {
        // Reads a big-endian 24-bit value, as in a frame length field: the bytes 01 02 03 give
        // 66051.
        return ((byteSource.readByte() & 255) << 16) | ((byteSource.readByte() & 255) << 8) | (byteSource.readByte() & 255);
    }

    public static void throwIOException(String format, Object... args) {
        throw Http2Util.<RuntimeException>sneakyThrow(new IOException(String.format(Locale.US, format, args)));
    }

    // throws a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
