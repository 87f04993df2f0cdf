/*
 * Protobuf-lite builder whose constructor passes the message to the base Builder, adding nothing
 * else.
 */
package api.config;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.Builder;

public final class DimensionsBuilder extends
    Builder implements
    DimensionsOrBuilder {
  public DimensionsBuilder(GeneratedMessageLite message) {
    super(message);
  }

}
