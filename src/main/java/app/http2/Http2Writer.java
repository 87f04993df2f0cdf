/*
 * Encodes header lists with HPACK and writes them to a ByteSink as HTTP/2 HEADERS and CONTINUATION
 * frames. headers first fills the shared buffer, reusing static and dynamic table indexes wherever
 * names or values match. frameHeader then puts a header before each piece of the buffer, and no
 * piece is longer than maxFrameSize bytes. Only close is synchronized.
 */
package app.http2;

import app.format.HashCombiner;
import app.io.BufferSink;
import app.io.ByteBlock;
import app.io.ByteSink;
import app.text.TextJoiner;

import java.io.Closeable;
import java.io.IOException;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

public final class Http2Writer implements Closeable {
    /**
     * Holds the encoded header block until it is moved out to the sink.
     */
    public final BufferSink buffer;
    public final HpackWriter hpackWriter;
    public boolean closed;
    public int maxFrameSize;
    public final ByteSink sink;

    public Http2Writer(ByteSink sink) {
        this.sink = sink;
        BufferSink bufferSink = new BufferSink();
        this.buffer = bufferSink;
        this.hpackWriter = new HpackWriter(bufferSink);
        // 16384 is the HTTP/2 initial maximum frame payload size.
        this.maxFrameSize = 16384;
    }

    /**
     * i is the stream id, i2 the length, b the type and b2 the flags. They are written as 3 length
     * bytes, then type, flags and a 4-byte id.
     */
    public final void frameHeader(int i, int i2, byte b, byte b2) {
        Logger logger = Http2Util.logger;
        if (logger.isLoggable(Level.FINE)) {
            logger.fine(FrameLog.frameLine(false, i, i2, b, b2));
        }
        int limit = this.maxFrameSize;
        if (i2 > limit) {
            throw new IllegalArgumentException(HashCombiner.formatLimitMessage(limit, i2, "FRAME_SIZE_ERROR length > ", ": "));
        }
        if ((((int) 2147483648L) & i) != 0) {
            throw new IllegalArgumentException(TextJoiner.join("reserved bit set: ", i));
        }
        ByteSink byteSink = this.sink;
        byteSink.writeByte((i2 >>> 16) & 255);
        byteSink.writeByte((i2 >>> 8) & 255);
        byteSink.writeByte(i2 & 255);
        byteSink.writeByte(b & 255);
        byteSink.writeByte(b2 & 255);
        byteSink.writeInt(i & Integer.MAX_VALUE);
    }

    @Override
    public final synchronized void close() {
        // Marks the writer closed so that later headers calls throw, and closes the sink too.
        this.closed = true;
        this.sink.close();
    }

    /**
     * i is the stream id and z sets END_STREAM. A closed writer throws before any encoding.
     */
    public final void headers(int i, boolean z, List list) throws IOException {
        if (this.closed) {
            throw new IOException("closed");
        }
        HpackWriter hpackWriter = this.hpackWriter;
        int size = list.size();
        for (int i4 = 0; i4 < size; i4++) {
            Header header = (Header) list.get(i4);
            ByteBlock lowercase = header.name.toLowercase();
            ByteBlock byteBlock = header.value;
            // Only 1-based name indexes 2 to 7 are checked for a value match, against that entry
            // and the next one. A name first found at array slot 1 yields 2 or 3.
            Integer num = (Integer) StaticHeaderTable.NAME_TO_FIRST_INDEX.get(lowercase);
            // table index of an exact name and value match, and of a match on the name only
            int headerIndex;
            int headerNameIndex;
            if (num != null) {
                int intValue = num;
                headerNameIndex = intValue + 1;
                if (headerNameIndex >= 2 && headerNameIndex <= 7) {
                    Header[] staticTable = StaticHeaderTable.STATIC_HEADER_TABLE;
                    if (staticTable[intValue].value.equals(byteBlock)) {
                        headerIndex = headerNameIndex;
                    } else if (staticTable[headerNameIndex].value.equals(byteBlock)) {
                        headerIndex = intValue + 2;
                    } else {
                        headerIndex = -1;
                    }
                } else {
                    headerIndex = -1;
                }
            } else {
                headerNameIndex = -1;
                headerIndex = -1;
            }
            if (headerIndex == -1) {
                // Entry k maps to k - nextHeaderIndex plus the static table length, so the first
                // live entry gets the first index past the static table.
                for (int k = hpackWriter.nextHeaderIndex + 1; k < hpackWriter.dynamicTable.length; k++) {
                    if (hpackWriter.dynamicTable[k].name.equals(lowercase)) {
                        if (hpackWriter.dynamicTable[k].value.equals(byteBlock)) {
                            headerIndex = k - hpackWriter.nextHeaderIndex + StaticHeaderTable.STATIC_HEADER_TABLE.length;
                            break;
                        }
                        if (headerNameIndex == -1) {
                            headerNameIndex = k - hpackWriter.nextHeaderIndex + StaticHeaderTable.STATIC_HEADER_TABLE.length;
                        }
                    }
                }
            }
            if (headerIndex != -1) {
                // Full match: an indexed field with a 7-bit prefix under the 0x80 marker.
                hpackWriter.writeInteger(headerIndex, 127, 128);
            } else if (headerNameIndex == -1) {
                // New name: 0x40 with index zero, then the name and the value, and the header goes
                // to writeHeader.
                hpackWriter.out.writeByte(64);
                hpackWriter.writeByteString(lowercase);
                hpackWriter.writeByteString(byteBlock);
                hpackWriter.writeHeader(header);
            } else if (lowercase.startsWith(StaticHeaderTable.PSEUDO_PREFIX) && !Header.STATUS_NAME.equals(lowercase)) {
                hpackWriter.writeInteger(headerNameIndex, 15, 0);
                hpackWriter.writeByteString(byteBlock);
            } else {
                // Known name with a new value: a 6-bit index under 0x40, then the value, then
                // writeHeader.
                hpackWriter.writeInteger(headerNameIndex, 63, 64);
                hpackWriter.writeByteString(byteBlock);
                hpackWriter.writeHeader(header);
            }
        }
        long j = this.buffer.size;
        int min = (int) Math.min(this.maxFrameSize, j);
        long j2 = min;
        // Flag 4 (END_HEADERS) is set only if the whole block fits in this frame. Flag 1
        // (END_STREAM) goes only on this first frame.
        byte b = j == j2 ? (byte) 4 : (byte) 0;
        if (z) {
            b = (byte) (b | 1);
        }
        frameHeader(i, min, (byte) 1, b);
        ByteSink byteSink = this.sink;
        byteSink.writeFrom(j2, this.buffer);
        // The rest goes out in CONTINUATION frames (type 9). With a 16384 limit, 40000 bytes split
        // into 16384 + 16384 + 7232, and END_HEADERS goes on the last frame.
        if (j > j2) {
            long j3 = j - j2;
            while (j3 > 0) {
                int min2 = (int) Math.min(this.maxFrameSize, j3);
                byte b3 = j3 == ((long) min2) ? (byte) 4 : (byte) 0;
                long j4 = min2;
                j3 -= j4;
                frameHeader(i, min2, (byte) 9, b3);
                byteSink.writeFrom(j4, this.buffer);
            }
        }
    }
}
