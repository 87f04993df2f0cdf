/*
 * Protobuf-lite builder whose constructor passes the message to the base Builder, adding nothing
 * else.
 */
package api.config;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.Builder;

public final class HeaderMatcherBuilder extends
    Builder implements
    HeaderMatcherOrBuilder {
  public HeaderMatcherBuilder(GeneratedMessageLite message) {
    super(message);
  }

}
