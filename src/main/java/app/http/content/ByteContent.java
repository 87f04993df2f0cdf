/*
 * Base class for outgoing content whose whole body is available as one byte array.
 */
package app.http.content;

public abstract class ByteContent extends OutgoingContent {
    public abstract byte[] getBytes();
}
