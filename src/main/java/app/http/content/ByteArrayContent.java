/*
 * Wraps an in-memory byte array with a content type, reports the array's exact length, and hands
 * back the same array without copying it.
 */
package app.http.content;

import io.ktor.http.ContentType;

public final class ByteArrayContent extends ByteContent {
    public final byte[] bytes;
    public final ContentType contentType;

    @Override
    public final Long getContentLength() {
        // The length comes straight from the array, so a 5-byte array reports 5. A null array
        // makes this throw.
        return (long) this.bytes.length;
    }

    @Override
    public final ContentType getContentType() {
        return this.contentType;
    }

    @Override
    public final byte[] getBytes() {
        return this.bytes;
    }

    public ByteArrayContent(byte[] bArr, ContentType contentType2) {
        this.bytes = bArr;
        this.contentType = contentType2;
    }
}
