/*
 * Exposes a protobuf message as an InputStream that serializes lazily. While message is non-null
 * nothing has been read yet. The first read either writes the whole message straight into the
 * caller's buffer, or copies it into a ByteArrayInputStream that later reads drain. Before that
 * point, available reports the serialized size; afterwards it reports the bytes left in the
 * buffer, or 0.
 */
package protobuf.io;

import com.google.protobuf.MessageLite;
import com.google.protobuf.Parser;
import com.google.protobuf.CodedOutputStream;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;

import io.grpc.KnownLength;

public final class ProtoInputStream extends InputStream implements KnownLength {
   public MessageLite message;
   public final Parser parser;
   public ByteArrayInputStream bytes;

   public ProtoInputStream(MessageLite message, Parser parser) {
      this.message = message;
      this.parser = parser;
   }

   @Override
   public final int available() {
      if (this.message != null) {
         return this.message.getSerializedSize();
      } else {
         return this.bytes != null ? this.bytes.available() : 0;
      }
   }

   @Override
   public final int read() {
      if (this.message != null) {
         // A single-byte read materializes the whole message, and clearing message sends every
         // later call to the buffer.
         this.bytes = new ByteArrayInputStream(this.message.toByteArray());
         this.message = null;
      }

      return this.bytes != null ? this.bytes.read() : -1;
   }

   @Override
   public final int read(byte[] buffer, int offset, int length) throws IOException {
      MessageLite current = this.message;
      if (current != null) {
         int size = current.getSerializedSize();
         // An empty message reports end of stream at once and drops all state.
         if (size == 0) {
            this.message = null;
            this.bytes = null;
            return -1;
         }

         // Fast path: with size 10 and length 16, exactly 10 bytes are written at offset and 10 is
         // returned, with no intermediate array. Later reads return -1.
         if (length >= size) {
            CodedOutputStream output = CodedOutputStream.newInstance(buffer, offset, size);
            current.writeTo(output);
            if (output.spaceLeft() != 0) {
               throw new IllegalStateException("Did not write as much data as expected.");
            }
            this.message = null;
            this.bytes = null;
            return size;
         }

         // The buffer is too small, so the message is copied into bytes and this call falls
         // through to a partial read from it.
         this.bytes = new ByteArrayInputStream(current.toByteArray());
         this.message = null;
      }

      return this.bytes != null ? this.bytes.read(buffer, offset, length) : -1;
   }
}
