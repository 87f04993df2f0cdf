/*
 * Bundles a protobuf message's default instance with the parser that instance supplies, and
 * rejects null before any call is made on it.
 */
package protobuf.io;

import com.google.protobuf.MessageLite;
import com.google.protobuf.Parser;

import java.util.Objects;

public final class ParserHolder {
   public static final ThreadLocal localCache = new ThreadLocal<>();
   public final MessageLite defaultInstance;
   public final Parser parser;
   public final int memoizedSize;

   public ParserHolder(MessageLite defaultInstance) {
      // Fails fast with this message, before getParserForType could be called on null.
      Objects.requireNonNull(defaultInstance, "defaultInstance cannot be null");
      this.defaultInstance = defaultInstance;
      this.parser = defaultInstance.getParserForType();
      // Final and set only here, so the field always stays -1.
      this.memoizedSize = -1;
   }
}
